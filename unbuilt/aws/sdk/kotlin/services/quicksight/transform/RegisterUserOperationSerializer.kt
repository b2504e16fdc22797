/*
 * Turns a register-user request into the JSON bytes sent as the request body. String field
 * descriptors name each JSON key, and an object descriptor groups them. A struct is then written
 * with only the properties that are set. The finished serializer output is returned as a byte
 * array.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.RegisterUserRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisterUserOperationBody(context: ExecutionContext, input: RegisterUserRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call. The string inside each JsonSerialName is the
    // exact key written to the output, so renaming it changes the wire format.
    val CUSTOMFEDERATIONPROVIDERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomFederationProviderUrl"))
    val CUSTOMPERMISSIONSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomPermissionsName"))
    val EMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Email"))
    val EXTERNALLOGINFEDERATIONPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalLoginFederationProviderType"))
    val EXTERNALLOGINID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExternalLoginId"))
    val IAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamArn"))
    val IDENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityType"))
    val SESSIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionName"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    val USERROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserRole"))
    // The object descriptor registers the fields this struct may carry. Any field written below
    // should be registered here with the same descriptor instance.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMFEDERATIONPROVIDERURL_DESCRIPTOR)
        field(CUSTOMPERMISSIONSNAME_DESCRIPTOR)
        field(EMAIL_DESCRIPTOR)
        field(EXTERNALLOGINFEDERATIONPROVIDERTYPE_DESCRIPTOR)
        field(EXTERNALLOGINID_DESCRIPTOR)
        field(IAMARN_DESCRIPTOR)
        field(IDENTITYTYPE_DESCRIPTOR)
        field(SESSIONNAME_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
        field(USERROLE_DESCRIPTOR)
    }
    // Each property goes through ?.let, so a null one is left out of the JSON instead of being
    // written as null. Example: with only email and userName set, the object holds just the Email
    // and UserName keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.customFederationProviderUrl?.let { field(CUSTOMFEDERATIONPROVIDERURL_DESCRIPTOR, it) }
        input.customPermissionsName?.let { field(CUSTOMPERMISSIONSNAME_DESCRIPTOR, it) }
        input.email?.let { field(EMAIL_DESCRIPTOR, it) }
        input.externalLoginFederationProviderType?.let { field(EXTERNALLOGINFEDERATIONPROVIDERTYPE_DESCRIPTOR, it) }
        input.externalLoginId?.let { field(EXTERNALLOGINID_DESCRIPTOR, it) }
        input.iamArn?.let { field(IAMARN_DESCRIPTOR, it) }
        // identityType and userRole are written through .value, which sends their string form
        // rather than the object itself.
        input.identityType?.let { field(IDENTITYTYPE_DESCRIPTOR, it.value) }
        input.sessionName?.let { field(SESSIONNAME_DESCRIPTOR, it) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
        input.userRole?.let { field(USERROLE_DESCRIPTOR, it.value) }
    }
    // This is called only after serializeStruct has closed the object, so the bytes hold one
    // complete JSON object.
    return serializer.toByteArray()
}
