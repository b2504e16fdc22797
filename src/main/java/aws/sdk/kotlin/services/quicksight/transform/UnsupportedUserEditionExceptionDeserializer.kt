package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.UnsupportedUserEditionException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UnsupportedUserEditionExceptionDeserializer : HttpDeserialize<UnsupportedUserEditionException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UnsupportedUserEditionException {
        val builder = UnsupportedUserEditionException.Builder()
        // When reading the body gives null, the exception is built with every field left unset.
        response.body.readAll()?.let { payload ->
            deserializeUnsupportedUserEditionExceptionError(builder, payload)
        }
        return builder.build()
    }
}
