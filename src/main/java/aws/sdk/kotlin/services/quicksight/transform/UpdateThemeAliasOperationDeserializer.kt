package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.UpdateThemeAliasResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateThemeAliasOperationDeserializer : HttpDeserialize<UpdateThemeAliasResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateThemeAliasResponse {
        // A non-success status never returns; the error path throws instead of building a
        // response.
        if (!response.status.isSuccess()) throwUpdateThemeAliasError(context, response)

        val builder = UpdateThemeAliasResponse.Builder()

        // With no body, only the status code is set on the response.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUpdateThemeAliasOperationBody(builder, payload)
        }
        // Taken from the HTTP status line, not from the JSON body.
        builder.status = response.status.value

        return builder.build()
    }
}
