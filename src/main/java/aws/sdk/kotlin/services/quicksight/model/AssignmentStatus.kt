/*
 * Maps the status strings DISABLED, DRAFT and ENABLED to singleton objects, and unrecognised
 * strings to SdkUnknown. Every case returns its raw text as both value and toString.
 */
package aws.sdk.kotlin.services.quicksight.model

sealed class AssignmentStatus {
    abstract val value: kotlin.String

    object Disabled : AssignmentStatus() {
        override val value: String = "DISABLED"
        override fun toString(): String = value
    }

    object Draft : AssignmentStatus() {
        override val value: String = "DRAFT"
        override fun toString(): String = value
    }

    object Enabled : AssignmentStatus() {
        override val value: String = "ENABLED"
        override fun toString(): String = value
    }
    data class SdkUnknown(override val value: kotlin.String) : AssignmentStatus() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "enabled" becomes SdkUnknown("enabled") rather
         * than Enabled, and no input throws.
         */
        fun fromValue(str: kotlin.String): AssignmentStatus = when(str) {
            "DISABLED" -> Disabled
            "DRAFT" -> Draft
            "ENABLED" -> Enabled
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the three known constants and never an SdkUnknown.
         */
        fun values(): List<AssignmentStatus> = listOf(
            Disabled,
            Draft,
            Enabled,
        )
    }
}
