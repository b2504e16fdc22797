package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the CreateDataSet operation.
 */
class CreateDataSetRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The ID for the new dataset.
     */
    val dataSetId: kotlin.String? = builder.dataSetId

    /**
     * The display name for the dataset.
     */
    val name: kotlin.String? = builder.name

    /**
     * The invoke runs the block on a fresh Builder and then builds it. Any field the block leaves
     * unset stays null.
     */
    companion object {
        /**
         * Returns an instance of [CreateDataSetRequest]
         */
        operator fun invoke(block: CreateDataSetRequest.Builder.() -> kotlin.Unit): CreateDataSetRequest = CreateDataSetRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        var dataSetId: kotlin.String? = null

        var name: kotlin.String? = null

        /**
         * build checks nothing, so a request without an account ID or dataset ID is still created.
         */
        @PublishedApi
        internal fun build(): CreateDataSetRequest = CreateDataSetRequest(this)
    }
}
