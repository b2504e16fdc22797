/*
 * Turns the HTTP response of an UpdateTemplateAlias call into either an
 * UpdateTemplateAliasResponse or a thrown exception. On success, the whole body is read and its
 * JSON fields are copied into a response builder, then the HTTP status code is stored alongside
 * them. On failure, throwUpdateTemplateAliasError reads the body, parses the restJson1 error code
 * and hands the response to the matching per-error deserializer. Every exception thrown carries
 * metadata taken from the raw response.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.sdk.kotlin.services.quicksight.model.UpdateTemplateAliasResponse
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

internal class UpdateTemplateAliasOperationDeserializer : HttpDeserialize<UpdateTemplateAliasResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateTemplateAliasResponse {
        // throwUpdateTemplateAliasError returns Nothing, so everything below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateTemplateAliasError(context, response)

        val builder = UpdateTemplateAliasResponse.Builder()
        val payloadBytes = response.body.readAll()
        if (payloadBytes != null) {
            deserializeUpdateTemplateAliasOperationBody(builder, payloadBytes)
        }

        // The status is set after body parsing, so it is recorded whether or not the body
        // contained any fields.
        builder.status = response.status.value
        return builder.build()
    }
}

internal suspend fun throwUpdateTemplateAliasError(context: ExecutionContext, response: HttpResponse): Nothing {
    val responseBody = response.body.readAll()
    // The body stream has already been consumed by readAll, so the error deserializers get a
    // response that carries those same bytes again.
    val wrappedResponse = response.withPayload(responseBody)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, responseBody)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic QuickSightException that keeps the parse
        // failure as its cause and gets metadata with no error details.
        throw QuickSightException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Known codes map to specific exception types. Any other code, such as
    // "AccessDeniedException", falls back to a generic QuickSightException with the parsed
    // message. Every branch then gets the same metadata attached.
    throw when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedUserEditionException" -> UnsupportedUserEditionExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeUpdateTemplateAliasOperationBody(builder: UpdateTemplateAliasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val requestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val templateAliasDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateAlias"))
    val responseBodyDescriptor = SdkObjectDescriptor.build {
        field(requestIdDescriptor)
        field(templateAliasDescriptor)
    }

    // Fields are read in whatever order they appear, until findNextFieldIndex returns null.
    // Unrecognized fields are skipped, so extra keys in the response do not break parsing.
    deserializer.deserializeStruct(responseBodyDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                requestIdDescriptor.index -> builder.requestId = deserializeString()
                // The nested alias object is read with the same deserializer, so parsing continues
                // from the current position in the stream.
                templateAliasDescriptor.index -> builder.templateAlias = deserializeTemplateAliasDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
