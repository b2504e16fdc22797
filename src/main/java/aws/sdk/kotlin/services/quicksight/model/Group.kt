package aws.sdk.kotlin.services.quicksight.model

/**
 * A group of users.
 */
class Group private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * The name of the group.
     */
    val groupName: kotlin.String? = builder.groupName

    /**
     * Build copies the builder's values once; setting a field afterwards does not change a Group
     * already built.
     */
    class Builder {
        var arn: kotlin.String? = null

        var groupName: kotlin.String? = null

        @PublishedApi
        internal fun build(): Group = Group(this)
    }
}
