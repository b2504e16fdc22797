/*
 * Turns the HTTP response of the describe-data-set call into a DescribeDataSetResponse, or throws
 * an exception. The deserializer checks the status first. On success it reads the whole body and
 * hands it to deserializeDescribeDataSetOperationBody, which fills the builder field by field from
 * JSON. On failure it passes control to throwDescribeDataSetError, which reads the body and gets
 * the error code from it with RestJsonErrorDeserializer. It then picks a matching exception
 * deserializer and attaches error metadata to whatever it throws.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.DescribeDataSetResponse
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

class DescribeDataSetOperationDeserializer : HttpDeserialize<DescribeDataSetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDataSetResponse {
        // Every non-success status leaves through here. throwDescribeDataSetError returns Nothing,
        // so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwDescribeDataSetError(context, response)

        val builder = DescribeDataSetResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, so dataSet and requestId stay unset on the builder while the
        // status is still recorded.
        if (payload != null) {
            deserializeDescribeDataSetOperationBody(builder, payload)
        }
        builder.status = response.status.value
        return builder.build()
    }
}

internal suspend fun throwDescribeDataSetError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) { // the server failed to send a response with a properly formatted body
        throw QuickSightException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The error code picks the exception. For example, "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, which gets the response rebuilt around the bytes already
    // read. Unknown codes fall through to a plain QuickSightException carrying the server's
    // message.
    throw when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)

        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)

        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> QuickSightException(errorDetails.message)
        }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
internal fun deserializeDescribeDataSetOperationBody(builder: DescribeDataSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATASET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataSet"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASET_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    // Fields may arrive in any order. Each is matched by its descriptor index, unknown fields are
    // skipped, and a null index marks the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATASET_DESCRIPTOR.index -> builder.dataSet = deserializeDataSetDocument(deserializer)
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
