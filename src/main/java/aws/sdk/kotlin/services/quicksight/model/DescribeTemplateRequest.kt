package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the DescribeTemplate operation.
 */
class DescribeTemplateRequest private constructor(builder: Builder) {
    /**
     * The alias name, when the template is described through an alias.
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
     * The version number of the template; the latest when null.
     */
    val versionNumber: kotlin.Long? = builder.versionNumber

    /**
     * The invoke runs the block on a fresh Builder and builds it. Unset fields stay null.
     */
    companion object {
        /**
         * Returns an instance of [DescribeTemplateRequest]
         */
        operator fun invoke(block: DescribeTemplateRequest.Builder.() -> kotlin.Unit): DescribeTemplateRequest = DescribeTemplateRequest.Builder().apply(block).build()
    }

    class Builder {
        /**
         * aliasName and versionNumber are separate nullable fields, and build allows both to be
         * set together.
         */
        var aliasName: kotlin.String? = null

        var awsAccountId: kotlin.String? = null

        var templateId: kotlin.String? = null

        /**
         * The field is a Long, so Int literals are widened when assigned. A null value means the
         * latest version.
         */
        var versionNumber: kotlin.Long? = null

        @PublishedApi
        internal fun build(): DescribeTemplateRequest = DescribeTemplateRequest(this)
    }
}
