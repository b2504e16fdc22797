/*
 * Error for a request that names a resource that does not exist. The Builder supplies the message,
 * request ID and resource type, which are copied once into read-only fields, and the error is
 * tagged as a Client fault.
 */
package aws.sdk.kotlin.services.quicksight.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource that the request names does not exist.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : QuickSightException() {
    override val message: String? = builder.message

    public val requestId: String? = builder.requestId

    /**
     * Stays null unless the builder set it, and the error type tag does not depend on it.
     */
    public val resourceType: ExceptionResourceType? = builder.resourceType

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: String? = null

        public var requestId: String? = null

        public var resourceType: ExceptionResourceType? = null

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}
