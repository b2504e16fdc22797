/*
 * Turns the HTTP response of an UpdateFolder call into either an UpdateFolderResponse or a thrown
 * exception. deserialize checks the status first and sends failures to throwUpdateFolderError,
 * which reads the restJson1 error code and picks a matching error deserializer. On success the
 * body is read once and passed to deserializeUpdateFolderOperationBody, which fills the builder's
 * arn, folderId and requestId. deserialize then adds the status code and builds the response.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.sdk.kotlin.services.quicksight.model.UpdateFolderResponse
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

internal class UpdateFolderOperationDeserializer : HttpDeserialize<UpdateFolderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateFolderResponse {
        // throwUpdateFolderError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwUpdateFolderError(context, response)
        }

        val builder = UpdateFolderResponse.Builder()

        // A null payload skips body parsing, which leaves arn, folderId and requestId unset in the
        // built response.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUpdateFolderOperationBody(builder, payload)
        }

        // The status comes from the HTTP response line, not from the body.
        builder.status = response.status.value

        return builder.build()
    }
}

private suspend fun throwUpdateFolderError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here. The same bytes feed both the error parser and httpResponse,
    // which is the response every error deserializer below receives in place of the original.
    val (httpResponse, payload) = response.body.readAll().let { response.withPayload(it) to it }

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parser's exception is kept as the cause, and
        // null is passed where the parsed error details would go.
        throw QuickSightException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, httpResponse, null) }
    }

    // Each known code maps to its own exception type. Any other code falls back to a generic
    // QuickSightException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, httpResponse)
        "UnsupportedUserEditionException" -> UnsupportedUserEditionExceptionDeserializer().deserialize(context, httpResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, httpResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, httpResponse)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, httpResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, httpResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, httpResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, httpResponse)
        else -> QuickSightException(errorDetails.message)
    }
    setAseErrorMetadata(exception, httpResponse, errorDetails)
    throw exception
}

private fun deserializeUpdateFolderOperationBody(builder: UpdateFolderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val FOLDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FolderId"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(FOLDERID_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    // Fields may arrive in any order. A repeated field is assigned again, so the last value wins.
    // Unknown keys are skipped, so a body like {"Arn":"a","Extra":1} sets arn, ignores Extra and
    // leaves folderId null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                FOLDERID_DESCRIPTOR.index -> builder.folderId = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // A null index marks the end of the object and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
