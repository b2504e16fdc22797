/*
 * Turns the HTTP response of the template-permissions update call into either a response object or
 * a thrown QuickSightException. The class checks the status code first and hands failures to the
 * error function, which never returns. On success it reads the whole body, fills a builder from
 * the JSON members, and then sets the status from the response itself. The error path reads the
 * body once and passes those bytes to withPayload, so each code-specific exception deserializer
 * can read the body again from that wrapped response.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.sdk.kotlin.services.quicksight.model.ResourcePermission
import aws.sdk.kotlin.services.quicksight.model.UpdateTemplatePermissionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateTemplatePermissionsOperationDeserializer : HttpDeserialize<UpdateTemplatePermissionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateTemplatePermissionsResponse {
        // A non-success status goes to the error function, whose return type is Nothing, so
        // everything below runs only for successful responses.
        if (!response.status.isSuccess()) {
            throwUpdateTemplatePermissionsError(context, response)
        }

        val builder = UpdateTemplatePermissionsResponse.Builder()

        val payload = response.body.readAll()
        // A missing body leaves every builder field unset, but the status is still filled in
        // below.
        if (payload != null) {
            deserializeUpdateTemplatePermissionsOperationBody(builder, payload)
        }

        // The status comes from the HTTP response line, not from the body.
        builder.status = response.status.value

        return builder.build()
    }
}

internal suspend fun throwUpdateTemplatePermissionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed as a restJson1 error, a generic QuickSightException is
    // thrown instead, carrying the parse failure as its cause and metadata with no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The error code picks the exception type; for example, the code "ThrottlingException" is
    // rebuilt by ThrottlingExceptionDeserializer, and any unlisted code falls back to a plain
    // QuickSightException with the server's message.
    val err: QuickSightException = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedUserEditionException" -> UnsupportedUserEditionExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is attached to whichever exception
    // was chosen before it is thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}


/**
 * The field descriptors map JSON member names to builder fields, and the object descriptor assigns
 * the indices that the when branches below match against.
 */
internal fun deserializeUpdateTemplatePermissionsOperationBody(builder: UpdateTemplatePermissionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val TEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERMISSIONS_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
        field(TEMPLATEARN_DESCRIPTOR)
        field(TEMPLATEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null once the object ends, which breaks the loop; members
            // not declared in the descriptor are skipped, so extra fields in the body do not stop
            // parsing.
            when(findNextFieldIndex()) {
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions =
                    deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResourcePermission>()
                        while(hasNextElement()) {
                            // Null entries in the Permissions array are consumed by
                            // deserializeNull and left out, so an array of one null and one object
                            // yields a list of one permission.
                            val el0 = if (nextHasValue()) {
                                deserializeResourcePermissionDocument(deserializer)
                            } else null
                            if(el0 != null) col0.add(el0) else deserializeNull()
                        }
                        col0
                    }

                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                TEMPLATEID_DESCRIPTOR.index -> builder.templateId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }

        }
    }
}
