/*
 * Builds the HTTP PUT request for an UpdateFolder call. The account and folder ids go into the URL
 * path, and serializeUpdateFolderOperationBody writes the JSON body, which holds only the folder
 * name.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.UpdateFolderRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateFolderOperationSerializer : HttpSerialize<UpdateFolderRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateFolderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Each id is encoded separately before joining. The "/" prefix makes the path
            // absolute, so encoded ids A and F give /accounts/A/folders/F.
            path = listOf(
                "accounts",
                input.awsAccountId.toString().encodeLabel(),
                "folders",
                input.folderId.toString().encodeLabel()
            ).joinToString(separator = "/", prefix = "/")
        }

        val payload = serializeUpdateFolderOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The body here is always a ByteArrayContent. setMissing keeps any Content-Type that is
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeUpdateFolderOperationBody(context: ExecutionContext, input: UpdateFolderRequest): ByteArray {
    val serializer = JsonSerializer()

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When name is null the Name key is left out, so the body carries no name at all.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
