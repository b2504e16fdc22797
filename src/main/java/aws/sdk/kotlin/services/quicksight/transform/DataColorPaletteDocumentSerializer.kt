/*
 * Writes a DataColorPalette into a Serializer as a JSON object whose one member, Colors, is an
 * array of strings.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DataColorPalette
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a DataColorPalette as one JSON object; a null member is left out.
 */
internal fun serializeDataColorPaletteDocument(serializer: Serializer, input: DataColorPalette) {
    val COLORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Colors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLORS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list is skipped; an empty list still writes Colors as an empty array, and
        // the strings are written in list order.
        input.colors?.let { list ->
            listField(COLORS_DESCRIPTOR) {
                for (el0 in list) serializeString(el0)
            }
        }
    }
}
