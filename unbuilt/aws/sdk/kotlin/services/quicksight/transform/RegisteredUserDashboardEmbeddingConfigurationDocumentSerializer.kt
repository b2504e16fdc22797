/*
 * Writes a dashboard embedding configuration as a nested JSON object into a serializer the caller
 * supplies, and returns nothing. This lets an enclosing struct's serialization place it inside its
 * own output.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.RegisteredUserDashboardEmbeddingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisteredUserDashboardEmbeddingConfigurationDocument(serializer: Serializer, input: RegisteredUserDashboardEmbeddingConfiguration) {
    val INITIALDASHBOARDID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitialDashboardId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITIALDASHBOARDID_DESCRIPTOR)
    }
    // If initialDashboardId is null, an empty object is still written, because the struct is
    // opened and closed regardless.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.initialDashboardId?.let { field(INITIALDASHBOARDID_DESCRIPTOR, it) }
    }
}
