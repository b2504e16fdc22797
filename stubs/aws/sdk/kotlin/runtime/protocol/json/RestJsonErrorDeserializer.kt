// Stand-in for the runtime package aws.sdk.kotlin.runtime.protocol.json (not in this repository):
// reads the error code and message of a restJson1 error response.
package aws.sdk.kotlin.runtime.protocol.json

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's "__type" or "code";
     * a "namespace#" prefix and a ":..." suffix are cut off. The message comes from the body's
     * "message" or "Message". A body that is not a JSON object throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val reader = JsonReader(payload.inputStream().reader(Charsets.UTF_8))
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() != JsonToken.STRING) {
                    reader.skipValue()
                    continue
                }
                val value = reader.nextString()
                when (name) {
                    "__type", "code" -> bodyCode = bodyCode ?: value
                    "message", "Message" -> message = message ?: value
                }
            }
            reader.endObject()
        }
        val code = (headers["X-Amzn-ErrorType"] ?: bodyCode)?.substringBefore(':')?.substringAfter('#')
        return ErrorDetails(code, message)
    }
}
