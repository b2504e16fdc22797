/*
 * Builds a ResourceNotFoundException from the JSON error body of an HTTP response. The class reads
 * the full body, hands it to the top-level parser that writes Message, RequestId and ResourceType
 * into the shared builder, and then calls build. A response with no body still produces an
 * exception, just with every field left unset.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ExceptionResourceType
import aws.sdk.kotlin.services.quicksight.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    /**
     * The context argument goes unused; the result depends only on the response body.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        response.body.readAll()?.let { payload ->
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        return builder.build()
    }

}

/**
 * This function returns nothing and fills the builder passed in, so the caller decides when build
 * is called.
 */
internal fun deserializeResourceNotFoundExceptionError(builder: ResourceNotFoundException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val requestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))

    // Registering the three descriptors here is what gives findNextFieldIndex their indexes to
    // report, so each when branch below can match one key.
    val objDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
        field(requestIdDescriptor)
        field(resourceTypeDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                requestIdDescriptor.index -> builder.requestId = deserializeString()
                resourceTypeDescriptor.index -> builder.resourceType = ExceptionResourceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
