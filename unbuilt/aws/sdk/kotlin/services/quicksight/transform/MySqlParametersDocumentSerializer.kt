/*
 * Writes a MySqlParameters as a JSON object with "Database", "Host" and "Port" keys, using
 * descriptors that mirror those in the MySQL deserializer.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.MySqlParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeMySqlParametersDocument(serializer: Serializer, input: MySqlParameters) {
    val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Database"))

    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Host"))

    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASE_DESCRIPTOR)
        field(HOST_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }
    // Host and database are written only when non-null, so a null one produces no key at all. Port
    // is passed on as is, and output keys follow this call order: Host, Port, Database.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.host?.let { field(HOST_DESCRIPTOR, it) }
        field(PORT_DESCRIPTOR, input.port)
        input.database?.let { field(DATABASE_DESCRIPTOR, it) }
    }
}
