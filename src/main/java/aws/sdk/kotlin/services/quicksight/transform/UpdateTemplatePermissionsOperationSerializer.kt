/*
 * Builds the HTTP PUT request that updates a template's permissions. The class sets the method and
 * a URL path built from the account and template identifiers. It takes the body from the helper
 * function, which writes GrantPermissions and RevokePermissions as JSON arrays of permission
 * documents.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.UpdateTemplatePermissionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateTemplatePermissionsOperationSerializer : HttpSerialize<UpdateTemplatePermissionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTemplatePermissionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Each identifier is label-encoded as its own path segment; for example, account "123"
            // and template "t1" give the path /accounts/123/templates/t1/permissions.
            path = listOf("accounts",input.awsAccountId.toString().encodeLabel(),"templates",input.templateId.toString().encodeLabel(),"permissions",).joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeUpdateTemplatePermissionsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the JSON content type only when the caller has not already set a
        // Content-Type header.
        if(builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateTemplatePermissionsOperationBody(context: ExecutionContext, input: UpdateTemplatePermissionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val GRANTPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GrantPermissions"))
    val REVOKEPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RevokePermissions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GRANTPERMISSIONS_DESCRIPTOR)
        field(REVOKEPERMISSIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the body entirely, while an empty list is written as an empty
        // array.
        if (input.grantPermissions != null) {
            listField(GRANTPERMISSIONS_DESCRIPTOR) {
                for (el0 in input.grantPermissions) {
                    // Each permission is written as a nested object through
                    // serializeResourcePermissionDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeResourcePermissionDocument))
                }
            }
        }
        if (input.revokePermissions != null) {
            listField(REVOKEPERMISSIONS_DESCRIPTOR) {
                for (el0 in input.revokePermissions) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeResourcePermissionDocument))
                }
            }
        }
    }
    // The bytes are taken after serializeStruct has closed the object, so when both lists are null
    // the body is an empty JSON object.
    return serializer.toByteArray()
}
