// Stand-in for the runtime package aws.smithy.kotlin.runtime.http (not in this repository): HTTP
// methods, bodies, status codes, headers and the URL builder, with only the members this library
// calls.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { GET, POST, PUT, DELETE }

abstract class HttpBody {
    internal abstract val bytes: ByteArray?

    object Empty : HttpBody() {
        override val bytes: ByteArray? = null
    }
}

/**
 * The whole body, or null when there is none.
 */
suspend fun HttpBody.readAll(): ByteArray? = bytes

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Response headers; names are looked up without regard to case.
 */
class Headers(entries: Map<String, String> = emptyMap()) {
    /**
     * This stub keeps one value per name, unlike the library's Headers, which can hold several
     * values for a name.
     */
    private val values = entries.mapKeys { it.key.lowercase() }

    operator fun get(name: String): String? = values[name.lowercase()]
}

class HeadersBuilder {
    private val values = linkedMapOf<String, String>()

    operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    /**
     * Sets the header only when no value is set under that name yet.
     */
    fun setMissing(name: String, value: String) {
        if (get(name) == null) values[name] = value
    }

    override fun toString(): String = values.toString()
}

class UrlBuilder {
    var path: String = ""

    val query: QueryParametersBuilder = QueryParametersBuilder()
}

class QueryParametersBuilder {
    val entries: MutableList<Pair<String, String>> = mutableListOf()

    fun append(name: String, value: String) {
        entries.add(name to value)
    }
}

fun UrlBuilder.parameters(block: QueryParametersBuilder.() -> Unit) {
    query.apply(block)
}
