package aws.sdk.kotlin.services.quicksight.model

/**
 * The status of a resource, such as the creation of a data source.
 */
sealed class ResourceStatus {
    abstract val value: kotlin.String

    /**
     * This is a data class, so two SdkUnknown values with the same text are equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : ResourceStatus() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * No value is known yet: every string becomes SdkUnknown and keeps the raw text.
         */
        fun fromValue(str: kotlin.String): ResourceStatus = SdkUnknown(str)
    }
}
