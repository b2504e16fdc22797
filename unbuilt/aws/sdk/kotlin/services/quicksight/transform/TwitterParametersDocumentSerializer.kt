/*
 * Writes a TwitterParameters value as a JSON object with MaxRows and Query members. It uses the
 * same wire names and kinds that the matching reader registers.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.TwitterParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeTwitterParametersDocument(serializer: Serializer, input: TwitterParameters) {
    val maxRowsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRows"))
    val queryDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Query"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(maxRowsDescriptor)
        field(queryDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Query is written only when it is non-null, and it is written before MaxRows, so the
        // output's key order follows these calls rather than the registration order above.
        input.query?.let { field(queryDescriptor, it) }
        field(maxRowsDescriptor, input.maxRows)
    }
}
