/*
 * Turns a GetSessionEmbedUrl HTTP response into either a GetSessionEmbedUrlResponse or a thrown
 * exception. On a success status, the JSON body fills the builder's embedUrl and requestId, and
 * the HTTP status code is copied in afterwards. On any other status, the error path runs instead:
 * it parses the restJson1 error details, maps the error code to a modeled exception, attaches
 * metadata and throws.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.GetSessionEmbedUrlResponse
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetSessionEmbedUrlOperationDeserializer : HttpDeserialize<GetSessionEmbedUrlResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetSessionEmbedUrlResponse {
        // throwGetSessionEmbedUrlError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwGetSessionEmbedUrlError(context, response)
        }

        val builder = GetSessionEmbedUrlResponse.Builder()

        // If the body reads as null, embedUrl and requestId stay unset, but status is still
        // assigned and build() still runs.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeGetSessionEmbedUrlOperationBody(builder, payload)
        }

        // The status comes from the HTTP response line, not from the body.
        builder.status = response.status.value

        return builder.build()
    }
}

/**
 * Reads the error body once and wraps those bytes back into a response with withPayload, so the
 * same payload reaches both the code/message parser and whichever exception deserializer is
 * chosen.
 */
private suspend fun throwGetSessionEmbedUrlError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic QuickSightException with the parse failure
        // as cause, and its metadata is set with null error details.
        throw QuickSightException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // map the service error code to its modeled exception
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedUserEditionException" -> UnsupportedUserEditionExceptionDeserializer().deserialize(context, wrappedResponse)
        "SessionLifetimeInMinutesInvalidException" -> SessionLifetimeInMinutesInvalidExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "QuickSightUserNotFoundException" -> QuickSightUserNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // Each exception is given the response and parsed error details before it is thrown, including
    // the fallback QuickSightException built for an unrecognised code.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Descriptors are rebuilt on each call, and each field's index is the one assigned when it is
 * registered with the object descriptor below.
 */
private fun deserializeGetSessionEmbedUrlOperationBody(builder: GetSessionEmbedUrlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EMBEDURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmbedUrl"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMBEDURL_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order; findNextFieldIndex returns null at the end of the
            // object. Unknown keys are skipped rather than failing, and a repeated known key
            // overwrites the earlier value.
            when (findNextFieldIndex()) {
                EMBEDURL_DESCRIPTOR.index -> builder.embedUrl = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
