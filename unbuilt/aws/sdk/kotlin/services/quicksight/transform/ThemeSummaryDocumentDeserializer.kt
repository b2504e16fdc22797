/*
 * Reads one JSON object into a ThemeSummary. It registers six field descriptors on an object
 * descriptor, then walks the object's keys inside deserializeStruct and stores each recognized
 * value on a builder. Unmatched keys are skipped, and once no field remains the builder produces
 * the result.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ThemeSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeThemeSummaryDocument(deserializer: Deserializer): ThemeSummary {
    val builder = ThemeSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val LATESTVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LatestVersionNumber"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val THEMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ThemeId"))
    // Only descriptors registered here can be matched by findNextFieldIndex below; a descriptor
    // left out would never match, so its key would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(LATESTVERSIONNUMBER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(THEMEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp text is passed to Instant.fromEpochSeconds, so it is taken as
                // epoch seconds rather than as a formatted date.
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                LATESTVERSIONNUMBER_DESCRIPTOR.index -> builder.latestVersionNumber = deserializeLong()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                THEMEID_DESCRIPTOR.index -> builder.themeId = deserializeString()
                // A null index means the object has no keys left. A key missing from the input
                // leaves its builder property untouched, and a repeated key overwrites the earlier
                // value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
