// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde (not in this repository): the
// serializer side, writing through the JSON serializer's Gson JsonWriter.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.serialName
import aws.smithy.kotlin.runtime.serde.json.writer

/**
 * Empty in this stub, unlike the runtime interface, which declares beginStruct, beginList,
 * beginMap and toByteArray; here every call reaches Gson through a cast to JsonSerializer, so any
 * other Serializer throws ClassCastException.
 */
interface Serializer

interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

class StructSerializer internal constructor(internal val serializer: Serializer) {
    fun field(descriptor: SdkFieldDescriptor, value: String) {
        serializer.writer.name(descriptor.serialName).value(value)
    }

    fun field(descriptor: SdkFieldDescriptor, value: Long) {
        serializer.writer.name(descriptor.serialName).value(value)
    }

    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        serializer.writer.name(descriptor.serialName).beginArray()
        ListSerializer(serializer).block()
        serializer.writer.endArray()
    }
}

class ListSerializer internal constructor(private val serializer: Serializer) {
    fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(serializer)
    }

    fun serializeString(value: String) {
        serializer.writer.value(value)
    }
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    writer.beginObject()
    StructSerializer(this).block()
    writer.endObject()
}

/**
 * Writes the field's name, then its value as a nested document through serializeFn.
 */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    serializer.writer.name(descriptor.serialName)
    serializeFn(serializer, value)
}

fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, this@asSdkSerializable)
}
