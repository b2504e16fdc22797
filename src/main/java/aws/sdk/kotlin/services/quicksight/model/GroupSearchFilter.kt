package aws.sdk.kotlin.services.quicksight.model

/**
 * A filter that a group's attribute must match in a group search.
 */
class GroupSearchFilter private constructor(builder: Builder) {
    /**
     * The attribute that the filter is on.
     */
    val name: kotlin.String? = builder.name

    /**
     * The comparison that the filter makes.
     */
    val operator: kotlin.String? = builder.operator

    /**
     * The value to compare with.
     */
    val value: kotlin.String? = builder.value

    /**
     * Lets callers write GroupSearchFilter { name = ...; value = ... }. Any field the block leaves
     * alone stays null.
     */
    companion object {
        /**
         * Returns an instance of [GroupSearchFilter]
         */
        operator fun invoke(block: GroupSearchFilter.Builder.() -> kotlin.Unit): GroupSearchFilter = GroupSearchFilter.Builder().apply(block).build()
    }

    class Builder {
        var name: kotlin.String? = null

        var operator: kotlin.String? = null

        var value: kotlin.String? = null

        /**
         * Build is internal but published, so public inline functions of this module may call it.
         */
        @PublishedApi
        internal fun build(): GroupSearchFilter = GroupSearchFilter(this)
    }
}
