package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DescribeDataSourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeDataSourceOperationDeserializer : HttpDeserialize<DescribeDataSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDataSourceResponse {
        // A non-success status always leaves through the error path, which returns Nothing, so the
        // code below only sees successful responses.
        if (!response.status.isSuccess()) throwDescribeDataSourceError(context, response)

        val builder = DescribeDataSourceResponse.Builder()
        val payload = response.body.readAll()
        // An absent body leaves every field unset rather than failing.
        if (payload != null) {
            deserializeDescribeDataSourceOperationBody(builder, payload)
        }
        // The HTTP status is recorded whether or not a body was parsed.
        builder.status = response.status.value
        return builder.build()
    }
}
