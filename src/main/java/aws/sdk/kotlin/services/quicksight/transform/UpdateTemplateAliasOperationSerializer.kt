/*
 * Builds the HTTP request for UpdateTemplateAlias. serialize sets the method to PUT and places the
 * account ID, template ID and alias name as path labels. It then calls
 * serializeUpdateTemplateAliasOperationBody, which puts only TemplateVersionNumber into a JSON
 * object body. The builder is returned unsent, so later pipeline stages can still add headers and
 * the host.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.UpdateTemplateAliasRequest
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

internal class UpdateTemplateAliasOperationSerializer : HttpSerialize<UpdateTemplateAliasRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTemplateAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // Each label is percent-encoded with encodeLabel, so a character like "/" inside an ID
            // or alias name cannot split the path into extra segments.
            path = "/accounts/${input.awsAccountId.toString().encodeLabel()}/templates/${input.templateId.toString().encodeLabel()}/aliases/${input.aliasName.toString().encodeLabel()}"
        }

        val payload = serializeUpdateTemplateAliasOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the JSON content type only when the caller has not already set a
        // Content-Type header.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateTemplateAliasOperationBody(context: ExecutionContext, input: UpdateTemplateAliasRequest): ByteArray {
    val serializer = JsonSerializer()
    val templateVersionNumberDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TemplateVersionNumber"))
    val requestBodyDescriptor = SdkObjectDescriptor.build {
        field(templateVersionNumberDescriptor)
    }

    serializer.serializeStruct(requestBodyDescriptor) {
        // A null version number leaves the field out, giving the body {}. A value of 3 produces
        // {"TemplateVersionNumber":3}.
        input.templateVersionNumber?.let { field(templateVersionNumberDescriptor, it) }
    }

    return serializer.toByteArray()
}
