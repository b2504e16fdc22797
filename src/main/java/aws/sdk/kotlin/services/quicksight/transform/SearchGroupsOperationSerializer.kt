/*
 * Builds the HTTP request for the SearchGroups call. The account id and namespace go into the URL
 * path, the paging values into the query string, and only the filter list into the JSON body
 * written by serializeSearchGroupsOperationBody.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.SearchGroupsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class SearchGroupsOperationSerializer : HttpSerialize<SearchGroupsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SearchGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Each label is encoded on its own before joining, so a slash inside a value cannot
            // add a path segment. The result reads
            // /accounts/{id}/namespaces/{namespace}/groups-search.
            val segments = listOf("accounts", "${input.awsAccountId}".encodeLabel(), "namespaces", "${input.namespace}".encodeLabel(), "groups-search")
            path = segments.joinToString(separator = "/", prefix = "/")
            parameters {
                // A maxResults of 0 is treated as unset and sends no parameter, while 25 sends
                // max-results=25.
                if (input.maxResults != 0) append("max-results", "${input.maxResults}")
                if (input.nextToken != null) append("next-token", input.nextToken)
            }
        }
        val payload = serializeSearchGroupsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the caller has already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Writes a JSON object whose only possible member is Filters. When filters is null, the object is
 * written with no members.
 */
internal fun serializeSearchGroupsOperationBody(
    context: ExecutionContext,
    input: SearchGroupsRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filters?.let { it0 ->
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in it0) {
                    // Each filter element is written by serializeGroupSearchFilterDocument, in
                    // list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeGroupSearchFilterDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
