package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the GetSessionEmbedUrl operation.
 */
class GetSessionEmbedUrlResponse private constructor(builder: Builder) {
    /**
     * The URL that embeds the session.
     */
    val embedUrl: kotlin.String? = builder.embedUrl

    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    /**
     * Each field starts unset. Build copies each one into the read-only response, so later changes
     * to the builder do not reach it.
     */
    class Builder {
        var embedUrl: kotlin.String? = null

        var requestId: kotlin.String? = null

        /**
         * The status cannot be null, so 0 stands for a status that was never set.
         */
        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): GetSessionEmbedUrlResponse = GetSessionEmbedUrlResponse(this)
    }
}
