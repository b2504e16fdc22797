/*
 * Writes a RegisteredUserQSearchBarEmbeddingConfiguration as a JSON object with one optional
 * string key, InitialTopicId. The embedding experience serializer calls it for the QSearchBar
 * member.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.RegisteredUserQSearchBarEmbeddingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisteredUserQSearchBarEmbeddingConfigurationDocument(serializer: Serializer, input: RegisteredUserQSearchBarEmbeddingConfiguration) {
    val INITIALTOPICID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitialTopicId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INITIALTOPICID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null initialTopicId is left out entirely, so the output is then the empty object {}.
        input.initialTopicId?.let { field(INITIALTOPICID_DESCRIPTOR, it) }
    }
}
