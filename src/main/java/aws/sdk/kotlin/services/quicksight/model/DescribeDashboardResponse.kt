package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the DescribeDashboard operation.
 */
class DescribeDashboardResponse private constructor(builder: Builder) {
    /**
     * The dashboard that was described.
     */
    val dashboard: aws.sdk.kotlin.services.quicksight.model.Dashboard? = builder.dashboard

    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    /**
     * build is internal, so only this module builds these responses.
     */
    class Builder {
        /**
         * dashboard stays null when it is not set, so callers need null-safe access.
         */
        var dashboard: aws.sdk.kotlin.services.quicksight.model.Dashboard? = null

        var requestId: kotlin.String? = null

        /**
         * status starts at 0 and stays 0 unless it is set.
         */
        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): DescribeDashboardResponse = DescribeDashboardResponse(this)
    }
}
