/*
 * Reads a JSON object into a LogicalTableSource, filling DataSetArn, JoinInstruction and
 * PhysicalTableId from keys of those names. It follows the same descriptor-and-loop pattern as the
 * LogicalTable reader, which calls it for the Source field. The nested JoinInstruction object is
 * passed to deserializeJoinInstructionDocument.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.LogicalTableSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogicalTableSourceDocument(deserializer: Deserializer): LogicalTableSource {
    val builder = LogicalTableSource.Builder()
    val dataSetArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetArn"))
    val joinInstructionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JoinInstruction"))
    val physicalTableIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhysicalTableId"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(dataSetArnDescriptor)
        field(joinInstructionDescriptor)
        field(physicalTableIdDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Keys may arrive in any order. A key seen twice keeps its later value, because each
            // assignment overwrites the builder property.
            when (findNextFieldIndex()) {
                dataSetArnDescriptor.index -> builder.dataSetArn = deserializeString()

                joinInstructionDescriptor.index -> builder.joinInstruction = deserializeJoinInstructionDocument(deserializer)

                physicalTableIdDescriptor.index -> builder.physicalTableId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Unknown keys were skipped, so the result holds only the three recognised fields.
    return builder.build()
}
