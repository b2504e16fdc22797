// Stand-in for the runtime package aws.smithy.kotlin.runtime (not in this repository): the
// service exception base and its error metadata, with only the members this library calls.
package aws.smithy.kotlin.runtime

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    /**
     * The library's ErrorType also has an Unknown value.
     */
    enum class ErrorType { Client, Server }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

class ServiceErrorMetadata {
    val attributes: Attributes = Attributes()

    companion object {
        val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey()
        val ErrorCode: AttributeKey<String> = AttributeKey()
        val ErrorMessage: AttributeKey<String> = AttributeKey()
        val RequestId: AttributeKey<String> = AttributeKey()
        val ProtocolResponse: AttributeKey<Any> = AttributeKey()
    }
}

class AttributeKey<T : Any>

class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}
