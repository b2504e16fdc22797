/*
 * Turns the response of the describe-template-permissions call into a
 * DescribeTemplatePermissionsResponse or throws the matching service exception. deserialize throws
 * through throwDescribeTemplatePermissionsError on any non-success status. Otherwise it feeds the
 * body to deserializeDescribeTemplatePermissionsOperationBody and then sets the HTTP status on the
 * builder. The body parser reads four top-level keys, one of them a list of ResourcePermission
 * objects, each decoded by its own document deserializer. Six error codes map to specific
 * exception types.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.DescribeTemplatePermissionsResponse
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.sdk.kotlin.services.quicksight.model.ResourcePermission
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

public class DescribeTemplatePermissionsOperationDeserializer : HttpDeserialize<DescribeTemplatePermissionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTemplatePermissionsResponse {
        // The error path returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwDescribeTemplatePermissionsError(context, response)

        val builder = DescribeTemplatePermissionsResponse.Builder()

        // A null body skips parsing and leaves every field unset instead of failing.
        response.body.readAll()?.let { payload ->
            deserializeDescribeTemplatePermissionsOperationBody(builder, payload)
        }

        // This is set after parsing, so it is present even when the body was null.
        builder.status = response.status.value

        return builder.build()
    }
}

internal suspend fun throwDescribeTemplatePermissionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; every deserializer below reads the buffered bytes through
    // wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // errorDetails supplies the code that picks the exception below and the message for the
    // fallback.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still throws, with the parse failure as its cause.
        val e = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        // The metadata gets null details here because no error details could be parsed.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // An unmapped code falls back to QuickSightException with the service's message.
    val e: QuickSightException = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedUserEditionException" -> UnsupportedUserEditionExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // Response metadata and the parsed details are attached to whichever exception the branch
    // built, before the throw.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeTemplatePermissionsOperationBody(builder: DescribeTemplatePermissionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors exist only for this call. The loop matches findNextFieldIndex against
    // their index values, so each one must be registered in OBJ_DESCRIPTOR below.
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
        // A null index ends the object; keys that no descriptor names are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The parsed list replaces any earlier value on the builder. For example, a JSON
                // array holding two permissions and one null yields a two-element list.
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions = deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourcePermission>()
                    // hasNextElement stops at the closing bracket, so an empty array yields an
                    // empty, non-null list.
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped.
                        if (nextHasValue()) col0.add(deserializeResourcePermissionDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // These are plain string fields, and a repeated key overwrites the earlier value.
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                TEMPLATEID_DESCRIPTOR.index -> builder.templateId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
