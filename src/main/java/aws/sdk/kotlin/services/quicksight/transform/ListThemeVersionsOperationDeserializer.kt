/*
 * Turns an HTTP response for listing theme versions into either a ListThemeVersionsResponse or a
 * thrown exception. The status is checked first. A non-success status goes to
 * throwListThemeVersionsError, which parses the restJson1 error code and throws a matching typed
 * exception. A success status has its body parsed into a builder by
 * deserializeListThemeVersionsOperationBody, and the HTTP status code is then added. Each path
 * reads the body once and passes the bytes on.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.ListThemeVersionsResponse
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.sdk.kotlin.services.quicksight.model.ThemeVersionSummary
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListThemeVersionsOperationDeserializer : HttpDeserialize<ListThemeVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListThemeVersionsResponse {
        // throwListThemeVersionsError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwListThemeVersionsError(context, response)
        }

        val builder = ListThemeVersionsResponse.Builder()
        // A null body skips field parsing and leaves every JSON-backed field unset, while the
        // status is still recorded.
        response.body.readAll()?.let { deserializeListThemeVersionsOperationBody(builder, it) }
        // The status comes from the HTTP status line rather than the JSON, e.g. 200 for a normal
        // listing.
        builder.status = response.status.value

        return builder.build()
    }
}

internal suspend fun throwListThemeVersionsError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload  = response.body.readAll()
    // The payload was already read from the body, so it is handed to withPayload along with the
    // response, and the per-code deserializers below receive this wrapped response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic QuickSightException keeps the
        // parse failure as its cause, and its metadata is set with null error details.
        throw QuickSightException("Failed to parse response as 'restJson1' error", ex).also { err ->
            setAseErrorMetadata(err, wrappedResponse, null)
        }
    }
    // Each listed code maps to its own deserializer. Any other code, e.g. "SomeNewException",
    // falls back to a plain QuickSightException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedUserEditionException" -> UnsupportedUserEditionExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, the fallback included.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListThemeVersionsOperationBody(builder: ListThemeVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call, and their registration order in OBJ_DESCRIPTOR
    // defines the indices that findNextFieldIndex returns.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val THEMEVERSIONSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ThemeVersionSummaryList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
        field(THEMEVERSIONSUMMARYLIST_DESCRIPTOR)
    }

    // Keys may arrive in any order, and each recognized key sets one builder property, so a
    // repeated key overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                THEMEVERSIONSUMMARYLIST_DESCRIPTOR.index -> builder.themeVersionSummaryList = deserializer.deserializeList(THEMEVERSIONSUMMARYLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<ThemeVersionSummary>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and dropped, so a list of [A, null, B]
                        // yields two summaries.
                        val el0 = if (nextHasValue()) { deserializeThemeVersionSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has ended, while unrecognized keys are skipped
                // rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
