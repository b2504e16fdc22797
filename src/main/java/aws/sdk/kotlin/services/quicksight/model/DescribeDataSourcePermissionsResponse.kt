package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the DescribeDataSourcePermissions operation.
 */
class DescribeDataSourcePermissionsResponse private constructor(builder: Builder) {
    /**
     * The ARN of the data source.
     */
    val dataSourceArn: kotlin.String? = builder.dataSourceArn

    /**
     * The ID of the data source.
     */
    val dataSourceId: kotlin.String? = builder.dataSourceId

    /**
     * The resource permissions.
     */
    val permissions: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ResourcePermission>? = builder.permissions

    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    /**
     * There is no companion invoke and build is internal, so only this module builds these
     * responses.
     */
    class Builder {
        var dataSourceArn: kotlin.String? = null

        var dataSourceId: kotlin.String? = null

        /**
         * The list is stored as given. Null means it was never set and is not the same as an empty
         * list.
         */
        var permissions: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ResourcePermission>? = null

        var requestId: kotlin.String? = null

        /**
         * status starts at 0 and stays 0 unless it is set before build.
         */
        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): DescribeDataSourcePermissionsResponse = DescribeDataSourcePermissionsResponse(this)
    }
}
