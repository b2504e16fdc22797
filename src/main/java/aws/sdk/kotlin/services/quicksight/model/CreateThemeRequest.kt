package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the CreateTheme operation.
 */
class CreateThemeRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The ID of the theme that the new theme inherits from.
     */
    val baseThemeId: kotlin.String? = builder.baseThemeId

    /**
     * The theme configuration: its colour palettes and sheet style.
     */
    val configuration: aws.sdk.kotlin.services.quicksight.model.ThemeConfiguration? = builder.configuration

    /**
     * The display name for the theme.
     */
    val name: kotlin.String? = builder.name

    /**
     * The permissions to set on the theme.
     */
    val permissions: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ResourcePermission>? = builder.permissions

    /**
     * The tags to set on the theme.
     */
    val tags: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.Tag>? = builder.tags

    /**
     * The ID for the new theme.
     */
    val themeId: kotlin.String? = builder.themeId

    /**
     * A description of the first version of the theme.
     */
    val versionDescription: kotlin.String? = builder.versionDescription

    /**
     * The invoke runs the block on a fresh Builder and builds it. Every field the block leaves
     * unset stays null.
     */
    companion object {
        /**
         * Returns an instance of [CreateThemeRequest]
         */
        operator fun invoke(block: CreateThemeRequest.Builder.() -> kotlin.Unit): CreateThemeRequest = CreateThemeRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        /**
         * baseThemeId is only stored here, and nothing checks that it names an existing theme.
         */
        var baseThemeId: kotlin.String? = null

        var configuration: aws.sdk.kotlin.services.quicksight.model.ThemeConfiguration? = null

        var name: kotlin.String? = null

        /**
         * The list is stored as given, not copied, so changing a mutable list after build also
         * changes the request. Null and an empty list stay distinct values.
         */
        var permissions: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ResourcePermission>? = null

        /**
         * Tags follow the same rule as permissions: the list is kept as passed, and null differs
         * from empty.
         */
        var tags: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.Tag>? = null

        var themeId: kotlin.String? = null

        var versionDescription: kotlin.String? = null

        /**
         * build checks nothing, so a theme without an ID, name or configuration is still created.
         */
        @PublishedApi
        internal fun build(): CreateThemeRequest = CreateThemeRequest(this)
    }
}
