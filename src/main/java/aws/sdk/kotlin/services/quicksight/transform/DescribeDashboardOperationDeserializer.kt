/*
 * Turns the HTTP response of a DescribeDashboard call into a DescribeDashboardResponse, or throws.
 * The deserializer checks the status first. On failure, throwDescribeDashboardError reads the
 * body, parses the restJson1 error code and hands off to a deserializer for that code. On success,
 * the body, if present, is parsed as JSON into a builder by
 * deserializeDescribeDashboardOperationBody, and the HTTP status code is stored with it.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.DescribeDashboardResponse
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

class DescribeDashboardOperationDeserializer : HttpDeserialize<DescribeDashboardResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDashboardResponse {
        // throwDescribeDashboardError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwDescribeDashboardError(context, response)
        }

        val builder = DescribeDashboardResponse.Builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeDashboardOperationBody(builder, payload)
        }

        // The status comes from the HTTP response rather than the body, so it is set even when the
        // payload is null.
        builder.status = response.status.value

        return builder.build()
    }
}

internal suspend fun throwDescribeDashboardError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been consumed by readAll, so the response is rebuilt around those
    // bytes, and every later deserializer receives wrappedResponse.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed becomes a generic QuickSightException that wraps the
        // cause, with metadata set but no error details.
        val exception = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }
    // For example, code "ThrottlingException" goes to ThrottlingExceptionDeserializer, while any
    // code not listed falls back to a plain QuickSightException carrying the parsed message.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedUserEditionException" -> UnsupportedUserEditionExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch carries the response and
    // the parsed error details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeDashboardOperationBody(builder: DescribeDashboardResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DASHBOARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dashboard"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DASHBOARD_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    // The loop reads fields until findNextFieldIndex returns null at the end of the object, and
    // keys not declared in OBJ_DESCRIPTOR are skipped rather than failing the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Dashboard is a nested struct, so it is parsed with the same deserializer,
                // continuing from the current position.
                DASHBOARD_DESCRIPTOR.index -> builder.dashboard = deserializeDashboardDocument(deserializer)
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
