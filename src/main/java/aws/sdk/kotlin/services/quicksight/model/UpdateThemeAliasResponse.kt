package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the UpdateThemeAlias operation.
 */
class UpdateThemeAliasResponse private constructor(builder: Builder) {
    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The alias as it stands after the update.
     */
    val themeAlias: aws.sdk.kotlin.services.quicksight.model.ThemeAlias? = builder.themeAlias

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    class Builder {
        var requestId: kotlin.String? = null

        var themeAlias: aws.sdk.kotlin.services.quicksight.model.ThemeAlias? = null

        /**
         * This defaults to 0 until set, so 0 means the status was never filled in.
         */
        var status: kotlin.Int = 0

        /**
         * build is internal, so only this module, or a public inline function, creates these
         * responses.
         */
        @PublishedApi
        internal fun build(): UpdateThemeAliasResponse = UpdateThemeAliasResponse(this)
    }
}
