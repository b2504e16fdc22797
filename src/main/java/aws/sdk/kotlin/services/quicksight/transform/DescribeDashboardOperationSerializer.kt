/*
 * Builds the GET request for DescribeDashboard with no body. The account and dashboard IDs become
 * label-encoded path segments, and the optional alias and version become query parameters.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DescribeDashboardRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DescribeDashboardOperationSerializer() : HttpSerialize<DescribeDashboardRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeDashboardRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // For example, account 111 and dashboard d1 give the path /accounts/111/dashboards/d1.
            val pathSegments = listOf("accounts", input.awsAccountId.toString().encodeLabel(), "dashboards", input.dashboardId.toString().encodeLabel())
            path = pathSegments.joinToString(separator = "/", prefix = "/")
            parameters {
                // A query key is added only when its field is non-null. The version number is sent
                // as its string form.
                input.aliasName?.let { append("alias-name", it) }
                input.versionNumber?.let { append("version-number", it.toString()) }
            }
        }

        return builder
    }
}
