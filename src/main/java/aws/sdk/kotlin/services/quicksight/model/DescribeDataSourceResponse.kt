package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the DescribeDataSource operation.
 */
class DescribeDataSourceResponse private constructor(builder: Builder) {
    /**
     * The data source that was described.
     */
    val dataSource: aws.sdk.kotlin.services.quicksight.model.DataSource? = builder.dataSource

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
         * dataSource stays null when unset, so callers need null-safe access.
         */
        var dataSource: aws.sdk.kotlin.services.quicksight.model.DataSource? = null

        var requestId: kotlin.String? = null

        /**
         * status starts at 0 unless it is set.
         */
        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): DescribeDataSourceResponse = DescribeDataSourceResponse(this)
    }
}
