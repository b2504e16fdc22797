/*
 * Reads an OracleParameters object from JSON, with Database and Host as strings and Port as an
 * integer. The object descriptor lists the three field descriptors so the struct reader can turn
 * each key into an index. A loop over findNextFieldIndex routes that index to the matching builder
 * property until the object ends.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.OracleParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val OracleParametersDocumentDeserializerDATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Database"))
private val OracleParametersDocumentDeserializerHOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Host"))
/**
 * Port is described as an integer, so its value is read with deserializeInt rather than as text.
 */
private val OracleParametersDocumentDeserializerPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
private val OracleParametersDocumentDeserializerOBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(OracleParametersDocumentDeserializerDATABASE_DESCRIPTOR)
    field(OracleParametersDocumentDeserializerHOST_DESCRIPTOR)
    field(OracleParametersDocumentDeserializerPORT_DESCRIPTOR)
}

internal fun deserializeOracleParametersDocument(deserializer: Deserializer): OracleParameters {
    val builder = OracleParameters.Builder()
    deserializer.deserializeStruct(OracleParametersDocumentDeserializerOBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys can come in any order because matching is by descriptor index, not position;
            // unrecognized keys are skipped, and null ends the object.
            when (findNextFieldIndex()) {
                OracleParametersDocumentDeserializerDATABASE_DESCRIPTOR.index -> builder.database = deserializeString()
                OracleParametersDocumentDeserializerHOST_DESCRIPTOR.index -> builder.host = deserializeString()
                // For {"Port":1521}, this sets builder.port to 1521; a missing Port key leaves the
                // property unset.
                OracleParametersDocumentDeserializerPORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
