/*
 * Turns the HTTP response of a QuickSight DeleteDataSet call into a DeleteDataSetResponse, or
 * throws a QuickSightException. A non-2xx status goes to throwDeleteDataSetError, which never
 * returns. On success, deserializeDeleteDataSetOperationBody reads the optional JSON body into a
 * builder, and the HTTP status code is set on it before build().
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.DeleteDataSetResponse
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

class DeleteDataSetOperationDeserializer : HttpDeserialize<DeleteDataSetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDataSetResponse {
        // isSuccess holds for 2xx codes, and throwDeleteDataSetError returns Nothing, so a 404
        // leaves deserialize here by exception and no builder is ever created.
        if (!response.status.isSuccess()) {
            throwDeleteDataSetError(context, response)
        }

        val builder = DeleteDataSetResponse.Builder()

        // The whole body is read into memory; a null payload leaves arn, dataSetId and requestId
        // unset rather than failing.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDeleteDataSetOperationBody(builder, payload)
        }

        // The status comes from the HTTP response line, not from the body.
        builder.status = response.status.value

        return builder.build()
    }
}

/**
 * Reads the error body once and parses its code and message with the restJson1 error reader, then
 * throws an exception chosen by that code.
 */
internal suspend fun throwDeleteDataSetError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so the deserializers below must read from wrappedResponse,
    // which carries the buffered bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Code "ThrottlingException" yields the exception that ThrottlingExceptionDeserializer builds;
    // any unlisted code yields a plain QuickSightException carrying only the message.
    val e: QuickSightException = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Descriptors are rebuilt on every call; their indexes follow the order of the field() calls and
 * are what findNextFieldIndex returns.
 */
internal fun deserializeDeleteDataSetOperationBody(builder: DeleteDataSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped, so for {"Arn":"a","Status":200} only arn is set; a null
            // index marks the end of the object.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DATASETID_DESCRIPTOR.index -> builder.dataSetId = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
