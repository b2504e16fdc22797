/*
 * Models a throttling error as an immutable exception that carries a message and a request id,
 * created through the nested Builder via the companion invoke or copy. Construction tags the
 * inherited error metadata as a client error, and equality, hashing and toString consider only the
 * message and the request id.
 */
package aws.sdk.kotlin.services.quicksight.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Access is throttled.
 */
public class ThrottlingException private constructor(builder: Builder) : QuickSightException() {
    override val message: String? = builder.message

    public val requestId: String? = builder.requestId

    /**
     * Runs after message and requestId are set, on every construction, so copies built through the
     * Builder also carry the client error type.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ThrottlingException(" +
                "message=$message," +
                "requestId=$requestId)"

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    /**
     * Two exceptions with the same message and request id compare equal even if their metadata,
     * cause or stack trace differ.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThrottlingException

        if (message != other.message) return false
        if (requestId != other.requestId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ThrottlingException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public class Builder {
        public var message: String? = null

        public var requestId: String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ThrottlingException) : this() {
            this.message = x.message
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

    }
}
