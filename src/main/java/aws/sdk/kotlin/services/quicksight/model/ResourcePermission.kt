package aws.sdk.kotlin.services.quicksight.model

/**
 * The actions that one principal may take on a resource.
 */
class ResourcePermission private constructor(builder: Builder) {
    /**
     * The actions that the principal may take.
     */
    val actions: kotlin.collections.List<kotlin.String>? = builder.actions

    /**
     * The ARN of the user or group that the permission is for.
     */
    val principal: kotlin.String? = builder.principal

    /**
     * Lets callers write ResourcePermission { principal = ...; actions = ... }. Unset fields stay
     * null.
     */
    companion object {
        /**
         * Returns an instance of [ResourcePermission]
         */
        operator fun invoke(block: ResourcePermission.Builder.() -> kotlin.Unit): ResourcePermission = ResourcePermission.Builder().apply(block).build()
    }

    class Builder {
        /**
         * Null and an empty list are kept apart: null means the builder never set any actions.
         */
        var actions: kotlin.collections.List<kotlin.String>? = null

        var principal: kotlin.String? = null

        @PublishedApi
        internal fun build(): ResourcePermission = ResourcePermission(this)
    }
}
