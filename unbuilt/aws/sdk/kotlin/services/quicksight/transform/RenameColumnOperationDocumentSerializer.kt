/*
 * Writes a RenameColumnOperation as a JSON object with the ColumnName and NewColumnName keys. A
 * property that is null is left out of the object, so input with neither value produces an empty
 * object.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.RenameColumnOperation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeRenameColumnOperationDocument(serializer: Serializer, input: RenameColumnOperation) {
    val columnNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ColumnName"))
    val newColumnNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NewColumnName"))

    val RenameColumnOperationSerializer_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(columnNameDescriptor)
        field(newColumnNameDescriptor)
    }

    val objWriter = serializer.beginStruct(RenameColumnOperationSerializer_OBJ_DESCRIPTOR)
    // Each key is written only when its property is non-null; no null is emitted.
    input.columnName?.let { objWriter.field(columnNameDescriptor, it) }
    input.newColumnName?.let { objWriter.field(newColumnNameDescriptor, it) }

    // Closes the object that beginStruct opened, after all the fields have been written.
    objWriter.endStruct()
}
