/*
 * Turns the HTTP response of a SearchDashboards call into either a SearchDashboardsResponse or a
 * thrown QuickSightException. deserialize checks the status first, and on an error status hands
 * off to throwSearchDashboardsError, which never returns. On success the body bytes, if any, are
 * parsed into one shared builder, and then the HTTP status code is set on that same builder before
 * it is built. The error path picks an exception deserializer by the parsed error code and
 * attaches service error metadata before throwing.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.quicksight.model.DashboardSummary
import aws.sdk.kotlin.services.quicksight.model.QuickSightException
import aws.sdk.kotlin.services.quicksight.model.SearchDashboardsResponse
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

class SearchDashboardsOperationDeserializer : HttpDeserialize<SearchDashboardsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SearchDashboardsResponse {
        // throwSearchDashboardsError returns Nothing, so the builder code below runs only for a
        // success status.
        if (!response.status.isSuccess()) throwSearchDashboardsError(context, response)

        val builder = SearchDashboardsResponse.Builder()

        // When readAll yields null, no fields are parsed and the response carries only its status.
        response.body.readAll()?.let { body ->
            deserializeSearchDashboardsOperationBody(builder, body)
        }
        // The numeric code is copied as is, for example 200.
        builder.status = response.status.value
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw.
 */
internal suspend fun throwSearchDashboardsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; every deserializer below reads the buffered bytes through
    // wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // The parsed details supply the code used for dispatch below and the message used by the
    // fallback exception.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still throws, with the parse failure as its cause.
        val e = QuickSightException("Failed to parse response as 'restJson1' error", ex)
        // No details are passed because none could be parsed.
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // An unmapped code falls back to QuickSightException with the service's message.
    val e: QuickSightException = when (errorDetails.code) {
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
    // Both the mapped exceptions and the fallback get the parsed details attached here.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Writes straight into the caller's builder, and the descriptors are rebuilt on every call.
 */
internal fun deserializeSearchDashboardsOperationBody(builder: SearchDashboardsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DASHBOARDSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DashboardSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DASHBOARDSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    // findNextFieldIndex matches each JSON key to one of the three descriptors by its serial name
    // and returns that descriptor's index.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A null index ends the object; keys that no descriptor names are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list replaces the builder's list, and each element is parsed by
                // deserializeDashboardSummaryDocument reading from the same deserializer.
                DASHBOARDSUMMARYLIST_DESCRIPTOR.index -> builder.dashboardSummaryList = deserializer.deserializeList(DASHBOARDSUMMARYLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DashboardSummary>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped.
                        if (nextHasValue()) col0.add(deserializeDashboardSummaryDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // If a key repeats, the later value overwrites the earlier one.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
