/*
 * Builds the GET request for describing a template. The account and template ids become URL path
 * segments through encodeLabel, and the alias and version number become optional query parameters.
 * No request body is set.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DescribeTemplateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

public class DescribeTemplateOperationSerializer : HttpSerialize<DescribeTemplateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path = "/accounts/${input.awsAccountId?.encodeLabel()}/templates/${input.templateId?.encodeLabel()}"
            parameters {
                input.aliasName?.let { append("alias-name", it) }
                // Null values add no parameter, and a version number of 3 is sent as
                // version-number=3.
                input.versionNumber?.let { append("version-number", "$it") }
            }
        }

        return builder
    }
}
