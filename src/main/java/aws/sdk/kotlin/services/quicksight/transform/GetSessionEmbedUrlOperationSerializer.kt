/*
 * Builds the GET request for GetSessionEmbedUrl: the account id goes into the URL path, and each
 * optional input becomes a query parameter only when it is set. No request body is written.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.GetSessionEmbedUrlRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetSessionEmbedUrlOperationSerializer : HttpSerialize<GetSessionEmbedUrlRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetSessionEmbedUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // For awsAccountId "123" the path is "/accounts/123/session-embed-url"; encodeLabel
            // escapes the id so it stays a single path segment.
            path = listOf("accounts", "${input.awsAccountId}".encodeLabel(), "session-embed-url").joinToString(prefix = "/", separator = "/")
            parameters {
                // A null property adds no parameter at all, and sessionLifetimeInMinutes is sent
                // as text, e.g. 600 becomes session-lifetime=600.
                if (input.entryPoint != null)
                    input.entryPoint.let { append("entry-point", it) }
                if (input.sessionLifetimeInMinutes != null)
                    input.sessionLifetimeInMinutes.let { append("session-lifetime", it.toString()) }
                if (input.userArn != null)
                    input.userArn.let { append("user-arn", it) }
            }
        }
        return builder
    }
}
