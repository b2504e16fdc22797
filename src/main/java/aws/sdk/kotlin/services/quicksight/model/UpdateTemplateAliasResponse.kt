package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the UpdateTemplateAlias operation.
 */
class UpdateTemplateAliasResponse private constructor(builder: Builder) {
    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The alias as it stands after the update.
     */
    val templateAlias: aws.sdk.kotlin.services.quicksight.model.TemplateAlias? = builder.templateAlias

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    class Builder {
        var requestId: kotlin.String? = null

        var templateAlias: aws.sdk.kotlin.services.quicksight.model.TemplateAlias? = null

        /**
         * This defaults to 0, so a response built without setting it reports 0 rather than a real
         * HTTP status.
         */
        var status: kotlin.Int = 0

        /**
         * build is internal and there is no companion invoke, so only this module creates
         * responses.
         */
        @PublishedApi
        internal fun build(): UpdateTemplateAliasResponse = UpdateTemplateAliasResponse(this)
    }
}
