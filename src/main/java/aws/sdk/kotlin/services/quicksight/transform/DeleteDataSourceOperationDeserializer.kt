package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DeleteDataSourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteDataSourceOperationDeserializer : HttpDeserialize<DeleteDataSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDataSourceResponse {
        // Non-success statuses never reach body parsing, because the error function always throws.
        if (!response.status.isSuccess()) throwDeleteDataSourceError(context, response)
        val builder = DeleteDataSourceResponse.Builder()
        val payload = response.body.readAll()
        // With no payload the body fields stay unset, but status is still filled in.
        if (payload != null) {
            deserializeDeleteDataSourceOperationBody(builder, payload)
        }
        // Status is taken from the HTTP status line, not the JSON body.
        builder.status = response.status.value
        return builder.build()
    }
}
