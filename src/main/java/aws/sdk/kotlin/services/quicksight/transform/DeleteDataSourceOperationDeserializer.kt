/*
 * Turns the HTTP response of a QuickSight DeleteDataSource call into a DeleteDataSourceResponse,
 * or throws a QuickSightException. Non-2xx responses go to throwDeleteDataSourceError, which
 * buffers the body, reads the restJson1 error code and throws a typed exception. For 2xx
 * responses, deserializeDeleteDataSourceOperationBody reads the optional JSON body into a builder.
 * The builder's status is then taken from the HTTP response.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.DeleteDataSourceResponse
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

class DeleteDataSourceOperationDeserializer : HttpDeserialize<DeleteDataSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDataSourceResponse {
        // throwDeleteDataSourceError returns Nothing, so everything after this line runs only for
        // 2xx status codes.
        if (!response.status.isSuccess()) throwDeleteDataSourceError(context, response)
        val builder = DeleteDataSourceResponse.Builder()
        // A null payload skips body parsing; the response is still built, with arn, dataSourceId
        // and requestId left unset.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDeleteDataSourceOperationBody(builder, payload)
        }
        // This is set after body parsing, so the HTTP code is what the response reports even if
        // the JSON held a Status key, which the body reader skips.
        builder.status = response.status.value
        return builder.build()
    }
}

/**
 * Never returns normally: both paths call setAseErrorMetadata on the exception and then throw it.
 */
internal suspend fun throwDeleteDataSourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; every deserializer below reads the buffered bytes through
    // wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // Headers are passed along with the body, because the restJson1 error reader can take the
        // error code from them as well as from the JSON.
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still throws, with the parse failure as its cause.
        val e = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        // The error details are null here because parsing failed, so only the wrapped response is
        // passed.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // An unmapped code falls back to QuickSightException with the service's message.
    val e: QuickSightException = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // Unlike in the parse-failure path, the parsed details are passed here, for typed and fallback
    // exceptions alike.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Field indexes follow the order of the field() calls, and each match writes one string into the
 * builder, so a key seen twice overwrites the earlier value.
 */
internal fun deserializeDeleteDataSourceOperationBody(builder: DeleteDataSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DATASOURCEID_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null index ends the object; keys that no descriptor names are skipped.
        loop@while (true) {
            // For {"Arn":"a","Extra":1,"RequestId":"r"} this sets arn and requestId, skips Extra
            // and leaves dataSourceId unset.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DATASOURCEID_DESCRIPTOR.index -> builder.dataSourceId = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
