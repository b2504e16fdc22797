/*
 * Reads a ServiceNowParameters value from a deserializer positioned at a JSON object. Only the
 * SiteBaseUrl key is copied into the builder, and the result is built once the object ends.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ServiceNowParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceNowParametersDocument(deserializer: Deserializer): ServiceNowParameters {
    val builder = ServiceNowParameters.Builder()
    val SITEBASEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SiteBaseUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SITEBASEURL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than SiteBaseUrl are skipped, so extra fields are ignored. If SiteBaseUrl
            // is absent, siteBaseUrl stays unset in the built value.
            when (findNextFieldIndex()) {
                SITEBASEURL_DESCRIPTOR.index -> builder.siteBaseUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
