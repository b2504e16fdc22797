package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the SearchDashboards operation.
 */
class SearchDashboardsResponse private constructor(builder: Builder) {
    /**
     * The summaries of the dashboards found.
     */
    val dashboardSummaryList: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.DashboardSummary>? = builder.dashboardSummaryList

    /**
     * The token for the next set of results, or null if there are no more results.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    class Builder {
        /**
         * A null list means the field was never set, which is not the same as finding no
         * dashboards.
         */
        var dashboardSummaryList: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.DashboardSummary>? = null

        /**
         * A null token means no more results, as the field's doc says.
         */
        var nextToken: kotlin.String? = null

        var requestId: kotlin.String? = null

        /**
         * The status cannot be null, so 0 marks one that was never set.
         */
        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): SearchDashboardsResponse = SearchDashboardsResponse(this)
    }
}
