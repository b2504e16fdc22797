/*
 * Reads one JSON object into a ThemeVersion with the same descriptor-and-builder walk as the
 * summary reader, but over eight fields, two of them nested. The Configuration value goes to
 * deserializeThemeConfigurationDocument and each Errors element goes to
 * deserializeThemeErrorDocument. Both read from the same deserializer, so they consume their part
 * of the stream before the key loop moves on. Unknown keys are skipped, and the builder is built
 * once the object ends.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ResourceStatus
import aws.sdk.kotlin.services.quicksight.model.ThemeError
import aws.sdk.kotlin.services.quicksight.model.ThemeVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

public fun deserializeThemeVersionDocument(deserializer: Deserializer): ThemeVersion {
    val builder = ThemeVersion.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val BASETHEMEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaseThemeId"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Configuration"))
    val CREATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ERRORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Errors"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val VERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("VersionNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BASETHEMEID_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(CREATEDTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ERRORS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSIONNUMBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BASETHEMEID_DESCRIPTOR.index -> builder.baseThemeId = deserializeString()
                // The nested reader must consume the whole Configuration value; otherwise the next
                // findNextFieldIndex call would start inside it.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeThemeConfigurationDocument(deserializer)
                CREATEDTIME_DESCRIPTOR.index -> builder.createdTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // A fresh list is built each time this key appears, so a repeated Errors key
                // replaces the earlier list rather than extending it.
                ERRORS_DESCRIPTOR.index -> builder.errors = run {
                    val col0 = mutableListOf<ThemeError>()
                    deserializer.deserializeList(ERRORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if(nextHasValue()) {
                                val el0 = deserializeThemeErrorDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // Null elements are consumed but not added, so [error, null,
                                // error] yields two entries and the stored list never holds nulls.
                                deserializeNull()
                            }
                        }
                    }
                    col0
                }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ResourceStatus.fromValue(it) }
                VERSIONNUMBER_DESCRIPTOR.index -> builder.versionNumber = deserializeLong()
                // Ends the walk once the object has no keys left; fields never seen stay unset on
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
