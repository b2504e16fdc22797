/*
 * Writes a PhysicalTable union as a JSON object with one key for its variant, using the same JSON
 * names that deserializePhysicalTableDocument reads. The when is exhaustive over the four
 * variants. Each known branch hands the wrapped value to that key's nested document serializer.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.PhysicalTable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializePhysicalTableDocument(serializer: Serializer, input: PhysicalTable) {
    val CUSTOMSQL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomSql"))
    val RELATIONALTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RelationalTable"))
    val S3SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Source"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMSQL_DESCRIPTOR)
        field(RELATIONALTABLE_DESCRIPTOR)
        field(S3SOURCE_DESCRIPTOR)
    }

    // The struct is opened before the when, so SdkUnknown still produces an object, but one with
    // no key. Reading that object back with deserializePhysicalTableDocument would throw, because
    // it finds no variant.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is PhysicalTable.RelationalTable -> field(RELATIONALTABLE_DESCRIPTOR, input.value, ::serializeRelationalTableDocument)
            is PhysicalTable.CustomSql -> field(CUSTOMSQL_DESCRIPTOR, input.value, ::serializeCustomSqlDocument)
            is PhysicalTable.S3Source -> field(S3SOURCE_DESCRIPTOR, input.value, ::serializeS3SourceDocument)
            // unknown variants are written as an empty struct
            is PhysicalTable.SdkUnknown -> {}
        }
    }
}
