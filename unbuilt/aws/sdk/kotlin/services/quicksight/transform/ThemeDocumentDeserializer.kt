/*
 * Reads a JSON object into a Theme by looping over its members, setting the matching builder
 * property for each one, and building the Theme once the object ends. Arn, Name and ThemeId are
 * taken as plain strings. The two timestamps are read as strings and turned into Instant values,
 * Type goes through ThemeType.fromValue, and the nested Version object is passed to
 * deserializeThemeVersionDocument. Any member missing from the input leaves its builder property
 * untouched.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.Theme
import aws.sdk.kotlin.services.quicksight.model.ThemeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun Deserializer.deserializeThemeDocument(): Theme {
    val builder = Theme.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val THEMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ThemeId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(THEMEID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    // findNextFieldIndex gives the descriptor index of the next key the object descriptor knows,
    // or null at the end of the object. A key that matches no descriptor falls to else and its
    // value is skipped, so extra members do not stop parsing.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is read as string text and converted with
                // Instant.fromEpochSeconds, not read as a native JSON number.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                THEMEID_DESCRIPTOR.index -> builder.themeId = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = ThemeType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeThemeVersionDocument()
                // Null means the object has no more members. This break is the only way out of the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If a key appears twice, the later value overwrites the earlier one, so the last occurrence
    // is the one that gets built.
    return builder.build()
}
