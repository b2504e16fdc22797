/*
 * Holds an optional anonymous-user dashboard embedding configuration in an immutable object that
 * is built only through its nested Builder. Callers go through the companion invoke, which applies
 * a lambda to a fresh Builder and then calls build, or through copy, which seeds a Builder from an
 * existing instance first. String form, hashing and equality all defer to the nested dashboard
 * value.
 */
package aws.sdk.kotlin.services.quicksight.model

/**
 * The embedding experience configuration for anonymous users.
 */
class AnonymousUserEmbeddingExperienceConfiguration private constructor(builder: Builder) {
    /**
     * The dashboard embedding configuration.
     */
    val dashboard: aws.sdk.kotlin.services.quicksight.model.AnonymousUserDashboardEmbeddingConfiguration? = builder.dashboard

    companion object {
        /**
         * Returns an instance of [AnonymousUserEmbeddingExperienceConfiguration]
         */
        operator fun invoke(block: AnonymousUserEmbeddingExperienceConfiguration.Builder.() -> kotlin.Unit): AnonymousUserEmbeddingExperienceConfiguration = AnonymousUserEmbeddingExperienceConfiguration.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AnonymousUserEmbeddingExperienceConfiguration(")
        append("dashboard=$dashboard")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null dashboard hashes to 0, so two instances without a dashboard hash alike and also
        // compare equal.
        return dashboard?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnonymousUserEmbeddingExperienceConfiguration

        if (dashboard != other.dashboard) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one, and it holds the
     * same nested dashboard reference.
     */
    inline fun copy(block: AnonymousUserEmbeddingExperienceConfiguration.Builder.() -> kotlin.Unit = {}): AnonymousUserEmbeddingExperienceConfiguration = Builder(this).apply(block).build()

    class Builder {
        /**
         * The dashboard embedding configuration.
         */
        var dashboard: aws.sdk.kotlin.services.quicksight.model.AnonymousUserDashboardEmbeddingConfiguration? = null

        constructor()

        // Internal but published so the inline copy can call it from caller code; it copies the
        // dashboard reference over as is.
        @PublishedApi
        internal constructor(x: AnonymousUserEmbeddingExperienceConfiguration) : this() {
            this.dashboard = x.dashboard
        }

        @PublishedApi
        internal fun build(): AnonymousUserEmbeddingExperienceConfiguration = AnonymousUserEmbeddingExperienceConfiguration(this)

        // Each call replaces any dashboard already set with one built from a fresh Builder, so
        // earlier nested settings are not merged in.
        fun dashboard(block: AnonymousUserDashboardEmbeddingConfiguration.Builder.() -> kotlin.Unit) {
            this.dashboard = aws.sdk.kotlin.services.quicksight.model.AnonymousUserDashboardEmbeddingConfiguration.invoke(block)
        }
    }
}
