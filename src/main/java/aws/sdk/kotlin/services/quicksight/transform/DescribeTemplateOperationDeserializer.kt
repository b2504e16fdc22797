/*
 * Turns the HTTP response of the describe-template call into a DescribeTemplateResponse or a
 * thrown exception. deserialize checks the status first, and any non-success status goes to
 * throwDescribeTemplateError, so the body is parsed only on success. On success the JSON body
 * fills a builder through deserializeDescribeTemplateOperationBody, and the status code is copied
 * on afterwards. Errors are classified by the code RestJsonErrorDeserializer reads and then built
 * by the matching per-error deserializer.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.DescribeTemplateResponse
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

class DescribeTemplateOperationDeserializer : HttpDeserialize<DescribeTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTemplateResponse {
        if (!response.status.isSuccess()) {
            // Returns Nothing, so control never reaches the builder for an error status.
            throwDescribeTemplateError(context, response)
        }

        val builder = DescribeTemplateResponse.Builder()

        val payload = response.body.readAll()
        // A null body leaves requestId and template unset on the builder instead of failing.
        if (payload != null) {
            deserializeDescribeTemplateOperationBody(builder, payload)
        }

        // The status comes from the HTTP response line, not from the body.
        builder.status = response.status.value

        return builder.build()
    }
}

internal suspend fun throwDescribeTemplateError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes are already consumed, so they are put back behind the response for the error
    // deserializers below to read.
    val wrappedResponse = response.withPayload(payload)
    // An error body that cannot be parsed throws a generic QuickSightException with the parse
    // failure as cause and no error details in its metadata.
    val errorDetails: ErrorDetails = try { RestJsonErrorDeserializer.deserialize(response.headers, payload) } catch (ex: Exception) { throw QuickSightException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(this, wrappedResponse, null) } }
    // Each known code picks its own exception type; for example, the code ThrottlingException
    // yields the throttling deserializer's exception. Any other code gives a plain
    // QuickSightException with the service message.
    val e = when (errorDetails.code) {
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
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeTemplateOperationBody(builder: DescribeTemplateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The loop compares findNextFieldIndex with these descriptors' index values, so each one must
    // also be added to the object descriptor below.
    val requestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val templateDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Template"))
    val descriptor = SdkObjectDescriptor.build {
        field(requestIdDescriptor)
        field(templateDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                requestIdDescriptor.index -> builder.requestId = deserializeString()
                // The nested Template object is read by its own document deserializer on the same
                // deserializer.
                templateDescriptor.index -> builder.template = deserializeTemplateDocument(deserializer)
                // A null index ends the object, and any unnamed key is consumed by skipValue and
                // ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
