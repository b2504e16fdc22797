/*
 * Reads one TemplateAlias from a JSON object. AliasName and Arn are read as strings and
 * TemplateVersionNumber as a Long. Members absent from the object stay null in the built result.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.TemplateAlias
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTemplateAliasDocument(deserializer: Deserializer): TemplateAlias {
    val builder = TemplateAlias.Builder()
    val ALIASNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AliasName"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val TEMPLATEVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TemplateVersionNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIASNAME_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(TEMPLATEVERSIONNUMBER_DESCRIPTOR)
    }
    // A key is recognised only when its descriptor is registered in OBJ_DESCRIPTOR above. A new
    // branch therefore also needs its own field(...) line, or that key keeps being skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null index ends the object; keys that no descriptor names are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALIASNAME_DESCRIPTOR.index -> builder.aliasName = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The version is read with deserializeLong, so a JSON value of 3 is stored as 3L.
                TEMPLATEVERSIONNUMBER_DESCRIPTOR.index -> builder.templateVersionNumber = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
