package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ResourceExistsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceExistsExceptionDeserializer : HttpDeserialize<ResourceExistsException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceExistsException {
        val builder = ResourceExistsException.Builder()
        // When reading the body gives null, nothing is parsed and the exception is built with
        // every field left unset.
        response.body.readAll()?.let { payload ->
            deserializeResourceExistsExceptionError(builder, payload)
        }
        return builder.build()
    }

}
