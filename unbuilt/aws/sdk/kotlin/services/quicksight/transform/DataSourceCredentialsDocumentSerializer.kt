/*
 * Writes DataSourceCredentials as a JSON object holding a CopySourceArn string and a nested
 * CredentialPair object, skipping any property that is null.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.DataSourceCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDataSourceCredentialsDocument(serializer: Serializer, input: DataSourceCredentials) {
    val COPYSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CopySourceArn"))
    // Struct kind, because the pair is written as a nested object by
    // serializeCredentialPairDocument.
    val CREDENTIALPAIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CredentialPair"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COPYSOURCEARN_DESCRIPTOR)
        field(CREDENTIALPAIR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested writer is passed as a function reference and runs inside this struct to write
        // the pair's own members.
        input.credentialPair?.let { field(CREDENTIALPAIR_DESCRIPTOR, it, ::serializeCredentialPairDocument) }
        input.copySourceArn?.let { field(COPYSOURCEARN_DESCRIPTOR, it) }
    }
}
