package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the UpdateTemplateAlias operation.
 */
class UpdateTemplateAliasRequest private constructor(builder: Builder) {
    /**
     * The name of the alias.
     */
    val aliasName: kotlin.String? = builder.aliasName

    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The ID of the template.
     */
    val templateId: kotlin.String? = builder.templateId

    /**
     * The template version that the alias points to.
     */
    val templateVersionNumber: kotlin.Long? = builder.templateVersionNumber

    /**
     * build is internal, so code outside this module makes a request through this block. Any
     * property the block leaves unset stays null, because nothing is checked here.
     */
    companion object {
        /**
         * Returns an instance of [UpdateTemplateAliasRequest]
         */
        operator fun invoke(block: UpdateTemplateAliasRequest.Builder.() -> kotlin.Unit): UpdateTemplateAliasRequest = UpdateTemplateAliasRequest.Builder().apply(block).build()
    }

    /**
     * Values are read once, when build runs, so setting them later does not change a request
     * already built.
     */
    class Builder {
        var aliasName: kotlin.String? = null

        var awsAccountId: kotlin.String? = null

        var templateId: kotlin.String? = null

        var templateVersionNumber: kotlin.Long? = null

        /**
         * Only this module, or a public inline function, can call build.
         */
        @PublishedApi
        internal fun build(): UpdateTemplateAliasRequest = UpdateTemplateAliasRequest(this)
    }
}
