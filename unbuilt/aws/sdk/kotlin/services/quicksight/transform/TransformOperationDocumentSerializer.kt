/*
 * Writes a TransformOperation union value as a struct that holds only the member named after the
 * value's variant. Seven field descriptors are built, one per variant, and all are registered in
 * one object descriptor. The struct is then opened and the input's runtime subtype picks the
 * single field to write, with the nested body handed to that variant's own serializer function.
 * The descriptors are local, so they are rebuilt on every call.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.TransformOperation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * For example, a ProjectOperation input yields, in JSON, a struct whose only key is
 * "ProjectOperation", holding the nested object that serializeProjectOperationDocument writes from
 * input.value.
 */
fun serializeTransformOperationDocument(serializer: Serializer, input: TransformOperation) {
    // Each descriptor is of Struct kind because every variant's value is itself a nested object.
    // JsonSerialName sets the key used in JSON output.
    val CASTCOLUMNTYPEOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CastColumnTypeOperation"))
    val CREATECOLUMNSOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreateColumnsOperation"))
    val FILTEROPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FilterOperation"))
    val PROJECTOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ProjectOperation"))
    val RENAMECOLUMNOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RenameColumnOperation"))
    val TAGCOLUMNOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TagColumnOperation"))
    val UNTAGCOLUMNOPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UntagColumnOperation"))
    // The object descriptor lists every variant's field, so whichever one is chosen below belongs
    // to the struct being written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CASTCOLUMNTYPEOPERATION_DESCRIPTOR)
        field(CREATECOLUMNSOPERATION_DESCRIPTOR)
        field(FILTEROPERATION_DESCRIPTOR)
        field(PROJECTOPERATION_DESCRIPTOR)
        field(RENAMECOLUMNOPERATION_DESCRIPTOR)
        field(TAGCOLUMNOPERATION_DESCRIPTOR)
        field(UNTAGCOLUMNOPERATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only one branch runs, so at most one field is written. An input matching none of the
        // listed subtypes takes the else branch, and the struct is written empty.
        when (input) {
            is TransformOperation.ProjectOperation -> field(PROJECTOPERATION_DESCRIPTOR, input.value, ::serializeProjectOperationDocument)
            is TransformOperation.FilterOperation -> field(FILTEROPERATION_DESCRIPTOR, input.value, ::serializeFilterOperationDocument)
            is TransformOperation.CreateColumnsOperation -> field(CREATECOLUMNSOPERATION_DESCRIPTOR, input.value, ::serializeCreateColumnsOperationDocument)
            is TransformOperation.RenameColumnOperation -> field(RENAMECOLUMNOPERATION_DESCRIPTOR, input.value, ::serializeRenameColumnOperationDocument)
            is TransformOperation.CastColumnTypeOperation -> field(CASTCOLUMNTYPEOPERATION_DESCRIPTOR, input.value, ::serializeCastColumnTypeOperationDocument)
            is TransformOperation.TagColumnOperation -> field(TAGCOLUMNOPERATION_DESCRIPTOR, input.value, ::serializeTagColumnOperationDocument)
            is TransformOperation.UntagColumnOperation -> field(UNTAGCOLUMNOPERATION_DESCRIPTOR, input.value, ::serializeUntagColumnOperationDocument)
            else -> { }
        }
    }
}
