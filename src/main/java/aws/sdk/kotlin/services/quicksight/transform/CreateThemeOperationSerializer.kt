/*
 * Builds the HTTP request for the CreateTheme call from a CreateThemeRequest. The serializer sets
 * the method to POST and puts the account and theme IDs into the URL path. It then fills the body
 * with the bytes from serializeCreateThemeOperationBody. That function declares a JSON field
 * descriptor for each body member and writes only the members that are set. Nested values are
 * handed to the per-type document serializers.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.CreateThemeRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateThemeOperationSerializer : HttpSerialize<CreateThemeRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: CreateThemeRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
         // The path is built from fixed segments and encoded IDs, so awsAccountId "123" and
         // themeId "t1" give "/accounts/123/themes/t1". The IDs go only in the path, not in the
         // JSON body.
         builder.url {
            val segments = mutableListOf<String>("accounts")
            segments.add(input.awsAccountId.toString().encodeLabel())
            segments.add("themes")
            segments.add(input.themeId.toString().encodeLabel())
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        builder.body = ByteArrayContent(serializeCreateThemeOperationBody(context, input))
        // The body here is always a ByteArrayContent, so this branch runs every time. setMissing
        // keeps any Content-Type header that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateThemeOperationBody(context: ExecutionContext, input: CreateThemeRequest): ByteArray {
  val serializer = JsonSerializer()

    // Each descriptor pairs a JSON key with its kind. The same descriptor objects must be given
    // both to the object descriptor and to the field calls below.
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
    serializer.serializeStruct(objDescriptor) {
            // A null member is left out of the JSON entirely rather than written as null.
            input.baseThemeId?.let {field(baseThemeIdDescriptor,  it)}
      input.configuration?.let {field(configurationDescriptor, it, ::serializeThemeConfigurationDocument)}
      input.name?.let {field(nameDescriptor,  it)}
      // A non-null but empty list still writes the key with an empty array. Each element is
      // serialized through serializeResourcePermissionDocument.
      input.permissions?.let { list ->
    listField(permissionsDescriptor) {
      for(el in list) {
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

  // The finished JSON object is returned as raw bytes, which the caller wraps as the request body.
  return serializer.toByteArray()
}
