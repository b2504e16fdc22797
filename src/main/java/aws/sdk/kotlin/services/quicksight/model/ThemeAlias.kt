package aws.sdk.kotlin.services.quicksight.model

/**
 * An alias that points to one version of a theme.
 */
class ThemeAlias private constructor(builder: Builder) {
    /**
     * The name of the alias.
     */
    val aliasName: kotlin.String? = builder.aliasName

    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * The version of the theme that the alias points to.
     */
    val themeVersionNumber: kotlin.Long? = builder.themeVersionNumber

    class Builder {
        var aliasName: kotlin.String? = null

        var arn: kotlin.String? = null

        /**
         * A nullable Long, so an unset version is null and not 0.
         */
        var themeVersionNumber: kotlin.Long? = null

        @PublishedApi
        internal fun build(): ThemeAlias = ThemeAlias(this)
    }
}
