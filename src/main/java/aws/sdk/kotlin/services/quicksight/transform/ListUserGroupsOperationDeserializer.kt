/*
 * Turns the HTTP response of the ListUserGroups call into a ListUserGroupsResponse, or throws an
 * exception when the status is not a success. deserialize checks the status first and sends
 * failures to throwListUserGroupsError. On success it reads the body bytes and passes them to
 * deserializeListUserGroupsOperationBody, which fills a builder. It then sets the HTTP status code
 * on that builder and calls build.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.ListUserGroupsResponse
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

internal class ListUserGroupsOperationDeserializer : HttpDeserialize<ListUserGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListUserGroupsResponse {
        // throwListUserGroupsError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwListUserGroupsError(context, response)

        val builder = ListUserGroupsResponse.Builder()
        // The safe call skips parsing when readAll yields null, which leaves every body field
        // unset, while the status is still recorded.
        response.body.readAll()?.let { deserializeListUserGroupsOperationBody(builder, it) }
        builder.status = response.status.value

        return builder.build()
    }
}

// Maps the error code of a failed response to the matching exception and always throws it.
internal suspend fun throwListUserGroupsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The payload read here is attached to a wrapped response, so the per-code deserializers and
    // the metadata setter below work from the same bytes.
    val wrappedResponse = response.withPayload(payload)
    // If the headers and payload can't be parsed into error details, a generic QuickSightException
    // with the parse failure as its cause is thrown instead. Its metadata is set from the wrapped
    // response with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Seven codes map to specific exception types, and any other code falls back to a generic
    // QuickSightException built from the parsed message.
    val exception = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "PreconditionNotMetException" -> PreconditionNotMetExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> QuickSightException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen, the fallback included, before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListUserGroupsOperationBody(builder: ListUserGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on each call and registered in OBJ_DESCRIPTOR, so
    // findNextFieldIndex below can report which of them a JSON key matches.
    val GROUPLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order they arrive until findNextFieldIndex returns null at
        // the end of the object. Unrecognised keys go to skipValue, so extra response fields don't
        // stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GROUPLIST_DESCRIPTOR.index -> builder.groupList = buildList {
                    deserializer.deserializeList(GROUPLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is consumed with deserializeNull and then
                            // dropped, so [g1, null, g2] yields a two-element groupList.
                            val el0 = when (nextHasValue()) {
                                true -> deserializeGroupDocument(deserializer)
                                else -> {
                                    deserializeNull()
                                    null
                                }
                            }
                            if (el0 != null) {
                                add(el0)
                            }
                        }
                    }
                }
                // A key that appears twice overwrites the earlier value, so the last occurrence
                // wins.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
