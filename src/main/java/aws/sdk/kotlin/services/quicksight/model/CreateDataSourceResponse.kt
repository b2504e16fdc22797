package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the CreateDataSource operation.
 */
class CreateDataSourceResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * The status of the creation of the data source.
     */
    val creationStatus: aws.sdk.kotlin.services.quicksight.model.ResourceStatus? = builder.creationStatus

    /**
     * The ID of the data source.
     */
    val dataSourceId: kotlin.String? = builder.dataSourceId

    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    /**
     * There is no companion invoke and build is internal, so these responses are made only inside
     * this module.
     */
    class Builder {
        var arn: kotlin.String? = null

        var creationStatus: aws.sdk.kotlin.services.quicksight.model.ResourceStatus? = null

        var dataSourceId: kotlin.String? = null

        var requestId: kotlin.String? = null

        /**
         * status starts at 0, so a response built without setting it reports 0 instead of an HTTP
         * status.
         */
        var status: kotlin.Int = 0

        /**
         * A field left unset stays null, so an absent creationStatus cannot be told apart from one
         * never read.
         */
        @PublishedApi
        internal fun build(): CreateDataSourceResponse = CreateDataSourceResponse(this)
    }
}
