/*
 * Holds an optional Athena workgroup name in an immutable object that is created through its
 * nested Builder. The companion invoke applies a lambda to a fresh Builder before build, and copy
 * starts from a Builder preloaded with this instance's workGroup.
 */
package aws.sdk.kotlin.services.quicksight.model

/**
 * The parameters for Amazon Athena.
 */
class AthenaParameters private constructor(builder: Builder) {
    /**
     * The workgroup that Amazon Athena uses.
     */
    val workGroup: kotlin.String? = builder.workGroup

    companion object {
        /**
         * Returns an instance of [AthenaParameters]
         */
        operator fun invoke(block: AthenaParameters.Builder.() -> kotlin.Unit): AthenaParameters = AthenaParameters.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AthenaParameters(")
        append("workGroup=$workGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null workGroup hashes to 0, and equality compares the strings by content, so two
        // instances with equal names are equal.
        return workGroup?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AthenaParameters

        if (workGroup != other.workGroup) return false

        return true
    }

    /**
     * Fields that the block leaves unset keep this instance's values, so copy { } yields an equal
     * but distinct object.
     */
    inline fun copy(block: AthenaParameters.Builder.() -> kotlin.Unit = {}): AthenaParameters = Builder(this).apply(block).build()

    class Builder {
        /**
         * The workgroup that Amazon Athena uses.
         */
        var workGroup: kotlin.String? = null

        constructor()

        // Published so that the inline copy can reach it from call sites outside the module.
        @PublishedApi
        internal constructor(x: AthenaParameters) : this() {
            this.workGroup = x.workGroup
        }

        @PublishedApi
        internal fun build(): AthenaParameters = AthenaParameters(this)
    }
}
