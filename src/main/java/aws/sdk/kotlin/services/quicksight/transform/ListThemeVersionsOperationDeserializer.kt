package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ListThemeVersionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListThemeVersionsOperationDeserializer : HttpDeserialize<ListThemeVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListThemeVersionsResponse {
        // Non-success statuses never reach the builder, because the error path always throws.
        if (!response.status.isSuccess()) {
            throwListThemeVersionsError(context, response)
        }

        val builder = ListThemeVersionsResponse.Builder()
        // readAll result is nullable, so an empty body is skipped and the builder keeps its
        // defaults; only status is always set.
        response.body.readAll()?.let { deserializeListThemeVersionsOperationBody(builder, it) }
        builder.status = response.status.value

        return builder.build()
    }
}
