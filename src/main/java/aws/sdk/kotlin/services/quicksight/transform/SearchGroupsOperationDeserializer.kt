/*
 * Turns the HTTP reply of the SearchGroups call into either a SearchGroupsResponse or a thrown
 * exception. deserialize checks the status first and passes any non-success reply to
 * throwSearchGroupsError, which never returns normally. A successful reply's JSON body is read by
 * deserializeSearchGroupsOperationBody into the same builder, and the HTTP status is added last.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.Group
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.sdk.kotlin.services.quicksight.model.SearchGroupsResponse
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

class SearchGroupsOperationDeserializer : HttpDeserialize<SearchGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SearchGroupsResponse {
        if (!response.status.isSuccess()) {
            throwSearchGroupsError(context, response)
        }

        val builder = SearchGroupsResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the builder keeps its defaults, so groupList, nextToken and requestId stay
        // unset, but status is still filled in.
        if (payload != null) {
            deserializeSearchGroupsOperationBody(builder, payload)
        }

        // The status comes from the HTTP response line, not from the body.
        builder.status = response.status.value

        return builder.build()
    }
}

/**
 * Always throws, which is why it returns Nothing. The error code found in the headers or payload
 * selects a typed exception, and an unknown code falls back to a plain QuickSightException
 * carrying the parsed message.
 */
internal suspend fun throwSearchGroupsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read once here, so the response rebuilt around these bytes is what
    // every error deserializer and the metadata step receive.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error payload cannot be parsed at all, the parse failure is kept as the cause and
        // metadata is attached without error details.
        val e = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "PreconditionNotMetException" -> PreconditionNotMetExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // The metadata is attached to whichever exception was chosen, including the generic fallback,
    // so it is present on every exception thrown from this point.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Reads the top-level JSON object field by field into the caller's builder. Fields can arrive in
 * any order, and a field that appears twice overwrites the earlier value.
 */
internal fun deserializeSearchGroupsOperationBody(builder: SearchGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val GROUP_LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupList"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REQUEST_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUP_LIST_DESCRIPTOR)
        field(NEXT_TOKEN_DESCRIPTOR)
        field(REQUEST_ID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the index of the descriptor matching the next key, or null once the object
            // is exhausted. Keys that match no descriptor have their values skipped.
            when (findNextFieldIndex()) {
                GROUP_LIST_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Group>()
                    deserializer.deserializeList(GROUP_LIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed but not added, so [g1, null, g2]
                            // yields a list of two groups.
                            if (nextHasValue()) {
                                val el0 = deserializeGroupDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // An empty JSON array still sets groupList to an empty list, unlike an absent
                    // field, which leaves it unset.
                    builder.groupList = col0
                }
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REQUEST_ID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
