package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the GetSessionEmbedUrl operation.
 */
class GetSessionEmbedUrlRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The page that the embedded session opens on.
     */
    val entryPoint: kotlin.String? = builder.entryPoint

    /**
     * How many minutes the session lasts.
     */
    val sessionLifetimeInMinutes: kotlin.Long? = builder.sessionLifetimeInMinutes

    /**
     * The ARN of the user that the session is for.
     */
    val userArn: kotlin.String? = builder.userArn

    /**
     * The invoke runs the block on a fresh Builder and builds it. Unset fields stay null.
     */
    companion object {
        /**
         * Returns an instance of [GetSessionEmbedUrlRequest]
         */
        operator fun invoke(block: GetSessionEmbedUrlRequest.Builder.() -> kotlin.Unit): GetSessionEmbedUrlRequest = GetSessionEmbedUrlRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        /**
         * entryPoint is a plain string, and its form is not checked here.
         */
        var entryPoint: kotlin.String? = null

        /**
         * The lifetime is a Long count of minutes. build checks no range, so zero or a negative
         * value is accepted.
         */
        var sessionLifetimeInMinutes: kotlin.Long? = null

        var userArn: kotlin.String? = null

        /**
         * build checks nothing, so a request without an account ID or user ARN is still created.
         */
        @PublishedApi
        internal fun build(): GetSessionEmbedUrlRequest = GetSessionEmbedUrlRequest(this)
    }
}
