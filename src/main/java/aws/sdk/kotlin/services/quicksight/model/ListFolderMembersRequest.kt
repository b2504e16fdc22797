package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the ListFolderMembers operation.
 */
class ListFolderMembersRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The ID of the folder.
     */
    val folderId: kotlin.String? = builder.folderId

    /**
     * The maximum number of results to return per request; 0 leaves it to the service.
     */
    val maxResults: kotlin.Int = builder.maxResults

    /**
     * The token for the next set of results, or null if there are no more results.
     */
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        /**
         * Returns an instance of [ListFolderMembersRequest]
         */
        operator fun invoke(block: ListFolderMembersRequest.Builder.() -> kotlin.Unit): ListFolderMembersRequest = ListFolderMembersRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        var folderId: kotlin.String? = null

        /**
         * The field is an Int and not nullable, so 0 is the unset value. As the field's doc says,
         * 0 leaves the page size to the service.
         */
        var maxResults: kotlin.Int = 0

        /**
         * To get the next set of results, copy the nextToken of the previous response here.
         */
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListFolderMembersRequest = ListFolderMembersRequest(this)
    }
}
