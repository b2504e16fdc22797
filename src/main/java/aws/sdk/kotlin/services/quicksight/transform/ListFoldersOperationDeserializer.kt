/*
 * Turns a ListFolders HTTP response into either a ListFoldersResponse or a thrown
 * QuickSightException. deserialize checks the status first: a failure goes to
 * throwListFoldersError, which picks a typed exception from the restJson1 error code. A success
 * reads the whole body and passes it to deserializeListFoldersOperationBody, which fills the
 * builder from the JSON object key by key. The HTTP status code is copied onto the builder after
 * the body, and build runs last.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.FolderSummary
import aws.sdk.kotlin.services.quicksight.model.ListFoldersResponse
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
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

internal class ListFoldersOperationDeserializer : HttpDeserialize<ListFoldersResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListFoldersResponse {
        // throwListFoldersError returns Nothing, so when the status is not a success the lines
        // below never run.
        if (!response.status.isSuccess()) throwListFoldersError(context, response)

        val builder = ListFoldersResponse.Builder()

        // If readAll gives null, the body fields stay unset and no error is raised.
        response.body.readAll()?.let { deserializeListFoldersOperationBody(builder, it) }

        // For example, a 200 response leaves status set to 200 on the built response.
        builder.status = response.status.value

        return builder.build()
    }
}

/**
 * Always ends by throwing. Its Nothing return type lets callers use it as a statement that ends
 * control flow.
 */
internal suspend fun throwListFoldersError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; every deserializer below reads the buffered bytes through
    // wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still throws, with the parse failure as its cause.
        val e = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        // No error details were parsed, so only the buffered response is attached as metadata.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // An unmapped code falls back to QuickSightException with the service's message.
    val e: QuickSightException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnsupportedUserEditionException" -> UnsupportedUserEditionExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // The parsed details and the buffered response are attached to whichever exception was chosen,
    // including the fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * The descriptors are built again on each call. Fields are matched by JSON key name, not by
 * position, so the order of keys in the payload does not change the result.
 */
internal fun deserializeListFoldersOperationBody(builder: ListFoldersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FOLDERSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FolderSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FOLDERSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null index ends the object; keys that no descriptor names are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The whole list is built first and then assigned. If the key appears twice, the
                // later list replaces the earlier one.
                FOLDERSUMMARYLIST_DESCRIPTOR.index -> builder.folderSummaryList = deserializer.deserializeList(FOLDERSUMMARYLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<FolderSummary>()
                    // For example, [{…}, null, {…}] gives a list of two FolderSummary entries.
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped.
                        if (nextHasValue()) col0.add(deserializeFolderSummaryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // As with the list, a repeated NextToken or RequestId key keeps the last value
                // read.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
