/*
 * Reads a ColumnGroupColumnSchema from a JSON object, keeping only its Name field and building the
 * result after the object is consumed.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ColumnGroupColumnSchema
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeColumnGroupColumnSchemaDocument(deserializer: Deserializer): ColumnGroupColumnSchema {
    val builder = ColumnGroupColumnSchema.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        loop@ while (true) {
            // Each pass consumes one field. A Name key sets builder.name, and any other key has
            // its value skipped. A null index ends the loop, and if Name never appeared, name
            // stays unset.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
