package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.CreateDataSetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class CreateDataSetOperationSerializer : HttpSerialize<CreateDataSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDataSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // For account ID 123456789012 the path becomes "/accounts/123456789012/data-sets".
            path = buildList {
                add("accounts")
                // The account ID is encoded as one path label, so reserved characters in it cannot
                // split or add path segments.
                add(input.awsAccountId.toString().encodeLabel())
                add("data-sets")
            }.joinToString(prefix = "/", separator = "/")
        }
        val serializedPayload = serializeCreateDataSetOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type the caller already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
