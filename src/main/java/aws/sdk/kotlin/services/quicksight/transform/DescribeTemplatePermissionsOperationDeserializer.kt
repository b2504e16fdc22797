package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DescribeTemplatePermissionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class DescribeTemplatePermissionsOperationDeserializer : HttpDeserialize<DescribeTemplatePermissionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTemplatePermissionsResponse {
        // A non-success status never reaches the builder, because the error helper always throws.
        if (!response.status.isSuccess()) throwDescribeTemplatePermissionsError(context, response)

        val builder = DescribeTemplatePermissionsResponse.Builder()

        // When readAll yields null, body parsing is skipped and the body fields stay unset.
        response.body.readAll()?.let { payload ->
            deserializeDescribeTemplatePermissionsOperationBody(builder, payload)
        }

        // Set after body parsing.
        builder.status = response.status.value

        return builder.build()
    }
}
