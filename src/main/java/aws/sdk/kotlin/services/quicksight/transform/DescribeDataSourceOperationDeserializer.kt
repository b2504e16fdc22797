/*
 * Turns the HTTP response of the DescribeDataSource call into a DescribeDataSourceResponse, or
 * throws when the status is not a success. deserialize checks the status first. On failure,
 * throwDescribeDataSourceError reads the body once, parses the restJson1 error details and picks a
 * typed exception deserializer by error code. On success, the JSON body is walked field by field
 * into the builder, and the HTTP status code is stored before the response is built.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.DescribeDataSourceResponse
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

class DescribeDataSourceOperationDeserializer : HttpDeserialize<DescribeDataSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDataSourceResponse {
        // throwDescribeDataSourceError returns Nothing, so only a success status reaches the
        // builder below.
        if (!response.status.isSuccess()) throwDescribeDataSourceError(context, response)

        val builder = DescribeDataSourceResponse.Builder()
        val payload = response.body.readAll()
        // With no body, dataSource and requestId stay unset, but the response is still built with
        // its status.
        if (payload != null) {
            deserializeDescribeDataSourceOperationBody(builder, payload)
        }
        // The status comes from the status line rather than the body, so it is set whether or not
        // the body held any fields.
        builder.status = response.status.value
        return builder.build()
    }
}

internal suspend fun throwDescribeDataSourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has been read into payload, so the typed deserializers below read the buffered
    // bytes through wrappedResponse.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // No error details were parsed, so the metadata is attached with null details, and the
        // parse failure is kept as the cause.
        throw QuickSightException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // For example, code "ThrottlingException" selects ThrottlingExceptionDeserializer; any code
    // not listed falls back to a plain QuickSightException carrying the service's message.
    val exception = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }

    // Both the typed exceptions and the fallback get metadata from the parsed code and message.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeDataSourceOperationBody(builder: DescribeDataSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataSource"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    // findNextFieldIndex returns null at the end of the object, which ends the loop; keys that
    // match no registered descriptor are skipped with skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // DataSource is a nested struct, so it is handed to deserializeDataSourceDocument
                // with the same deserializer.
                DATASOURCE_DESCRIPTOR.index -> builder.dataSource = deserializeDataSourceDocument(deserializer)
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
