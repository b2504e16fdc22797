/*
 * Turns one JSON union object into a TransformOperation by naming its seven accepted member keys,
 * walking the object's fields and handing each known member's body to that member's own
 * deserializer. The result is kept in a local that each field overwrites, so the last field read
 * decides the variant. A field with no matching name becomes SdkUnknown. An object with no fields
 * raises an exception.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.TransformOperation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTransformOperationDocument(deserializer: Deserializer): TransformOperation {
    // Stays null until a field is read. It is checked only after the whole object has been
    // consumed.
    var value: TransformOperation? = null

    val CAST_COLUMN_TYPE_OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CastColumnTypeOperation"))
    val CREATE_COLUMNS_OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreateColumnsOperation"))
    val FILTER_OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FilterOperation"))
    val PROJECT_OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProjectOperation"))
    val RENAME_COLUMN_OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RenameColumnOperation"))
    val TAG_COLUMN_OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TagColumnOperation"))
    val UNTAG_COLUMN_OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UntagColumnOperation"))
    // The descriptor lists the member names that findNextFieldIndex can match against the incoming
    // keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAST_COLUMN_TYPE_OPERATION_DESCRIPTOR)
        field(CREATE_COLUMNS_OPERATION_DESCRIPTOR)
        field(FILTER_OPERATION_DESCRIPTOR)
        field(PROJECT_OPERATION_DESCRIPTOR)
        field(RENAME_COLUMN_OPERATION_DESCRIPTOR)
        field(TAG_COLUMN_OPERATION_DESCRIPTOR)
        field(UNTAG_COLUMN_OPERATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads every field, so a later member replaces an earlier one. For example, with
        // Filter first and Project second, the result is ProjectOperation.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAST_COLUMN_TYPE_OPERATION_DESCRIPTOR.index -> {
                    // The nested deserializer consumes this member's object body before the next
                    // findNextFieldIndex call.
                    value = TransformOperation.CastColumnTypeOperation(deserializeCastColumnTypeOperationDocument(deserializer))
                }

                CREATE_COLUMNS_OPERATION_DESCRIPTOR.index -> {
                    value = TransformOperation.CreateColumnsOperation(deserializeCreateColumnsOperationDocument(deserializer))
                }

                FILTER_OPERATION_DESCRIPTOR.index -> {
                    value = TransformOperation.FilterOperation(deserializeFilterOperationDocument(deserializer))
                }

                PROJECT_OPERATION_DESCRIPTOR.index -> {
                    value = TransformOperation.ProjectOperation(deserializeProjectOperationDocument(deserializer))
                }

                RENAME_COLUMN_OPERATION_DESCRIPTOR.index -> {
                    value = TransformOperation.RenameColumnOperation(deserializeRenameColumnOperationDocument(deserializer))
                }

                TAG_COLUMN_OPERATION_DESCRIPTOR.index -> {
                    value = TransformOperation.TagColumnOperation(deserializeTagColumnOperationDocument(deserializer))
                }

                UNTAG_COLUMN_OPERATION_DESCRIPTOR.index -> {
                    value = TransformOperation.UntagColumnOperation(deserializeUntagColumnOperationDocument(deserializer))
                }

                // Null means the object has no more fields. For {"FilterOperation":{…}}, the
                // second call returns null after FilterOperation is stored.
                null -> break@loop
                else -> {
                    // The value is skipped so that the reader stays placed on the next field.
                    value = TransformOperation.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // An empty object {} never assigns value, so it ends here with the exception.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: TransformOperation")
}
