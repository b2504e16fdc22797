package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DescribeDataSourcePermissionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeDataSourcePermissionsOperationDeserializer : HttpDeserialize<DescribeDataSourcePermissionsResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): DescribeDataSourcePermissionsResponse {
        // Any non-success status throws here, so the builder below is only filled from successful
        // responses.
        if (!response.status.isSuccess()) throwDescribeDataSourcePermissionsError(context, response)

        val builder = DescribeDataSourcePermissionsResponse.Builder()
        val payload = response.body.readAll()
        // A missing body is allowed and leaves the response fields unset.
        if (payload != null) {
            deserializeDescribeDataSourcePermissionsOperationBody(builder, payload)
        }
        // The status is set after the body so it is present even when no payload was parsed.
        builder.status = response.status.value
        return builder.build()
    }
}
