/*
 * Turns the HTTP reply of the QuickSight UpdateThemeAlias operation into either an
 * UpdateThemeAliasResponse or a thrown QuickSightException. deserialize sends any non-success
 * status to throwUpdateThemeAliasError, which picks an exception type from the error code in the
 * body. On success, deserialize reads the body and lets deserializeUpdateThemeAliasOperationBody
 * fill a builder from the JSON fields RequestId and ThemeAlias. The HTTP status code is then set
 * on that same builder before it is built.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.sdk.kotlin.services.quicksight.model.UpdateThemeAliasResponse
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

internal class UpdateThemeAliasOperationDeserializer : HttpDeserialize<UpdateThemeAliasResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateThemeAliasResponse {
        // throwUpdateThemeAliasError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateThemeAliasError(context, response)

        val builder = UpdateThemeAliasResponse.Builder()

        val payload = response.body.readAll()
        // A null body leaves requestId and themeAlias unset, and the response is still built with
        // just the status.
        if (payload != null) {
            deserializeUpdateThemeAliasOperationBody(builder, payload)
        }
        // The status comes from the HTTP status line rather than the JSON, so a 200 reply yields
        // status 200.
        builder.status = response.status.value

        return builder.build()
    }
}

internal suspend fun throwUpdateThemeAliasError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; every deserializer below reads the buffered bytes through
    // wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still throws, with the parse failure as its cause.
        val e = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        // No error details are passed because the code and message could not be read.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // An unmapped code falls back to QuickSightException with the service's message.
    val e: QuickSightException = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedUserEditionException" -> UnsupportedUserEditionExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // carries the parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateThemeAliasOperationBody(builder: UpdateThemeAliasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Registering both descriptors in OBJ_DESCRIPTOR is what lets findNextFieldIndex match the
    // JSON keys RequestId and ThemeAlias to them.
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val THEMEALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ThemeAlias"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUESTID_DESCRIPTOR)
        field(THEMEALIAS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null index ends the object; keys that no descriptor names are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // ThemeAlias is a nested object, and it is read through the same deserializer so
                // parsing continues from the current position in the payload.
                THEMEALIAS_DESCRIPTOR.index -> builder.themeAlias = deserializeThemeAliasDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
