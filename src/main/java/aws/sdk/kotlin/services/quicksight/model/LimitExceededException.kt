/*
 * Error for a request that would go past an account limit. Its message and request ID come from
 * the Builder, and the init block records it as a Client fault.
 */
package aws.sdk.kotlin.services.quicksight.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request would go past a limit of the account.
 */
public class LimitExceededException private constructor(builder: Builder) : QuickSightException() {
    override val message: String? = builder.message

    /**
     * Copied at construction, so later changes to the builder do not reach it.
     */
    public val requestId: String? = builder.requestId

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: String? = null

        public var requestId: String? = null

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)
    }
}
