package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.SessionLifetimeInMinutesInvalidException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class SessionLifetimeInMinutesInvalidExceptionDeserializer : HttpDeserialize<SessionLifetimeInMinutesInvalidException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SessionLifetimeInMinutesInvalidException {
        val builder = SessionLifetimeInMinutesInvalidException.Builder()
        // When readAll returns null, the exception is built with no message or requestId from the
        // body.
        response.body.readAll()?.let { deserializeSessionLifetimeInMinutesInvalidExceptionError(builder, it) }
        return builder.build()
    }
}
