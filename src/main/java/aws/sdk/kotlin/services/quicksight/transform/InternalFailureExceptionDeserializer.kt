package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.InternalFailureException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InternalFailureExceptionDeserializer : HttpDeserialize<InternalFailureException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalFailureException {
        val builder = InternalFailureException.Builder()
        // When reading the body gives null, the exception is built with every field left unset.
        response.body.readAll()?.let { payload ->
            deserializeInternalFailureExceptionError(builder, payload)
        }
        return builder.build()
    }
}
