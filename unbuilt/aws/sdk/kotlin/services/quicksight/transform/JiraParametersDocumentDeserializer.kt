/*
 * Reads a JiraParameters value from a JSON object whose only recognised key is SiteBaseUrl. It
 * matches keys by descriptor index inside a deserializeStruct loop and returns the built value.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.JiraParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJiraParametersDocument(deserializer: Deserializer): JiraParameters {
    var builder = JiraParameters.Builder()
    val SITEBASEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SiteBaseUrl"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SITEBASEURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys are skipped. If SiteBaseUrl never appears, siteBaseUrl is left unset on the
        // builder when build() runs.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SITEBASEURL_DESCRIPTOR.index -> builder.siteBaseUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
