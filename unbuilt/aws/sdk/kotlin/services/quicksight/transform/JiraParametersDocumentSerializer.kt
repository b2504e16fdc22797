/*
 * Writes a JiraParameters value as a JSON object through the given Serializer, emitting the
 * SiteBaseUrl key only when siteBaseUrl is set.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.JiraParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeJiraParametersDocument(serializer: Serializer, input: JiraParameters) {
    val SITEBASEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SiteBaseUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SITEBASEURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null siteBaseUrl writes no key at all rather than a JSON null, so the object is
        // written with no fields.
        input.siteBaseUrl?.let { field(SITEBASEURL_DESCRIPTOR, it) }
    }
}
