package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the DescribeTemplate operation.
 */
class DescribeTemplateResponse private constructor(builder: Builder) {
    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The template that was described.
     */
    val template: aws.sdk.kotlin.services.quicksight.model.Template? = builder.template

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    /**
     * build is internal, so only this module builds these responses.
     */
    class Builder {
        var requestId: kotlin.String? = null

        /**
         * template stays null when unset, so callers need null-safe access.
         */
        var template: aws.sdk.kotlin.services.quicksight.model.Template? = null

        /**
         * status starts at 0 unless it is set.
         */
        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): DescribeTemplateResponse = DescribeTemplateResponse(this)
    }
}
