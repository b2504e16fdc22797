package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.InvalidNextTokenException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidNextTokenExceptionDeserializer : HttpDeserialize<InvalidNextTokenException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidNextTokenException {
        val builder = InvalidNextTokenException.Builder()
        // When reading the body gives null, the exception is built with every field left unset.
        response.body.readAll()?.let { payload ->
            deserializeInvalidNextTokenExceptionError(builder, payload)
        }
        return builder.build()
    }
}
