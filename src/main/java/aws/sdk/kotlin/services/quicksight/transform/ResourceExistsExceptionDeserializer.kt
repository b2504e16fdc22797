/*
 * Turns the JSON body of an HTTP error response into a ResourceExistsException. The deserializer
 * class reads the whole body and passes the bytes to the top-level function, which fills the
 * builder the class created; the class then builds the exception. Only the Message, RequestId and
 * ResourceType keys are copied, and any other key is passed over.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ExceptionResourceType
import aws.sdk.kotlin.services.quicksight.model.ResourceExistsException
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

internal class ResourceExistsExceptionDeserializer : HttpDeserialize<ResourceExistsException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceExistsException {
        val builder = ResourceExistsException.Builder()
        // readAll can yield null, and then parsing is skipped, so build runs on a builder with no
        // fields set.
        response.body.readAll()?.let { payload ->
            deserializeResourceExistsExceptionError(builder, payload)
        }
        return builder.build()
    }

}

internal fun deserializeResourceExistsExceptionError(builder: ResourceExistsException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val requestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
        field(requestIdDescriptor)
        field(resourceTypeDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // findNextFieldIndex matches each key against the descriptors registered in
            // objDescriptor, so a descriptor missing there would never be matched and its key
            // would go to skipValue.
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                requestIdDescriptor.index -> builder.requestId = deserializeString()
                // ResourceType arrives as a string and is turned into the enum type through
                // fromValue.
                resourceTypeDescriptor.index -> builder.resourceType = ExceptionResourceType.fromValue(deserializeString())
                // A null index means the object has no more fields, which is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
