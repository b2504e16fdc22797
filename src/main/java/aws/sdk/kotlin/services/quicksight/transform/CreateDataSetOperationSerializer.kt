/*
 * Turns a CreateDataSetRequest into a POST to "/accounts/{awsAccountId}/data-sets", with a JSON
 * body that holds only DataSetId and Name. serialize fills in the method and path, then gets the
 * body bytes from serializeCreateDataSetOperationBody. That function writes each field through a
 * JsonSerializer keyed by field descriptors.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.CreateDataSetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateDataSetOperationSerializer : HttpSerialize<CreateDataSetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDataSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The account id is label-encoded before it is joined, so its characters cannot add or
            // alter path segments; an id of 123 gives "/accounts/123/data-sets".
            path = buildList {
                add("accounts")
                add(input.awsAccountId.toString().encodeLabel())
                add("data-sets")
            }.joinToString(prefix = "/", separator = "/")
        }
        // The body is built after the URL; it depends only on the input, not on the builder.
        val serializedPayload = serializeCreateDataSetOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON type only
            // when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateDataSetOperationBody(context: ExecutionContext, input: CreateDataSetRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; their JsonSerialName values are the exact JSON keys
    // written.
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSetId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out rather than written as JSON null.
        input.dataSetId?.let { field(DATASETID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The bytes hold one JSON object, which is "{}" when both members are null.
    return serializer.toByteArray()
}
