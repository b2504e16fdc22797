package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.CreateThemeRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateThemeOperationBody(context: ExecutionContext, input: CreateThemeRequest): ByteArray {
  val serializer = JsonSerializer()

    // Field descriptors map the request properties to their JSON member names; the object
    // descriptor must list every field written below.
    val baseThemeIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BaseThemeId"))
    val configurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Configuration"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val permissionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val versionDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VersionDescription"))
    
    val objDescriptor = SdkObjectDescriptor.build {
        field(baseThemeIdDescriptor)
        field(configurationDescriptor)
        field(nameDescriptor)
        field(permissionsDescriptor)
        field(tagsDescriptor)
        field(versionDescriptionDescriptor)
        
    }
    // Null properties are skipped entirely rather than written as JSON null, so the service sees
    // them as absent.
    serializer.serializeStruct(objDescriptor) {
            input.baseThemeId?.let {field(baseThemeIdDescriptor,  it)}
      input.configuration?.let {field(configurationDescriptor, it, ::serializeThemeConfigurationDocument)}
      input.name?.let {field(nameDescriptor,  it)}
      // An empty list is still written, as an empty JSON array, because only null is skipped.
      input.permissions?.let { list ->
    listField(permissionsDescriptor) {
      for(el in list) {
          // Each permission is written with its own document serializer as a nested JSON object.
          serializeSdkSerializable(el.asSdkSerializable(::serializeResourcePermissionDocument))
          
      }
    }
  
      }
      input.tags?.let { list ->
    listField(tagsDescriptor) {
      for(el in list) {
          serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
          
      }
    }
  
      }
      input.versionDescription?.let {field(versionDescriptionDescriptor,  it)}
       }

  // Returns the finished JSON; the serializer is local, so each call starts from an empty buffer.
  return serializer.toByteArray()
}
