package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the DescribeDataSet operation.
 */
class DescribeDataSetRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The ID of the dataset.
     */
    val dataSetId: kotlin.String? = builder.dataSetId

    /**
     * The invoke runs the block on a fresh Builder and builds it. Unset IDs stay null.
     */
    companion object {
        /**
         * Returns an instance of [DescribeDataSetRequest]
         */
        operator fun invoke(block: DescribeDataSetRequest.Builder.() -> kotlin.Unit): DescribeDataSetRequest = DescribeDataSetRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        var dataSetId: kotlin.String? = null

        /**
         * build checks nothing, so a request missing either ID is still created.
         */
        @PublishedApi
        internal fun build(): DescribeDataSetRequest = DescribeDataSetRequest(this)
    }
}
