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

internal class UpdateTemplatePermissionsOperationSerializer : HttpSerialize<UpdateTemplatePermissionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTemplatePermissionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Each label is encoded, so reserved characters in an ID cannot add path segments. For
            // example, account 123 and template t1 give /accounts/123/templates/t1/permissions.
            path = listOf("accounts",input.awsAccountId.toString().encodeLabel(),"templates",input.templateId.toString().encodeLabel(),"permissions",).joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeUpdateTemplatePermissionsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type set earlier and adds JSON only for a non-empty body.
        if(builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
