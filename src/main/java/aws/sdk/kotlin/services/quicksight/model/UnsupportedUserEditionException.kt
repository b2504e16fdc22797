/*
 * Error raised when the account's edition does not support the operation. It copies the message
 * and request ID from its Builder and is tagged as a Client fault.
 */
package aws.sdk.kotlin.services.quicksight.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The edition of the account does not support this operation.
 */
public class UnsupportedUserEditionException private constructor(builder: Builder) : QuickSightException() {
    override val message: String? = builder.message

    public val requestId: String? = builder.requestId

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: String? = null

        public var requestId: String? = null

        /**
         * The only way to construct one, since the constructor is private; it is internal but
         * published for inline use.
         */
        @PublishedApi
        internal fun build(): UnsupportedUserEditionException = UnsupportedUserEditionException(this)
    }
}
