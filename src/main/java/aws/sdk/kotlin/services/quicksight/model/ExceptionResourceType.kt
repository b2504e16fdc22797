package aws.sdk.kotlin.services.quicksight.model

/**
 * The type of the resource that an error is about.
 */
sealed class ExceptionResourceType {
    /**
     * Every subtype keeps the raw string it came from.
     */
    abstract val value: kotlin.String

    /**
     * This is a data class, so two unknown values with the same text compare equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : ExceptionResourceType() {
        /**
         * Printing gives back exactly the text that was received.
         */
        override fun toString(): String = value
    }

    companion object {
        /**
         * No value is known yet: every string becomes SdkUnknown and keeps the raw text.
         */
        fun fromValue(str: kotlin.String): ExceptionResourceType = SdkUnknown(str)
    }
}
