// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde (not in this repository): the
// deserializer side. A deserializer and every iterator made from it read one Gson JsonReader, so a
// nested document deserializer handed the same deserializer goes on where its caller stands.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.reader
import aws.smithy.kotlin.runtime.serde.json.serialName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

interface Deserializer

class FieldIterator internal constructor(private val reader: JsonReader, private val descriptor: SdkObjectDescriptor) {
    /**
     * The index of the next key's descriptor, an index that no descriptor has for a key that none
     * names, or null at the object's end.
     */
    fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) return null
        val name = reader.nextName()
        // An unknown key gives fields.size in this stub, while the library returns its
        // UNKNOWN_FIELD constant.
        return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: descriptor.fields.size
    }

    fun skipValue() = reader.skipValue()

    /**
     * A string, or the text of a number (timestamps come as epoch seconds).
     */
    fun deserializeString(): String = reader.nextString()

    fun deserializeLong(): Long = reader.nextLong()
}

class ElementIterator internal constructor(private val reader: JsonReader) {
    fun hasNextElement(): Boolean = reader.hasNext()

    /**
     * False when the next element is a JSON null.
     */
    fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL

    fun deserializeNull() = reader.nextNull()

    fun deserializeString(): String = reader.nextString()
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
    reader.beginObject()
    val result = FieldIterator(reader, descriptor).block()
    reader.endObject()
    return result
}

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
    reader.beginArray()
    val result = ElementIterator(reader).block()
    reader.endArray()
    return result
}
