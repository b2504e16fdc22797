package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.UpdateTemplateAliasRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateTemplateAliasOperationBody(context: ExecutionContext, input: UpdateTemplateAliasRequest): ByteArray {
    val serializer = JsonSerializer()
    val templateVersionNumberDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TemplateVersionNumber"))
    val requestBodyDescriptor = SdkObjectDescriptor.build {
        field(templateVersionNumberDescriptor)
    }

    serializer.serializeStruct(requestBodyDescriptor) {
        // A null version number leaves the field out entirely rather than writing JSON null,
        // giving an empty object body "{}".
        input.templateVersionNumber?.let { field(templateVersionNumberDescriptor, it) }
    }

    return serializer.toByteArray()
}
