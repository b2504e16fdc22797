package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ListFoldersResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListFoldersOperationDeserializer : HttpDeserialize<ListFoldersResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListFoldersResponse {
        // Any non-success status goes to the error handler before a builder is created, so no
        // partial response is built.
        if (!response.status.isSuccess()) throwListFoldersError(context, response)

        val builder = ListFoldersResponse.Builder()

        // An empty or absent body skips deserialization, leaving every body field unset.
        response.body.readAll()?.let { deserializeListFoldersOperationBody(builder, it) }

        // The status is set after the body so the HTTP code always wins over any status field in
        // the payload.
        builder.status = response.status.value

        return builder.build()
    }
}
