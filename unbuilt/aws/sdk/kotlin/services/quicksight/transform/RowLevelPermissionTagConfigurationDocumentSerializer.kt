/*
 * Writes a row-level permission tag configuration as a JSON object with a Status string and a
 * TagRules array. Each rule in the array is written by serializeRowLevelPermissionTagRuleDocument,
 * so this function only handles the outer object and the list wrapper.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.RowLevelPermissionTagConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRowLevelPermissionTagConfigurationDocument(serializer: Serializer, input: RowLevelPermissionTagConfiguration) {
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TAGRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagRules"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(TAGRULES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Status is written as its value string, and a null status leaves the key out entirely.
        input.status?.also {
            field(STATUS_DESCRIPTOR, it.value)
        }
        // A null tagRules list omits the key, while an empty list still writes an empty array.
        if (input.tagRules != null) {
            listField(TAGRULES_DESCRIPTOR) {
                for (el0 in input.tagRules) {
                    // Each rule is wrapped so the serializer calls the rule serializer on it,
                    // giving one nested object per element in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRowLevelPermissionTagRuleDocument))
                }
            }
        }
    }
}
