// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json (not in this repository):
// the JSON serializer and deserializer, handing the token work to Gson's JsonWriter and JsonReader.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

class JsonSerialName(val name: String) : FieldTrait

class JsonSerializer : Serializer {
    private val buffer = StringWriter()
    internal val jsonWriter = JsonWriter(buffer)

    fun toByteArray(): ByteArray {
        jsonWriter.flush()
        return buffer.toString().encodeToByteArray()
    }
}

class JsonDeserializer(payload: ByteArray) : Deserializer {
    internal val jsonReader = JsonReader(payload.inputStream().reader(Charsets.UTF_8))
}

internal val Serializer.writer: JsonWriter get() = (this as JsonSerializer).jsonWriter

internal val Deserializer.reader: JsonReader get() = (this as JsonDeserializer).jsonReader

internal val SdkFieldDescriptor.serialName: String get() = traits.filterIsInstance<JsonSerialName>().first().name
