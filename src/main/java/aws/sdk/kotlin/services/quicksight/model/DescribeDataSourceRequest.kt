package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the DescribeDataSource operation.
 */
class DescribeDataSourceRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The ID of the data source.
     */
    val dataSourceId: kotlin.String? = builder.dataSourceId

    /**
     * The invoke runs the block on a fresh Builder and builds it. Unset IDs stay null.
     */
    companion object {
        /**
         * Returns an instance of [DescribeDataSourceRequest]
         */
        operator fun invoke(block: DescribeDataSourceRequest.Builder.() -> kotlin.Unit): DescribeDataSourceRequest = DescribeDataSourceRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        var dataSourceId: kotlin.String? = null

        /**
         * build checks nothing, so a request missing the account or data source ID is still
         * created.
         */
        @PublishedApi
        internal fun build(): DescribeDataSourceRequest = DescribeDataSourceRequest(this)
    }
}
