package aws.sdk.kotlin.services.quicksight.model

/**
 * An alias that points to one version of a template.
 */
class TemplateAlias private constructor(builder: Builder) {
    /**
     * The name of the alias.
     */
    val aliasName: kotlin.String? = builder.aliasName

    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * The version of the template that the alias points to.
     */
    val templateVersionNumber: kotlin.Long? = builder.templateVersionNumber

    class Builder {
        var aliasName: kotlin.String? = null

        var arn: kotlin.String? = null

        /**
         * A nullable Long, unlike the Int status fields, so an unset version reads as null rather
         * than 0.
         */
        var templateVersionNumber: kotlin.Long? = null

        @PublishedApi
        internal fun build(): TemplateAlias = TemplateAlias(this)
    }
}
