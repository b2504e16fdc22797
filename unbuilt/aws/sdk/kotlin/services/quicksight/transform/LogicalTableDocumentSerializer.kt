/*
 * Writes a LogicalTable as a JSON object using the same three descriptors as the matching reader,
 * so the names Alias, DataTransforms and Source round-trip. Each property is written only when it
 * is non-null, so a null property produces no key at all rather than a JSON null.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.LogicalTable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeLogicalTableDocument(serializer: Serializer, input: LogicalTable) {
    val aliasDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alias"))
    val dataTransformsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DataTransforms"))
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Source"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(aliasDescriptor)
        field(dataTransformsDescriptor)
        field(sourceDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        input.alias?.let { field(aliasDescriptor, it) }

        // Each transform is wrapped with serializeTransformOperationDocument so the list writer
        // emits it as a nested object, and an empty list still writes an empty array.
        input.dataTransforms?.let { listField(dataTransformsDescriptor) {
                for(el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTransformOperationDocument))
                }
            }
        }

        input.source?.let { field(sourceDescriptor, it, ::serializeLogicalTableSourceDocument) }
    }
}
