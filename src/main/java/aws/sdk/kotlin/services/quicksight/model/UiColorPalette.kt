/*
 * Holds the user-interface colours of a theme as sixteen nullable strings, each paired with a
 * Foreground field. Callers fill a Builder through the companion invoke, which then builds an
 * immutable palette from it.
 */
package aws.sdk.kotlin.services.quicksight.model

/**
 * The colours of the user interface, as hexadecimal codes.
 */
class UiColorPalette private constructor(builder: Builder) {
    /**
     * Every field is read from the builder once, at construction. A null means the colour was not
     * set, and the text is kept as given, with no check of its hex format.
     */
    val accent: kotlin.String? = builder.accent

    val accentForeground: kotlin.String? = builder.accentForeground

    val danger: kotlin.String? = builder.danger

    val dangerForeground: kotlin.String? = builder.dangerForeground

    val dimension: kotlin.String? = builder.dimension

    val dimensionForeground: kotlin.String? = builder.dimensionForeground

    val measure: kotlin.String? = builder.measure

    val measureForeground: kotlin.String? = builder.measureForeground

    val primaryBackground: kotlin.String? = builder.primaryBackground

    val primaryForeground: kotlin.String? = builder.primaryForeground

    val secondaryBackground: kotlin.String? = builder.secondaryBackground

    val secondaryForeground: kotlin.String? = builder.secondaryForeground

    val success: kotlin.String? = builder.success

    val successForeground: kotlin.String? = builder.successForeground

    val warning: kotlin.String? = builder.warning

    val warningForeground: kotlin.String? = builder.warningForeground

    /**
     * Applies the block to a fresh Builder and builds at once, so no builder is shared between
     * palettes; this is the only public way to make one.
     */
    companion object {
        /**
         * Returns an instance of [UiColorPalette]
         */
        operator fun invoke(block: UiColorPalette.Builder.() -> kotlin.Unit): UiColorPalette = UiColorPalette.Builder().apply(block).build()
    }

    /**
     * All fields start null. Setting a colour does not fill its Foreground partner, so each must
     * be set on its own.
     */
    class Builder {
        var accent: kotlin.String? = null

        var accentForeground: kotlin.String? = null

        var danger: kotlin.String? = null

        var dangerForeground: kotlin.String? = null

        var dimension: kotlin.String? = null

        var dimensionForeground: kotlin.String? = null

        var measure: kotlin.String? = null

        var measureForeground: kotlin.String? = null

        var primaryBackground: kotlin.String? = null

        var primaryForeground: kotlin.String? = null

        var secondaryBackground: kotlin.String? = null

        var secondaryForeground: kotlin.String? = null

        var success: kotlin.String? = null

        var successForeground: kotlin.String? = null

        var warning: kotlin.String? = null

        var warningForeground: kotlin.String? = null

        @PublishedApi
        internal fun build(): UiColorPalette = UiColorPalette(this)
    }
}
