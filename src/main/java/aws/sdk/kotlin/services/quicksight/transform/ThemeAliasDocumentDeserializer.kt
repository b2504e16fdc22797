/*
 * Reads a JSON object into a ThemeAlias. Three field descriptors name the expected keys and a
 * whole-object descriptor groups them. A loop over the struct reader assigns each recognized key's
 * value onto a builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ThemeAlias
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThemeAliasDocument(deserializer: Deserializer) : ThemeAlias {
    val builder = ThemeAlias.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected for it; its index is what
    // the loop below matches on.
    val ALIASNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AliasName"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val THEMEVERSIONNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ThemeVersionNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIASNAME_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(THEMEVERSIONNUMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields a listed key's index, or null at the object's end; other
            // keys fall to skipValue. For {"Arn":"x","Foo":1}, arn becomes x, Foo is skipped, then
            // null ends the loop. A repeated key keeps its last value.
            when (findNextFieldIndex()) {
                ALIASNAME_DESCRIPTOR.index -> builder.aliasName = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                THEMEVERSIONNUMBER_DESCRIPTOR.index -> builder.themeVersionNumber = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave their builder properties unset.
    return builder.build()
}
