package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the DeleteDataSet operation.
 */
class DeleteDataSetRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The ID of the dataset to delete.
     */
    val dataSetId: kotlin.String? = builder.dataSetId

    /**
     * The invoke runs the block on a fresh Builder and builds it. Unset IDs stay null.
     */
    companion object {
        /**
         * Returns an instance of [DeleteDataSetRequest]
         */
        operator fun invoke(block: DeleteDataSetRequest.Builder.() -> kotlin.Unit): DeleteDataSetRequest = DeleteDataSetRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        var dataSetId: kotlin.String? = null

        /**
         * build checks nothing, so a request missing the account or dataset ID is still created.
         */
        @PublishedApi
        internal fun build(): DeleteDataSetRequest = DeleteDataSetRequest(this)
    }
}
