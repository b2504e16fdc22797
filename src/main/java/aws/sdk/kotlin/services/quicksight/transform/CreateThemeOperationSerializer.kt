package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.CreateThemeRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

/**
 * Builds the POST request for creating a theme, with the account and theme ids in the path and the
 * other fields in a JSON body.
 */
class CreateThemeOperationSerializer : HttpSerialize<CreateThemeRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: CreateThemeRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
         builder.url {
            val segments = mutableListOf<String>("accounts")
            // Ids go through encodeLabel so a slash or other reserved character stays inside one
            // path segment; a null id becomes the text "null".
            segments.add(input.awsAccountId.toString().encodeLabel())
            segments.add("themes")
            segments.add(input.themeId.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        // The body is always a byte array here, even when every optional field is null and the
        // JSON is just an empty object.
        builder.body = ByteArrayContent(serializeCreateThemeOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
