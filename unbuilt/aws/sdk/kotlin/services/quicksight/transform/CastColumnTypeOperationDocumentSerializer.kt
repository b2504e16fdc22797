/*
 * Writes a CastColumnTypeOperation as a JSON object through the smithy Serializer. It first builds
 * descriptors that tie each property to its JSON key, then writes only the properties that are
 * set.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.CastColumnTypeOperation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCastColumnTypeOperationDocument(serializer: Serializer, input: CastColumnTypeOperation) {
    val COLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ColumnName"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Format"))
    val NEWCOLUMNTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NewColumnType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNNAME_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(NEWCOLUMNTYPE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.columnName?.let { field(COLUMNNAME_DESCRIPTOR, it) }
        // A null property is left out rather than written as JSON null. newColumnType is an enum,
        // so its wire string comes from value.
        input.newColumnType?.let { field(NEWCOLUMNTYPE_DESCRIPTOR, it.value) }
        input.format?.let { field(FORMAT_DESCRIPTOR, it) }
    }.endStruct()
}
