package aws.sdk.kotlin.services.quicksight.model

/**
 * A key and value pair that labels a resource.
 */
class Tag private constructor(builder: Builder) {
    /**
     * The key of the tag.
     */
    val key: kotlin.String? = builder.key

    /**
     * The value of the tag.
     */
    val value: kotlin.String? = builder.value

    /**
     * Key and value both default to null; nothing here checks that either one is set.
     */
    companion object {
        /**
         * Returns an instance of [Tag]
         */
        operator fun invoke(block: Tag.Builder.() -> kotlin.Unit): Tag = Tag.Builder().apply(block).build()
    }

    class Builder {
        var key: kotlin.String? = null

        var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
