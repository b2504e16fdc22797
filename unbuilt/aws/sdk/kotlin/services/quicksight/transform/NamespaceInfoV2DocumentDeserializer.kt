/*
 * Turns a JSON namespace-info object into a NamespaceInfoV2. It reads three plain strings, two
 * strings that are converted into enums, and one nested NamespaceError object. The six field
 * descriptors are registered on the object descriptor so the struct reader can resolve keys such
 * as "CapacityRegion" to a field index. The loop then dispatches on that index to fill the
 * builder. The nested error goes to deserializeNamespaceErrorDocument on the same deserializer, so
 * its keys are read before the outer loop resumes.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.IdentityStore
import aws.sdk.kotlin.services.quicksight.model.NamespaceInfoV2
import aws.sdk.kotlin.services.quicksight.model.NamespaceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val NamespaceInfoV2DocumentDeserializerARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
private val NamespaceInfoV2DocumentDeserializerCAPACITYREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CapacityRegion"))
private val NamespaceInfoV2DocumentDeserializerCREATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationStatus"))
private val NamespaceInfoV2DocumentDeserializerIDENTITYSTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityStore"))
private val NamespaceInfoV2DocumentDeserializerNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
/**
 * Marked as a struct rather than a string because its value is a whole JSON object, which another
 * function reads.
 */
private val NamespaceInfoV2DocumentDeserializerNAMESPACEERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NamespaceError"))
private val NamespaceInfoV2DocumentDeserializerOBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NamespaceInfoV2DocumentDeserializerARN_DESCRIPTOR)
    field(NamespaceInfoV2DocumentDeserializerCAPACITYREGION_DESCRIPTOR)
    field(NamespaceInfoV2DocumentDeserializerCREATIONSTATUS_DESCRIPTOR)
    field(NamespaceInfoV2DocumentDeserializerIDENTITYSTORE_DESCRIPTOR)
    field(NamespaceInfoV2DocumentDeserializerNAME_DESCRIPTOR)
    field(NamespaceInfoV2DocumentDeserializerNAMESPACEERROR_DESCRIPTOR)
}

internal fun deserializeNamespaceInfoV2Document(deserializer: Deserializer): NamespaceInfoV2 {
    val builder = NamespaceInfoV2.Builder()
    deserializer.deserializeStruct(NamespaceInfoV2DocumentDeserializerOBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null ends the object and the loop; an index that matches no descriptor is skipped
            // with skipValue, so extra keys in the input do not stop the read.
            when (findNextFieldIndex()) {
                NamespaceInfoV2DocumentDeserializerARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NamespaceInfoV2DocumentDeserializerCAPACITYREGION_DESCRIPTOR.index -> builder.capacityRegion = deserializeString()
                // CreationStatus and IdentityStore are first read as strings and then mapped
                // through each enum's fromValue.
                NamespaceInfoV2DocumentDeserializerCREATIONSTATUS_DESCRIPTOR.index -> builder.creationStatus = deserializeString().let { NamespaceStatus.fromValue(it) }
                NamespaceInfoV2DocumentDeserializerIDENTITYSTORE_DESCRIPTOR.index -> builder.identityStore = deserializeString().let { IdentityStore.fromValue(it) }
                NamespaceInfoV2DocumentDeserializerNAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Passing the outer deserializer lets the nested call read the object where the
                // reader stands. For {"Name":"n","NamespaceError":{"Type":"t"}}, name is set
                // first, then the inner object is read, and then the outer loop gets null.
                NamespaceInfoV2DocumentDeserializerNAMESPACEERROR_DESCRIPTOR.index -> builder.namespaceError = deserializeNamespaceErrorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared leave their builder properties unset.
    return builder.build()
}
