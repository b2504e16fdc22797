/*
 * Reads a JSON object into a TwitterParameters value. It registers the MaxRows and Query
 * descriptors on an object descriptor, then polls the struct reader for field indexes. Each
 * matched value is stored on a builder, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.TwitterParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTwitterParametersDocument(deserializer: Deserializer): TwitterParameters {
    val builder = TwitterParameters.Builder()
    val maxRowsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRows"))
    val queryDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Query"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(maxRowsDescriptor)
        field(queryDescriptor)
    }
    // A registered key yields its descriptor's index, the end of the object yields null, and any
    // other key falls to skipValue so the loop can read on. A repeated key overwrites the builder
    // value set earlier.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                maxRowsDescriptor.index -> builder.maxRows = deserializeInt()
                queryDescriptor.index -> builder.query = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
