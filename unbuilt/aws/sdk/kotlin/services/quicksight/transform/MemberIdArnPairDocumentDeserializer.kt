/*
 * Reads a JSON object into a MemberIdArnPair, filling memberArn and memberId from the "MemberArn"
 * and "MemberId" keys and building the result once the object ends.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.MemberIdArnPair
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMemberIdArnPairDocument(deserializer: Deserializer): MemberIdArnPair {
    val builder = MemberIdArnPair.Builder()
    val MEMBERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MemberArn"))

    val MEMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MemberId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBERARN_DESCRIPTOR)
        field(MEMBERID_DESCRIPTOR)
    }
    // findNextFieldIndex maps each key to a descriptor index or returns null at the object's end.
    // Unrecognised keys are skipped with skipValue, and a missing key leaves its property
    // unassigned: {"MemberId":"m"} sets memberId and never touches memberArn.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MEMBERARN_DESCRIPTOR.index -> builder.memberArn = deserializeString()
                MEMBERID_DESCRIPTOR.index -> builder.memberId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
