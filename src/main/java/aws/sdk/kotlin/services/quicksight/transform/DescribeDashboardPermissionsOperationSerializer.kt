/*
 * Builds the HTTP request for reading a dashboard's permissions. It is a GET with no body, and its
 * path holds the account ID and the dashboard ID.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DescribeDashboardPermissionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class DescribeDashboardPermissionsOperationSerializer : HttpSerialize<DescribeDashboardPermissionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeDashboardPermissionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each ID is turned into text and passed through encodeLabel before it goes in, so
            // characters such as a slash stay inside that one path segment.
            path = "/accounts/${"${input.awsAccountId}".encodeLabel()}/dashboards/${"${input.dashboardId}".encodeLabel()}/permissions"
        }

        return builder
    }
}
