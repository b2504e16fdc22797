package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.QuickSightUserNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class QuickSightUserNotFoundExceptionDeserializer : HttpDeserialize<QuickSightUserNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): QuickSightUserNotFoundException {
        val builder = QuickSightUserNotFoundException.Builder()
        // When reading the body gives null, the exception is built with every field left unset.
        response.body.readAll()?.let { payload ->
            deserializeQuickSightUserNotFoundExceptionError(builder, payload)
        }
        return builder.build()
    }
}
