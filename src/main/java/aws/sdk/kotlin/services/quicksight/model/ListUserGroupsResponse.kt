package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the ListUserGroups operation.
 */
class ListUserGroupsResponse private constructor(builder: Builder) {
    /**
     * The groups that the user belongs to.
     */
    val groupList: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.Group>? = builder.groupList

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
         * Null means the list was never set; an empty list is a set list with no groups in it.
         */
        var groupList: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.Group>? = null

        /**
         * When this is null there are no more results, as the field's doc says.
         */
        var nextToken: kotlin.String? = null

        var requestId: kotlin.String? = null

        /**
         * The status cannot be null; 0 is what an unset status reads as.
         */
        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): ListUserGroupsResponse = ListUserGroupsResponse(this)
    }
}
