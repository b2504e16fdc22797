/*
 * Writes a RegisteredUserEmbeddingExperienceConfiguration as a JSON object through the given
 * Serializer, passing each of its three nested members to that member's own struct serializer. The
 * descriptors map the Kotlin properties to the JSON keys Dashboard, QSearchBar and
 * QuickSightConsole, and they are rebuilt on every call.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.RegisteredUserEmbeddingExperienceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisteredUserEmbeddingExperienceConfigurationDocument(serializer: Serializer, input: RegisteredUserEmbeddingExperienceConfiguration) {
    // Each descriptor has kind Struct, so its value is written as a nested object by the function
    // reference paired with it in the block below.
    val DASHBOARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dashboard"))
    val QSEARCHBAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QSearchBar"))
    val QUICKSIGHTCONSOLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuickSightConsole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DASHBOARD_DESCRIPTOR)
        field(QSEARCHBAR_DESCRIPTOR)
        field(QUICKSIGHTCONSOLE_DESCRIPTOR)
    }
    // A member that is null is skipped rather than written as JSON null, so an input with all
    // three members null produces the empty object {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dashboard?.let { field(DASHBOARD_DESCRIPTOR, it, ::serializeRegisteredUserDashboardEmbeddingConfigurationDocument) }
        input.quickSightConsole?.let { field(QUICKSIGHTCONSOLE_DESCRIPTOR, it, ::serializeRegisteredUserQuickSightConsoleEmbeddingConfigurationDocument) }
        input.qSearchBar?.let { field(QSEARCHBAR_DESCRIPTOR, it, ::serializeRegisteredUserQSearchBarEmbeddingConfigurationDocument) }
    }
}
