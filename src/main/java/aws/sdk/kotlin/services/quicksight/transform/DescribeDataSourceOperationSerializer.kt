/*
 * Builds the HTTP request for DescribeDataSource: a GET with no body whose path carries the
 * account id and the data source id as encoded labels, between the fixed segments "accounts" and
 * "data-sources".
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DescribeDataSourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DescribeDataSourceOperationSerializer : HttpSerialize<DescribeDataSourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeDataSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET
        builder.url {
            val segments = mutableListOf<String>()
            segments.add("accounts")
            segments.add(input.awsAccountId.toString().encodeLabel())
            segments.add("data-sources")
            segments.add(input.dataSourceId.toString().encodeLabel())
            // The "/" prefix gives the path its leading slash; for example, account "123" and data
            // source "ds1" give "/accounts/123/data-sources/ds1".
            path = segments.joinToString(separator = "/", prefix = "/")
        }

        return builder
    }
}
