/*
 * Writes an OracleParameters value as a JSON object with Host, Port and Database keys. It opens a
 * struct with the object descriptor and writes each field through its own descriptor. It then
 * closes the object with endStruct, which has to come after the last field.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.OracleParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val OracleParametersDocumentSerializerDATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Database"))
private val OracleParametersDocumentSerializerHOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Host"))
private val OracleParametersDocumentSerializerPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
/**
 * These JSON names must match the ones the deserializer looks for, or a value will not survive a
 * write and read back.
 */
private val OracleParametersDocumentSerializerOBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(OracleParametersDocumentSerializerDATABASE_DESCRIPTOR)
    field(OracleParametersDocumentSerializerHOST_DESCRIPTOR)
    field(OracleParametersDocumentSerializerPORT_DESCRIPTOR)
}

internal fun serializeOracleParametersDocument(serializer: Serializer, input: OracleParameters) {
    val objStruct = serializer.beginStruct(OracleParametersDocumentSerializerOBJ_DESCRIPTOR)
    // Host and Database are written only when they are non-null, so a null value produces no key
    // at all.
    input.host?.let {
        objStruct.field(OracleParametersDocumentSerializerHOST_DESCRIPTOR, it)
    }
    // Port is passed without the null check used for the two string fields.
    objStruct.field(OracleParametersDocumentSerializerPORT_DESCRIPTOR, input.port)
    input.database?.let {
        objStruct.field(OracleParametersDocumentSerializerDATABASE_DESCRIPTOR, it)
    }
    objStruct.endStruct()
}
