/*
 * Writes a ServiceNowParameters value as a JSON object through the given serializer. It uses the
 * same SiteBaseUrl key that deserializeServiceNowParametersDocument reads.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ServiceNowParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceNowParametersDocument(serializer: Serializer, input: ServiceNowParameters) {
    val SITEBASEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SiteBaseUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SITEBASEURL_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null siteBaseUrl writes no key at all, so the object is emitted empty rather than
        // holding a null.
        input.siteBaseUrl?.let { field(SITEBASEURL_DESCRIPTOR, it) }
    }
}
