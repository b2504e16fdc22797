package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the ListThemeVersions operation.
 */
class ListThemeVersionsResponse private constructor(builder: Builder) {
    /**
     * The token for the next set of results, or null if there are no more results.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The summaries of the theme versions.
     */
    val themeVersionSummaryList: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ThemeVersionSummary>? = builder.themeVersionSummaryList

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    class Builder {
        /**
         * Paging stops when this is null; otherwise send it back in the next request.
         */
        var nextToken: kotlin.String? = null

        var requestId: kotlin.String? = null

        /**
         * Null and an empty list are kept apart: null means the builder never set the list.
         */
        var themeVersionSummaryList: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ThemeVersionSummary>? = null

        /**
         * The status is an Int that defaults to 0, never null, so 0 marks an unset status.
         */
        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): ListThemeVersionsResponse = ListThemeVersionsResponse(this)
    }
}
