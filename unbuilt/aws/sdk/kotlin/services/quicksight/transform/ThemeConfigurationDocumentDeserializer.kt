/*
 * Reads a ThemeConfiguration whose three members are themselves JSON objects. The loop here
 * recognizes each key, then hands the same deserializer to the matching nested reader, which
 * consumes that member's object before control returns for the next key. The builder is built
 * after the outer object closes.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ThemeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThemeConfigurationDocument(deserializer: Deserializer) : ThemeConfiguration {
    val builder = ThemeConfiguration.Builder()
    // The Struct kind marks these members as nested objects, each read by its own function rather
    // than by a scalar read.
    val DATACOLORPALETTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataColorPalette"))
    val SHEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Sheet"))
    val UICOLORPALETTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UIColorPalette"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATACOLORPALETTE_DESCRIPTOR)
        field(SHEET_DESCRIPTOR)
        field(UICOLORPALETTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Passing the same deserializer, not a new one, keeps the nested read at the
                // current position in the same input.
                DATACOLORPALETTE_DESCRIPTOR.index -> builder.dataColorPalette = deserializeDataColorPaletteDocument(deserializer)
                SHEET_DESCRIPTOR.index -> builder.sheet = deserializeSheetStyleDocument(deserializer)
                UICOLORPALETTE_DESCRIPTOR.index -> builder.uiColorPalette = deserializeUiColorPaletteDocument(deserializer)
                // Keys not listed above go to skipValue, so their values are passed over without
                // being stored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
