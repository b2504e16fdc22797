/*
 * Writes an S3Parameters value as a structured object whose single field, ManifestFileLocation, is
 * written by serializeManifestFileLocationDocument. The descriptors are rebuilt on each call and
 * link that field to its JSON name.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.S3Parameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ParametersDocument(serializer: Serializer, input: S3Parameters) {
        val MANIFESTFILELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestFileLocation"))
        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MANIFESTFILELOCATION_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null location leaves the field out entirely instead of writing a null value.
            input.manifestFileLocation?.let { field(MANIFESTFILELOCATION_DESCRIPTOR, it, ::serializeManifestFileLocationDocument) }
        }
    }
