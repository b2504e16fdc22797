package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.UpdateTemplateAliasResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateTemplateAliasOperationDeserializer : HttpDeserialize<UpdateTemplateAliasResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateTemplateAliasResponse {
        val success = response.status.isSuccess()
        // throwUpdateTemplateAliasError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!success) throwUpdateTemplateAliasError(context, response)

        val builder = UpdateTemplateAliasResponse.Builder()
        val payloadBytes = response.body.readAll()
        // With no payload the response fields stay unset, but the builder is still built.
        if (payloadBytes != null) {
            deserializeUpdateTemplateAliasOperationBody(builder, payloadBytes)
        }

        // The HTTP status code is always copied onto the response, whatever the body held.
        builder.status = response.status.value
        return builder.build()
    }
}
