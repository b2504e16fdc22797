package aws.sdk.kotlin.services.quicksight.model

/**
 * The colours that charts draw data in.
 */
class DataColorPalette private constructor(builder: Builder) {
    /**
     * The colours, as hexadecimal codes.
     */
    val colors: kotlin.collections.List<kotlin.String>? = builder.colors

    /**
     * The invoke runs the block on a fresh Builder. If colors is left unset it stays null, which
     * is not an empty list.
     */
    companion object {
        /**
         * Returns an instance of [DataColorPalette]
         */
        operator fun invoke(block: DataColorPalette.Builder.() -> kotlin.Unit): DataColorPalette = DataColorPalette.Builder().apply(block).build()
    }

    class Builder {
        /**
         * Colours stay plain strings, and nothing here checks their hexadecimal form.
         */
        var colors: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): DataColorPalette = DataColorPalette(this)
    }
}
