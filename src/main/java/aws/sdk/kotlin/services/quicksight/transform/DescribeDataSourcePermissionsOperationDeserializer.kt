/*
 * Converts the HTTP response of DescribeDataSourcePermissions into a
 * DescribeDataSourcePermissionsResponse, or throws when the status is not a success. The error
 * path reads the body once, parses the restJson1 error details, maps the error code to a typed
 * exception deserializer and attaches error metadata before throwing. The success path walks the
 * JSON body with four field descriptors and builds the Permissions array element by element
 * through deserializeResourcePermissionDocument. It then stores the HTTP status code and builds
 * the response.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.DescribeDataSourcePermissionsResponse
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

class DescribeDataSourcePermissionsOperationDeserializer : HttpDeserialize<DescribeDataSourcePermissionsResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): DescribeDataSourcePermissionsResponse {
        // The error helper's return type is Nothing, so control continues past this line only for
        // a success status.
        if (!response.status.isSuccess()) throwDescribeDataSourcePermissionsError(context, response)

        val builder = DescribeDataSourcePermissionsResponse.Builder()
        val payload = response.body.readAll()
        // With no body, all four fields stay unset, but the response is still built carrying its
        // status.
        if (payload != null) {
            deserializeDescribeDataSourcePermissionsOperationBody(builder, payload)
        }
        // The status is taken from the status line, so it is set whether or not the body held any
        // fields.
        builder.status = response.status.value
        return builder.build()
    }
}

internal suspend fun throwDescribeDataSourcePermissionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; every deserializer below reads the buffered bytes through
    // wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still throws, with the parse failure as its cause.
        val e = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        // Details are passed as null because no parsed error exists to describe.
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
    // Metadata goes on both the typed exceptions and the fallback, this time built from the parsed
    // code and message.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeDescribeDataSourcePermissionsOperationBody(builder: DescribeDataSourcePermissionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATASOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceArn"))
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    // Permissions is the only List field; its index routes to the nested element loop below.
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    // Only fields registered here can be matched by findNextFieldIndex, and the indexes compared
    // in the loop come from these descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEARN_DESCRIPTOR)
        field(DATASOURCEID_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null index ends the object; keys that no descriptor names are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATASOURCEARN_DESCRIPTOR.index -> builder.dataSourceArn = deserializeString()
                DATASOURCEID_DESCRIPTOR.index -> builder.dataSourceId = deserializeString()
                // For example, "Permissions": [{...}, null, {...}] yields a two-element list, and
                // [] yields an empty list rather than null; if the key is absent, permissions
                // stays unset.
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions = deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                    // A new list is created for each Permissions value, so a repeated key replaces
                    // the earlier list instead of adding to it.
                    val col0 = mutableListOf<ResourcePermission>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped.
                        if (nextHasValue()) col0.add(deserializeResourcePermissionDocument(deserializer)) else deserializeNull()
                    }
                    // The lambda's last expression is the result of deserializeList, and it is
                    // assigned to builder.permissions.
                    col0
                }
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
