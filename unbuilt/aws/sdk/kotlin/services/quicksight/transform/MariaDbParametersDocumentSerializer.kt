/*
 * Writes a MariaDbParameters as a JSON object whose key names come from the same descriptors the
 * matching deserializer uses, so the two must stay in step.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.MariaDbParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeMariaDbParametersDocument(serializer: Serializer, input: MariaDbParameters) {
    val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Database"))

    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Host"))

    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASE_DESCRIPTOR)
        field(HOST_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }
    // Keys are emitted in the order of these calls (Host, Port, Database), not descriptor order. A
    // null host or database is left out entirely, while Port is passed on unconditionally.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.host?.let { field(HOST_DESCRIPTOR, it) }
        field(PORT_DESCRIPTOR, input.port)
        input.database?.let { field(DATABASE_DESCRIPTOR, it) }
    }
}
