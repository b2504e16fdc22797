package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the DescribeDataSet operation.
 */
class DescribeDataSetResponse private constructor(builder: Builder) {
    /**
     * The dataset that was described.
     */
    val dataSet: aws.sdk.kotlin.services.quicksight.model.DataSet? = builder.dataSet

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
         * dataSet stays null when unset, so callers need null-safe access.
         */
        var dataSet: aws.sdk.kotlin.services.quicksight.model.DataSet? = null

        var requestId: kotlin.String? = null

        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): DescribeDataSetResponse = DescribeDataSetResponse(this)
    }
}
