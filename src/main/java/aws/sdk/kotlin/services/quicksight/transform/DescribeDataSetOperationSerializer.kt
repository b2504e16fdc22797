/*
 * Builds the HTTP request for describing one data set. It is a GET with no body, and its path is
 * made from the account ID and the data set ID.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DescribeDataSetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DescribeDataSetOperationSerializer : HttpSerialize<DescribeDataSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeDataSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Both IDs go through encodeLabel, so each one stays a single path segment even when
            // it holds reserved characters.
            path = "/accounts/${"${input.awsAccountId}".encodeLabel()}/data-sets/${"${input.dataSetId}".encodeLabel()}"
        }

        return builder
    }
}
