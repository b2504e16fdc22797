/*
 * Builds the HTTP request for a QuickSight DeleteDataSet call: a DELETE with no body, whose path
 * carries the account and data set ids.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DeleteDataSetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DeleteDataSetOperationSerializer : HttpSerialize<DeleteDataSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDataSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Each id goes through encodeLabel before joining; awsAccountId "123" and dataSetId
            // "abc" give /accounts/123/data-sets/abc, with the leading slash coming from the
            // prefix.
            path = listOf("accounts", "${input.awsAccountId}".encodeLabel(), "data-sets", "${input.dataSetId}".encodeLabel()).joinToString("/", prefix = "/")
        }
        return builder
    }
}
