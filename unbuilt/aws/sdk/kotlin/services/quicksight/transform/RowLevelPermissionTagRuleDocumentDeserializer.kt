/*
 * Reads a JSON object into a RowLevelPermissionTagRule by filling a builder field by field and
 * building it once the object ends. The descriptors map the four JSON names to indexes, and the
 * read loop matches on those indexes to pick a builder property.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.RowLevelPermissionTagRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRowLevelPermissionTagRuleDocument(deserializer: Deserializer): RowLevelPermissionTagRule {
    // Keys missing from the input leave their builder properties unset.
    val builder = RowLevelPermissionTagRule.Builder()
    val COLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ColumnName"))
    val MATCHALLVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MatchAllValue"))
    val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKey"))
    val TAGMULTIVALUEDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagMultiValueDelimiter"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNNAME_DESCRIPTOR)
        field(MATCHALLVALUE_DESCRIPTOR)
        field(TAGKEY_DESCRIPTOR)
        field(TAGMULTIVALUEDELIMITER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next key declared in OBJ_DESCRIPTOR, null
            // at the end of the object, or another value for an undeclared key, whose value is
            // then skipped so unknown keys are ignored rather than failing the read.
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one on the
                // builder.
                COLUMNNAME_DESCRIPTOR.index -> builder.columnName = deserializeString()
                MATCHALLVALUE_DESCRIPTOR.index -> builder.matchAllValue = deserializeString()
                TAGKEY_DESCRIPTOR.index -> builder.tagKey = deserializeString()
                TAGMULTIVALUEDELIMITER_DESCRIPTOR.index -> builder.tagMultiValueDelimiter = deserializeString()
                // This is the loop's only exit, reached when the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
