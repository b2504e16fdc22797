/*
 * Writes a RegisteredUserQuickSightConsoleEmbeddingConfiguration as a JSON object with one
 * optional string key, InitialPath. The embedding experience serializer calls it for the
 * QuickSightConsole member.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.RegisteredUserQuickSightConsoleEmbeddingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisteredUserQuickSightConsoleEmbeddingConfigurationDocument(serializer: Serializer, input: RegisteredUserQuickSightConsoleEmbeddingConfiguration) {
    val INITIALPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitialPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITIALPATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null initialPath is left out entirely, so the output is then the empty object {}.
        input.initialPath?.let { field(INITIALPATH_DESCRIPTOR, it) }
    }
}
