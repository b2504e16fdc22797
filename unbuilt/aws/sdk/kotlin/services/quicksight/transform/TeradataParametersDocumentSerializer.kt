/*
 * Writes TeradataParameters as a JSON object using the same three key names and value kinds that
 * the matching deserializer reads back.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.TeradataParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTeradataParametersDocument(serializer: Serializer, input: TeradataParameters) {
    val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Database"))
    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Host"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASE_DESCRIPTOR)
        field(HOST_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Host and Database are written only when non-null, so an absent value produces no key,
        // while Port is always passed on. The calls run host, port, database, which differs from
        // the order the fields are listed in OBJ_DESCRIPTOR.
        input.host?.let { field(HOST_DESCRIPTOR, it) }
        field(PORT_DESCRIPTOR, input.port)
        input.database?.let { field(DATABASE_DESCRIPTOR, it) }
    }
}
