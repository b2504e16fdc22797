package aws.sdk.kotlin.services.quicksight.model

/**
 * The type of an asset that is a member of a folder.
 */
sealed class MemberType {
    abstract val value: kotlin.String

    object Dashboard : MemberType() {
        override val value: String = "DASHBOARD"
        override fun toString(): String = value
    }

    /**
     * Holds a value that has no object of its own. toString gives back the raw text unchanged.
     */
    data class SdkUnknown(override val value: kotlin.String) : MemberType() {
        override fun toString(): String = value
    }
}
