/*
 * Turns a CreateDataSource HTTP response into a CreateDataSourceResponse, or throws a typed
 * exception. deserialize sends any non-success status to throwCreateDataSourceError, which never
 * returns. On success it fills a builder from the JSON body through
 * deserializeCreateDataSourceOperationBody and takes the status from the HTTP status code. Errors
 * are parsed as restJson1, matched on their error code, and carry response metadata when thrown.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.CreateDataSourceResponse
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.sdk.kotlin.services.quicksight.model.ResourceStatus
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

internal class CreateDataSourceOperationDeserializer : HttpDeserialize<CreateDataSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDataSourceResponse {
        // throwCreateDataSourceError is typed Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwCreateDataSourceError(context, response)
        val builder = CreateDataSourceResponse.Builder()
        // A null body skips parsing and leaves arn, creationStatus, dataSourceId and requestId
        // unset.
        response.body.readAll()?.let { deserializeCreateDataSourceOperationBody(builder, it) }
        // The status is taken from the HTTP status line, because the body descriptor has no status
        // field.
        builder.status = response.status.value
        return builder.build()
    }
}

private suspend fun throwCreateDataSourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is read once here, and withPayload wraps that copy so the error
    // deserializers below can read the bytes again.
    val payload = response.body.readAll()
    val errorResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body can't be parsed, a generic exception is thrown with metadata but no
        // error details.
        throw QuickSightException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, errorResponse, null)
        }
    }
    // Map the modeled error code to its exception; unknown codes fall back to the generic service exception
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, errorResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorResponse)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, errorResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, errorResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // Metadata is attached to every error here, whether it maps to a modeled exception or falls
    // back to the generic one.
    setAseErrorMetadata(ex, errorResponse, errorDetails)
    throw ex
}

/**
 * Copies the known JSON keys into the builder and leaves any key that does not appear unset.
 */
private fun deserializeCreateDataSourceOperationBody(builder: CreateDataSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationStatus"))
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONSTATUS_DESCRIPTOR)
        field(DATASOURCEID_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; keys not
        // in OBJ_DESCRIPTOR are skipped so the parser can move past them.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The raw string is mapped to a ResourceStatus through fromValue rather than
                // stored as text.
                CREATIONSTATUS_DESCRIPTOR.index -> builder.creationStatus = deserializeString().let { ResourceStatus.fromValue(it) }
                DATASOURCEID_DESCRIPTOR.index -> builder.dataSourceId = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
