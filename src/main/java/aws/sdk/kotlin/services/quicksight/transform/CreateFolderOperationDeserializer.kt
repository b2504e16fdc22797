/*
 * Reads the HTTP response of the CreateFolder call. On a success status, the JSON body, if any, is
 * read field by field into a CreateFolderResponse builder, and the HTTP status code is added.
 * Otherwise throwCreateFolderError reads the body and parses the restJson1 error code and message.
 * It then maps the code to a matching exception deserializer and always throws, with error
 * metadata attached.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.CreateFolderResponse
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

class CreateFolderOperationDeserializer : HttpDeserialize<CreateFolderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateFolderResponse {
        // throwCreateFolderError returns Nothing, so the code below this block runs only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwCreateFolderError(context, response)
        }

        val builder = CreateFolderResponse.Builder()
        // readAll() may yield null. In that case no fields are parsed, and arn, folderId and
        // requestId stay unset.
        response.body.readAll()?.let { deserializeCreateFolderOperationBody(builder, it) }
        // The status code comes from the HTTP status line rather than the JSON body, for example
        // 200.
        builder.status = response.status.value
        return builder.build()
    }
}

internal suspend fun throwCreateFolderError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body can only be read once. wrappedResponse carries these bytes, so each error
    // deserializer can read them again.
    val responseBody = response.body.readAll()
    val wrappedResponse = response.withPayload(responseBody)
    // If the body cannot be parsed as a restJson1 error, a generic QuickSightException is thrown
    // with the parse failure as its cause; it carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, responseBody)
    } catch (ex: Exception) {
        val e = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Each known code gets its own typed exception, built from the shared wrapped response. An
    // unrecognised code falls back to a plain QuickSightException that carries the parsed message.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedUserEditionException" -> UnsupportedUserEditionExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // Metadata is attached to typed and fallback exceptions alike, so callers see the same
    // response and error details either way.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateFolderOperationBody(builder: CreateFolderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val FOLDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FolderId"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(FOLDERID_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unknown members are skipped, so they don't stop parsing, and a repeated field
            // overwrites the value read earlier.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                FOLDERID_DESCRIPTOR.index -> builder.folderId = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
