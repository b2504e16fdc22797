/*
 * Reads a JSON object into a NamespaceError by matching each key against the Message and Type
 * descriptors and filling a builder. The object descriptor registers both fields so the struct
 * reader can map keys to field indices, and the loop keeps reading until the reader reports that
 * no fields are left.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.NamespaceError
import aws.sdk.kotlin.services.quicksight.model.NamespaceErrorType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NamespaceErrorDocumentDeserializerMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
private val NamespaceErrorDocumentDeserializerTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
private val NamespaceErrorDocumentDeserializerOBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NamespaceErrorDocumentDeserializerMESSAGE_DESCRIPTOR)
    field(NamespaceErrorDocumentDeserializerTYPE_DESCRIPTOR)
}

internal fun deserializeNamespaceErrorDocument(deserializer: Deserializer): NamespaceError {
    val builder = NamespaceError.Builder()
    deserializer.deserializeStruct(NamespaceErrorDocumentDeserializerOBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returning null is the only way out of the loop; a key that
            // matches neither descriptor falls to skipValue, so its value is consumed and reading
            // goes on.
            when (findNextFieldIndex()) {
                NamespaceErrorDocumentDeserializerMESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Type arrives as a plain string and goes through NamespaceErrorType.fromValue, so
                // {"Type":"X"} passes "X" to fromValue.
                NamespaceErrorDocumentDeserializerTYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { NamespaceErrorType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave those builder properties unset.
    return builder.build()
}
