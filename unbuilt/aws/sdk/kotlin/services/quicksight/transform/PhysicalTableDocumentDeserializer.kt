/*
 * Reads a PhysicalTable union from a JSON object whose key names the variant: CustomSql,
 * RelationalTable or S3Source. Each known key passes its nested object to that variant's document
 * deserializer and wraps the result. Any other key yields SdkUnknown after its value is skipped.
 * Every key is consumed, so if several appear, the last one decides the result.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.PhysicalTable
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePhysicalTableDocument(deserializer: Deserializer): PhysicalTable {
    var result: PhysicalTable? = null
    val CUSTOMSQL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomSql"))
    val RELATIONALTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RelationalTable"))
    val S3SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Source"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMSQL_DESCRIPTOR)
        field(RELATIONALTABLE_DESCRIPTOR)
        field(S3SOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Each
        // branch must consume its value so that the next lookup starts at a key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTOMSQL_DESCRIPTOR.index -> result = PhysicalTable.CustomSql(deserializeCustomSqlDocument(deserializer))
                RELATIONALTABLE_DESCRIPTOR.index -> result = PhysicalTable.RelationalTable(deserializeRelationalTableDocument(deserializer))
                S3SOURCE_DESCRIPTOR.index -> result = PhysicalTable.S3Source(deserializeS3SourceDocument(deserializer))
                null -> break@loop
                else -> result = PhysicalTable.SdkUnknown.also { skipValue() }
            }
        }
    }

    // An empty object leaves result null, so {} throws here instead of returning SdkUnknown.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: PhysicalTable")
}
