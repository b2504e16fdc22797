/*
 * Reads a JSON object into S3Parameters, whose only declared key, ManifestFileLocation, is a
 * nested object read by deserializeManifestFileLocationDocument.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.S3Parameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3ParametersDocument(deserializer: Deserializer): S3Parameters {
    val builder = S3Parameters.Builder()
    val MANIFESTFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestFileLocation"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MANIFESTFILELOCATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped, and a missing ManifestFileLocation leaves that builder
            // property unset.
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it reads the whole nested
                // object from the current position before the loop looks for the next key.
                MANIFESTFILELOCATION_DESCRIPTOR.index -> builder.manifestFileLocation = deserializeManifestFileLocationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
