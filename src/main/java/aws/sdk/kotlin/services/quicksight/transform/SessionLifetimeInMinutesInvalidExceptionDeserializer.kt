/*
 * Builds a SessionLifetimeInMinutesInvalidException from an HTTP response by reading the whole
 * body and parsing it as JSON. The class reads the body and passes the bytes to the top-level
 * function, which fills the class's builder in place. The class then builds the exception from
 * whatever fields were set. Only the JSON keys Message and RequestId are copied into the
 * exception.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.SessionLifetimeInMinutesInvalidException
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

internal class SessionLifetimeInMinutesInvalidExceptionDeserializer : HttpDeserialize<SessionLifetimeInMinutesInvalidException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SessionLifetimeInMinutesInvalidException {
        val builder = SessionLifetimeInMinutesInvalidException.Builder()
        // A null body skips parsing, so the exception is built with message and requestId left
        // unset.
        response.body.readAll()?.let { deserializeSessionLifetimeInMinutesInvalidExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeSessionLifetimeInMinutesInvalidExceptionError(builder: SessionLifetimeInMinutesInvalidException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next recognized key, or null once the
            // object ends. Any other value means an unrecognized key, which skipValue consumes so
            // the loop can move on to the next key.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
