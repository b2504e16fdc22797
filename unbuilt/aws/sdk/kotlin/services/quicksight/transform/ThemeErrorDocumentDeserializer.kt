/*
 * Reads a ThemeError JSON object, taking Message as text and mapping Type through
 * ThemeErrorType.fromValue. It uses the same loop as the theme reader: match each key against its
 * descriptor index, skip unknown keys, and stop when no field remains.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ThemeError
import aws.sdk.kotlin.services.quicksight.model.ThemeErrorType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeThemeErrorDocument(): ThemeError {
    val builder = ThemeError.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = ThemeErrorType.fromValue(deserializeString())
                // For an empty object the first lookup returns null, so the loop exits at once and
                // build() receives an untouched builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
