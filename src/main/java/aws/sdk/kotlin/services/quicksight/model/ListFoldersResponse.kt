package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the ListFolders operation.
 */
class ListFoldersResponse private constructor(builder: Builder) {
    /**
     * The summaries of the folders.
     */
    val folderSummaryList: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.FolderSummary>? = builder.folderSummaryList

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
         * A null list means the field was never set, which is not the same as an empty list.
         */
        var folderSummaryList: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.FolderSummary>? = null

        /**
         * A null token ends paging, as the field's doc says.
         */
        var nextToken: kotlin.String? = null

        var requestId: kotlin.String? = null

        /**
         * The status cannot be null, so 0 means it was never set.
         */
        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): ListFoldersResponse = ListFoldersResponse(this)
    }
}
