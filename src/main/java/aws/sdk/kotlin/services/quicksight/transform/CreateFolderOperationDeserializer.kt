package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.CreateFolderResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateFolderOperationDeserializer : HttpDeserialize<CreateFolderResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateFolderResponse {
        // A non-success status never returns here, because throwCreateFolderError is typed
        // Nothing.
        if (!response.status.isSuccess()) {
            throwCreateFolderError(context, response)
        }

        val builder = CreateFolderResponse.Builder()
        // If readAll yields null, no body is parsed and the body fields stay unset.
        response.body.readAll()?.let { deserializeCreateFolderOperationBody(builder, it) }
        // The status comes from the HTTP status line, not from the body.
        builder.status = response.status.value
        return builder.build()
    }
}
