package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DescribeDataSetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeDataSetOperationDeserializer : HttpDeserialize<DescribeDataSetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDataSetResponse {
        // throwDescribeDataSetError returns Nothing, so a non-success status never reaches the
        // parsing below.
        if (!response.status.isSuccess()) throwDescribeDataSetError(context, response)

        val builder = DescribeDataSetResponse.Builder()
        val payload = response.body.readAll()
        // A missing body leaves the builder's body fields unset instead of failing.
        if (payload != null) {
            deserializeDescribeDataSetOperationBody(builder, payload)
        }
        // The HTTP status code is copied onto the response whether or not a body was parsed.
        builder.status = response.status.value
        return builder.build()
    }
}
