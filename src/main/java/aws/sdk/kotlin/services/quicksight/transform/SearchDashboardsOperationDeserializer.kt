package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.SearchDashboardsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class SearchDashboardsOperationDeserializer : HttpDeserialize<SearchDashboardsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SearchDashboardsResponse {
        // Error statuses go to throwSearchDashboardsError before any body is read or parsed.
        if (!response.status.isSuccess()) throwSearchDashboardsError(context, response)

        val builder = SearchDashboardsResponse.Builder()

        // A null body skips parsing, leaving body fields unset on the builder.
        response.body.readAll()?.let { body ->
            deserializeSearchDashboardsOperationBody(builder, body)
        }
        builder.status = response.status.value
        return builder.build()
    }
}
