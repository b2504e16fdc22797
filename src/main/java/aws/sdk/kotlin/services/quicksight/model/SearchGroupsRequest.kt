package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the SearchGroups operation.
 */
class SearchGroupsRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The filters that the groups must match.
     */
    val filters: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.GroupSearchFilter>? = builder.filters

    /**
     * The maximum number of results to return per request; 0 leaves it to the service.
     */
    val maxResults: kotlin.Int = builder.maxResults

    /**
     * The namespace to search.
     */
    val namespace: kotlin.String? = builder.namespace

    /**
     * The token for the next set of results, or null if there are no more results.
     */
    val nextToken: kotlin.String? = builder.nextToken

    /**
     * Lets callers build the request in one block; fields the block leaves alone stay at their
     * defaults.
     */
    companion object {
        /**
         * Returns an instance of [SearchGroupsRequest]
         */
        operator fun invoke(block: SearchGroupsRequest.Builder.() -> kotlin.Unit): SearchGroupsRequest = SearchGroupsRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        /**
         * Each entry is a GroupSearchFilter. Null leaves the filters unset, which differs from an
         * empty list.
         */
        var filters: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.GroupSearchFilter>? = null

        /**
         * The field is an Int and not nullable, so 0 is the unset value; as the doc says, 0 leaves
         * the page size to the service.
         */
        var maxResults: kotlin.Int = 0

        var namespace: kotlin.String? = null

        /**
         * Copy the nextToken of the previous response here to get the next set of results.
         */
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): SearchGroupsRequest = SearchGroupsRequest(this)
    }
}
