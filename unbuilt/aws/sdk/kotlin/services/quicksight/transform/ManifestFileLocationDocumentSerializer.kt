/*
 * Writes a ManifestFileLocation as a JSON object with optional Bucket and Key string members. It
 * uses the same key names as deserializeManifestFileLocationDocument, so the two functions agree
 * on the JSON form.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ManifestFileLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeManifestFileLocationDocument(serializer: Serializer, input: ManifestFileLocation) {
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Bucket"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null bucket or key is left out rather than written as null, so an input with both null
        // gives an empty object.
        if (input.bucket != null) { field(BUCKET_DESCRIPTOR, input.bucket) }
        if (input.key != null) { field(KEY_DESCRIPTOR, input.key) }
    }.endStruct()
}
