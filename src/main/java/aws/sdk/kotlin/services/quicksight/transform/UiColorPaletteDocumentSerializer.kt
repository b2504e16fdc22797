/*
 * Writes a UiColorPalette into the given serializer as an object of up to sixteen string members.
 * The descriptors are built on every call and then used once inside serializeStruct. Only the
 * members that are set appear in the output.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.UiColorPalette
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a UiColorPalette as one JSON object; a null member is left out.
 */
internal fun serializeUiColorPaletteDocument(serializer: Serializer, input: UiColorPalette) {
    // Each JsonSerialName is the key written for its member. Renaming the Kotlin property does not
    // change the key.
    val ACCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Accent"))
    val ACCENTFOREGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccentForeground"))
    val DANGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Danger"))
    val DANGERFOREGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DangerForeground"))
    val DIMENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Dimension"))
    val DIMENSIONFOREGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionForeground"))
    val MEASURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Measure"))
    val MEASUREFOREGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MeasureForeground"))
    val PRIMARYBACKGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryBackground"))
    val PRIMARYFOREGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrimaryForeground"))
    val SECONDARYBACKGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecondaryBackground"))
    val SECONDARYFOREGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecondaryForeground"))
    val SUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Success"))
    val SUCCESSFOREGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SuccessForeground"))
    val WARNING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Warning"))
    val WARNINGFOREGROUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WarningForeground"))
    // All sixteen descriptors are registered here. The keys actually written, and their order,
    // come from the calls in the serializeStruct block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCENT_DESCRIPTOR)
        field(ACCENTFOREGROUND_DESCRIPTOR)
        field(DANGER_DESCRIPTOR)
        field(DANGERFOREGROUND_DESCRIPTOR)
        field(DIMENSION_DESCRIPTOR)
        field(DIMENSIONFOREGROUND_DESCRIPTOR)
        field(MEASURE_DESCRIPTOR)
        field(MEASUREFOREGROUND_DESCRIPTOR)
        field(PRIMARYBACKGROUND_DESCRIPTOR)
        field(PRIMARYFOREGROUND_DESCRIPTOR)
        field(SECONDARYBACKGROUND_DESCRIPTOR)
        field(SECONDARYFOREGROUND_DESCRIPTOR)
        field(SUCCESS_DESCRIPTOR)
        field(SUCCESSFOREGROUND_DESCRIPTOR)
        field(WARNING_DESCRIPTOR)
        field(WARNINGFOREGROUND_DESCRIPTOR)
    }
    // Each member is written only when non-null, in the order of these calls. A palette with only
    // accent and warning set gives {"Accent":"a1","Warning":"w1"}, and a palette with nothing set
    // gives {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Values are passed through as given; the string is not checked or reformatted before it
        // is written.
        input.accent?.let { field(ACCENT_DESCRIPTOR, it) }
        input.accentForeground?.let { field(ACCENTFOREGROUND_DESCRIPTOR, it) }
        input.danger?.let { field(DANGER_DESCRIPTOR, it) }
        input.dangerForeground?.let { field(DANGERFOREGROUND_DESCRIPTOR, it) }
        input.dimension?.let { field(DIMENSION_DESCRIPTOR, it) }
        input.dimensionForeground?.let { field(DIMENSIONFOREGROUND_DESCRIPTOR, it) }
        input.measure?.let { field(MEASURE_DESCRIPTOR, it) }
        input.measureForeground?.let { field(MEASUREFOREGROUND_DESCRIPTOR, it) }
        // Primary and Secondary pair a Background member with a Foreground member, where Accent,
        // Danger, Dimension, Measure, Success and Warning pair a bare name with a Foreground one.
        input.primaryBackground?.let { field(PRIMARYBACKGROUND_DESCRIPTOR, it) }
        input.primaryForeground?.let { field(PRIMARYFOREGROUND_DESCRIPTOR, it) }
        input.secondaryBackground?.let { field(SECONDARYBACKGROUND_DESCRIPTOR, it) }
        input.secondaryForeground?.let { field(SECONDARYFOREGROUND_DESCRIPTOR, it) }
        input.success?.let { field(SUCCESS_DESCRIPTOR, it) }
        input.successForeground?.let { field(SUCCESSFOREGROUND_DESCRIPTOR, it) }
        // Adding a member takes a new descriptor, a field(...) line in OBJ_DESCRIPTOR and a call
        // here. If the call here is missing, the value is not written and no error is raised.
        input.warning?.let { field(WARNING_DESCRIPTOR, it) }
        input.warningForeground?.let { field(WARNINGFOREGROUND_DESCRIPTOR, it) }
    }
}
