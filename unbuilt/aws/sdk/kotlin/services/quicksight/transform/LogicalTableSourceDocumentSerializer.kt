/*
 * Writes a LogicalTableSource as a JSON object with the keys DataSetArn, JoinInstruction and
 * PhysicalTableId, and leaves out any member that is null. The field descriptors are rebuilt on
 * every call and registered in an object descriptor that is passed to beginStruct. Each present
 * member is then written against its own descriptor, and the nested join instruction goes to
 * serializeJoinInstructionDocument.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.LogicalTableSource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeLogicalTableSourceDocument(serializer: Serializer, input: LogicalTableSource) {
    val DATASETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetArn"))
    val JOININSTRUCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JoinInstruction"))
    val PHYSICALTABLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhysicalTableId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETARN_DESCRIPTOR)
        field(JOININSTRUCTION_DESCRIPTOR)
        field(PHYSICALTABLEID_DESCRIPTOR)
    }

    // Members are written in the order of these calls (join instruction, table id, then ARN), not
    // in the order they were registered in the descriptor.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        if (input.joinInstruction != null) {
            field(JOININSTRUCTION_DESCRIPTOR, input.joinInstruction, ::serializeJoinInstructionDocument)
        }
        if (input.physicalTableId != null) { field(PHYSICALTABLEID_DESCRIPTOR, input.physicalTableId) }
        if (input.dataSetArn != null) { field(DATASETARN_DESCRIPTOR, input.dataSetArn) }
    }.endStruct()
}
