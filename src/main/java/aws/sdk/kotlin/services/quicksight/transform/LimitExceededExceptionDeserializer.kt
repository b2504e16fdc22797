/*
 * Turns an HTTP error response into a LimitExceededException. The class reads the whole body and
 * passes the bytes, with a new builder, to the top-level function. That function parses the bytes
 * as a JSON object and copies the Message and RequestId strings onto the builder. The class then
 * calls build(), so any value not found in the body stays unset on the exception.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.LimitExceededException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Implements HttpDeserialize so the runtime can pass it a response and get back the exception
 * built from it.
 */
internal class LimitExceededExceptionDeserializer : HttpDeserialize<LimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // When reading the body gives null, the exception is built with every field left unset.
        response.body.readAll()?.let { payload ->
            deserializeLimitExceededExceptionError(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Fills the given builder in place; its descriptors and deserializer are new on each call. A
 * repeated key keeps its last value, and an absent key leaves its field untouched.
 */
internal fun deserializeLimitExceededExceptionError(builder: LimitExceededException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val requestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
        field(requestIdDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Keys not listed in the descriptor are skipped; a null index ends the object.
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                requestIdDescriptor.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
