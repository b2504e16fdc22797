/*
 * Writes a ThemeConfiguration as a JSON object with three optional members: DataColorPalette,
 * UIColorPalette and Sheet. Each member is a nested struct passed to its own document serializer.
 * The field descriptors are created on every call and registered in the object descriptor before
 * serializeStruct runs, so every field call names a member the object already declares.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ThemeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeThemeConfigurationDocument(serializer: Serializer, input: ThemeConfiguration) {
    val DATACOLORPALETTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataColorPalette"))
    val SHEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Sheet"))
    val UICOLORPALETTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UIColorPalette"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATACOLORPALETTE_DESCRIPTOR)
        field(SHEET_DESCRIPTOR)
        field(UICOLORPALETTE_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so a missing palette or sheet drops its
    // key from the object instead of writing null. Fields are written in the order of these calls,
    // not the order in which the descriptor lists them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dataColorPalette?.let { field(DATACOLORPALETTE_DESCRIPTOR, it, ::serializeDataColorPaletteDocument) }
        input.uiColorPalette?.let { field(UICOLORPALETTE_DESCRIPTOR, it, ::serializeUiColorPaletteDocument) }
        input.sheet?.let { field(SHEET_DESCRIPTOR, it, ::serializeSheetStyleDocument) }
    }
}
