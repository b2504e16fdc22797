/*
 * Writes a RowLevelPermissionTagRule as a JSON object with up to four string keys, using the same
 * JSON names that deserializeRowLevelPermissionTagRuleDocument reads. Each key is written only
 * when its property is set.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.RowLevelPermissionTagRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRowLevelPermissionTagRuleDocument(serializer: Serializer, input: RowLevelPermissionTagRule) {
    val COLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ColumnName"))
    val MATCHALLVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MatchAllValue"))
    val TAGKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKey"))
    val TAGMULTIVALUEDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagMultiValueDelimiter"))

    // The descriptor declares the fields in one order, but the body writes them in another, so
    // keys come out as TagKey, ColumnName, TagMultiValueDelimiter, MatchAllValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNNAME_DESCRIPTOR)
        field(MATCHALLVALUE_DESCRIPTOR)
        field(TAGKEY_DESCRIPTOR)
        field(TAGMULTIVALUEDELIMITER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property produces no key at all rather than a JSON null. This holds for all four
        // properties, so an empty rule writes an empty object.
        input.tagKey?.also {
            field(TAGKEY_DESCRIPTOR, it)
        }
        input.columnName?.also {
            field(COLUMNNAME_DESCRIPTOR, it)
        }
        input.tagMultiValueDelimiter?.also {
            field(TAGMULTIVALUEDELIMITER_DESCRIPTOR, it)
        }
        input.matchAllValue?.also {
            field(MATCHALLVALUE_DESCRIPTOR, it)
        }
    }
}
