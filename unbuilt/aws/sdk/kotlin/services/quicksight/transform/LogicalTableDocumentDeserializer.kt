/*
 * Reads a JSON object into a LogicalTable. Field descriptors for the JSON names Alias,
 * DataTransforms and Source are registered in one object descriptor. A loop then asks for the next
 * known field index and fills the matching builder property until the object ends. The transform
 * list and the nested Source object are handed to deserializeTransformOperationDocument and
 * deserializeLogicalTableSourceDocument.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.LogicalTable
import aws.sdk.kotlin.services.quicksight.model.TransformOperation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogicalTableDocument(deserializer: Deserializer): LogicalTable {
    val builder = LogicalTable.Builder()
    val aliasDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alias"))
    val dataTransformsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DataTransforms"))
    val sourceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Source"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(aliasDescriptor)
        field(dataTransformsDescriptor)
        field(sourceDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of a registered descriptor, or null once the
            // object ends. Any other key falls to skipValue, which discards its value so
            // unrecognised fields do not stop parsing.
            when (findNextFieldIndex()) {
                aliasDescriptor.index -> builder.alias = deserializeString()

                // A JSON list such as [op, null, op] yields a two-element list, and an empty array
                // yields an empty list rather than null.
                dataTransformsDescriptor.index -> builder.dataTransforms = deserializer.deserializeList(dataTransformsDescriptor) {
                    val col0 = mutableListOf<TransformOperation>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) { deserializeTransformOperationDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }

                sourceDescriptor.index -> builder.source = deserializeLogicalTableSourceDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the input leave their builder properties unset.
    return builder.build()
}
