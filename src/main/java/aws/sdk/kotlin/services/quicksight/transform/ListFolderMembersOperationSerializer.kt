/*
 * Turns a ListFolderMembersRequest into a GET request. The account and folder ids go into the
 * path, and the optional paging values go into the query string.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ListFolderMembersRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListFolderMembersOperationSerializer : HttpSerialize<ListFolderMembersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListFolderMembersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // Each id is label-encoded before joining, so reserved characters inside an id are
            // percent-encoded instead of being read as path syntax.
            val pathSegments = listOf(
                "accounts",
                "${input.awsAccountId}".encodeLabel(),
                "folders",
                "${input.folderId}".encodeLabel(),
                "members",
            )
            // For example, account 111 and folder f1 give the path
            // "/accounts/111/folders/f1/members".
            path = pathSegments.joinToString(separator = "/", prefix = "/")

            parameters {
                // A maxResults of 0 counts as unset and sends no max-results parameter, while 25
                // sends max-results=25.
                if (input.maxResults != 0) {
                    append("max-results", input.maxResults.toString())
                }
                // A null nextToken leaves out next-token, which asks for the first page.
                input.nextToken?.let { append("next-token", it) }
            }

        }

        return builder
    }
}
