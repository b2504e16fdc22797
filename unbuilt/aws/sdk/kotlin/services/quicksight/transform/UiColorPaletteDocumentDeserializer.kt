/*
 * Reads a JSON object into a UiColorPalette value. Sixteen string descriptors, one per palette
 * key, are registered on an object descriptor. The struct reader is then polled for the index of
 * each key it meets, and the string value is copied onto the matching builder property. Unknown
 * keys are skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.UiColorPalette
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUiColorPaletteDocument(deserializer: Deserializer): UiColorPalette {
    // Keys missing from the input leave their builder properties untouched, so build() sees
    // whatever default the builder already holds for them.
    val builder = UiColorPalette.Builder()
    // Each name must equal the JSON key exactly. If a name here drifts from the key the service
    // sends, that key stops matching and its value is discarded by skipValue.
    val accentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Accent"))
    val accentForegroundDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccentForeground"))
    val dangerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Danger"))
    val dangerForegroundDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DangerForeground"))
    val dimensionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Dimension"))
    val dimensionForegroundDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionForeground"))
    val measureDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Measure"))
    val measureForegroundDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MeasureForeground"))
    val primaryBackgroundDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryBackground"))
    val primaryForegroundDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryForeground"))
    val secondaryBackgroundDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecondaryBackground"))
    val secondaryForegroundDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecondaryForeground"))
    val successDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Success"))
    val successForegroundDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SuccessForeground"))
    val warningDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Warning"))
    val warningForegroundDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WarningForeground"))
    // Registering each descriptor here is what gives it the index compared in the loop below. The
    // descriptors are rebuilt on every call, so nothing is shared between calls.
    val objDescriptor = SdkObjectDescriptor.build {
        field(accentDescriptor)
        field(accentForegroundDescriptor)
        field(dangerDescriptor)
        field(dangerForegroundDescriptor)
        field(dimensionDescriptor)
        field(dimensionForegroundDescriptor)
        field(measureDescriptor)
        field(measureForegroundDescriptor)
        field(primaryBackgroundDescriptor)
        field(primaryForegroundDescriptor)
        field(secondaryBackgroundDescriptor)
        field(secondaryForegroundDescriptor)
        field(successDescriptor)
        field(successForegroundDescriptor)
        field(warningDescriptor)
        field(warningForegroundDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // For the input {"Warning":"a","Extra":1,"Warning":"b"}, the loop sets warning to "a",
        // then skips Extra. It then overwrites warning with "b", and it stops when
        // findNextFieldIndex returns null at the closing brace.
        while (true) {
            when (findNextFieldIndex()) {
                accentDescriptor.index -> builder.accent = deserializeString()
                accentForegroundDescriptor.index -> builder.accentForeground = deserializeString()
                dangerDescriptor.index -> builder.danger = deserializeString()
                dangerForegroundDescriptor.index -> builder.dangerForeground = deserializeString()
                dimensionDescriptor.index -> builder.dimension = deserializeString()
                dimensionForegroundDescriptor.index -> builder.dimensionForeground = deserializeString()
                measureDescriptor.index -> builder.measure = deserializeString()
                measureForegroundDescriptor.index -> builder.measureForeground = deserializeString()
                primaryBackgroundDescriptor.index -> builder.primaryBackground = deserializeString()
                primaryForegroundDescriptor.index -> builder.primaryForeground = deserializeString()
                secondaryBackgroundDescriptor.index -> builder.secondaryBackground = deserializeString()
                secondaryForegroundDescriptor.index -> builder.secondaryForeground = deserializeString()
                successDescriptor.index -> builder.success = deserializeString()
                successForegroundDescriptor.index -> builder.successForeground = deserializeString()
                warningDescriptor.index -> builder.warning = deserializeString()
                warningForegroundDescriptor.index -> builder.warningForeground = deserializeString()
                // Null marks the end of the object, so breaking here is the only way out of the
                // loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    // build() runs only after the whole object has been consumed, so each property holds the last
    // value read for its key, or the builder default if the key never appeared.
    return builder.build()
}
