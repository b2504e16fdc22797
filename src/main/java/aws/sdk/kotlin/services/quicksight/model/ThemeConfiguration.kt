package aws.sdk.kotlin.services.quicksight.model

/**
 * The configuration of a theme: its colour palettes and sheet style.
 */
class ThemeConfiguration private constructor(builder: Builder) {
    /**
     * The colours of the data in charts.
     */
    val dataColorPalette: aws.sdk.kotlin.services.quicksight.model.DataColorPalette? = builder.dataColorPalette

    /**
     * The style of the sheets.
     */
    val sheet: aws.sdk.kotlin.services.quicksight.model.SheetStyle? = builder.sheet

    /**
     * The colours of the user interface.
     */
    val uiColorPalette: aws.sdk.kotlin.services.quicksight.model.UiColorPalette? = builder.uiColorPalette

    /**
     * Lets callers write ThemeConfiguration { sheet = ...; uiColorPalette = ... }. Any palette
     * left unset stays null.
     */
    companion object {
        /**
         * Returns an instance of [ThemeConfiguration]
         */
        operator fun invoke(block: ThemeConfiguration.Builder.() -> kotlin.Unit): ThemeConfiguration = ThemeConfiguration.Builder().apply(block).build()
    }

    class Builder {
        var dataColorPalette: aws.sdk.kotlin.services.quicksight.model.DataColorPalette? = null

        /**
         * SheetStyle has no members, so a set sheet and a null one differ only in whether an empty
         * object is present.
         */
        var sheet: aws.sdk.kotlin.services.quicksight.model.SheetStyle? = null

        var uiColorPalette: aws.sdk.kotlin.services.quicksight.model.UiColorPalette? = null

        @PublishedApi
        internal fun build(): ThemeConfiguration = ThemeConfiguration(this)
    }
}
