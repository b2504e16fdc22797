/*
 * Turns the body of an HTTP error response into an InvalidParameterValueException. The
 * HttpDeserialize class reads the whole body and, when bytes come back, passes them to the
 * top-level function. That function fills the message and requestId of a shared builder from a
 * JSON object, and the class then builds the exception from that builder.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.InvalidParameterValueException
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

internal fun deserializeInvalidParameterValueExceptionError(builder: InvalidParameterValueException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each field() call in OBJ_DESCRIPTOR registers a descriptor, and its index is what
    // findNextFieldIndex reports when the matching JSON key, Message or RequestId, is read.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order. A key that appears twice overwrites the earlier value,
            // and any key other than the two listed is skipped instead of raising an error.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // A null index means the object has no fields left, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class InvalidParameterValueExceptionDeserializer : HttpDeserialize<InvalidParameterValueException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidParameterValueException {
        val builder = InvalidParameterValueException.Builder()
        // When reading the body gives null, the exception is built with every field left unset.
        response.body.readAll()?.let { payload ->
            deserializeInvalidParameterValueExceptionError(builder, payload)
        }
        // build() runs even when no payload was read, so a missing body still produces an
        // exception object.
        return builder.build()
    }
}
