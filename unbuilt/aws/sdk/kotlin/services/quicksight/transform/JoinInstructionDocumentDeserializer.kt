/*
 * Reads a JoinInstruction from a JSON object with six known keys. Four of them are plain strings,
 * Type is a string mapped to a JoinType, and the two join-key objects are handed to
 * deserializeJoinKeyPropertiesDocument. A loop inside deserializeStruct dispatches on each field
 * index it finds and fills a builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.JoinInstruction
import aws.sdk.kotlin.services.quicksight.model.JoinType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJoinInstructionDocument(deserializer: Deserializer): JoinInstruction {
    var builder = JoinInstruction.Builder()
    // The two join-key descriptors use Struct kind because their values are nested objects read by
    // a separate function, not scalar strings.
    val LEFTJOINKEYPROPERTIES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LeftJoinKeyProperties"))
    val LEFTOPERAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LeftOperand"))
    val ONCLAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OnClause"))
    val RIGHTJOINKEYPROPERTIES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RightJoinKeyProperties"))
    val RIGHTOPERAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RightOperand"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LEFTJOINKEYPROPERTIES_DESCRIPTOR)
        field(LEFTOPERAND_DESCRIPTOR)
        field(ONCLAUSE_DESCRIPTOR)
        field(RIGHTJOINKEYPROPERTIES_DESCRIPTOR)
        field(RIGHTOPERAND_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same outer deserializer, so it consumes the whole
                // inner object before this loop asks for the next field.
                LEFTJOINKEYPROPERTIES_DESCRIPTOR.index ->
                    builder.leftJoinKeyProperties = deserializeJoinKeyPropertiesDocument(deserializer)
                LEFTOPERAND_DESCRIPTOR.index -> builder.leftOperand = deserializeString()
                ONCLAUSE_DESCRIPTOR.index -> builder.onClause = deserializeString()
                RIGHTJOINKEYPROPERTIES_DESCRIPTOR.index ->
                    builder.rightJoinKeyProperties = deserializeJoinKeyPropertiesDocument(deserializer)
                RIGHTOPERAND_DESCRIPTOR.index -> builder.rightOperand = deserializeString()
                // Type is read as a raw string and converted with JoinType.fromValue, which
                // decides what an unrecognised string becomes.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { JoinType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any of the six keys that are missing from the JSON stay unset on the builder.
    return builder.build()
}
