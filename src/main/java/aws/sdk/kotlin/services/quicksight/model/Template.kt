package aws.sdk.kotlin.services.quicksight.model

/**
 * A template.
 */
class Template private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * The time that the resource was created.
     */
    val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime

    /**
     * The time that the resource was last updated.
     */
    val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime

    /**
     * The display name.
     */
    val name: kotlin.String? = builder.name

    /**
     * The ID of the template.
     */
    val templateId: kotlin.String? = builder.templateId

    /**
     * Build is internal, so only code of this module can finish a Template.
     */
    class Builder {
        var arn: kotlin.String? = null

        /**
         * Both times are Instant values and stay null until set; nothing here orders them against
         * each other.
         */
        var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var name: kotlin.String? = null

        var templateId: kotlin.String? = null

        @PublishedApi
        internal fun build(): Template = Template(this)
    }
}
