package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DescribeDashboardResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeDashboardOperationDeserializer : HttpDeserialize<DescribeDashboardResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeDashboardResponse {
        // A non-success status never reaches body parsing; the error helper always throws.
        if (!response.status.isSuccess()) {
            throwDescribeDashboardError(context, response)
        }

        val builder = DescribeDashboardResponse.Builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeDashboardOperationBody(builder, payload)
        }

        // The status comes from the HTTP response line, since the body only supplies the dashboard
        // and the request id.
        builder.status = response.status.value

        return builder.build()
    }
}
