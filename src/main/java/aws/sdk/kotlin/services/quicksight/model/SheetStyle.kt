package aws.sdk.kotlin.services.quicksight.model

/**
 * The style of the sheets of a theme. It has no members, so its document is an empty object.
 */
class SheetStyle private constructor(builder: Builder) {
    companion object {
        /**
         * Returns an instance of [SheetStyle]
         */
        operator fun invoke(block: SheetStyle.Builder.() -> kotlin.Unit): SheetStyle = SheetStyle.Builder().apply(block).build()
    }

    /**
     * The builder has no fields, so the block passed to invoke can set nothing. Each build still
     * makes a new instance.
     */
    class Builder {
        @PublishedApi
        internal fun build(): SheetStyle = SheetStyle(this)
    }
}
