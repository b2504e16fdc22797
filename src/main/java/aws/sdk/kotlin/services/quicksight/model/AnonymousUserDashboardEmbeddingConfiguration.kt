package aws.sdk.kotlin.services.quicksight.model

/**
 * The configuration details for embedding a dashboard into your application for anonymous users.
 */
class AnonymousUserDashboardEmbeddingConfiguration private constructor(builder: Builder) {
    /**
     * The dashboard ID for the dashboard that you want to embed.
     */
    val initialDashboardId: kotlin.String? = builder.initialDashboardId

    companion object {
        /**
         * Returns an instance of [AnonymousUserDashboardEmbeddingConfiguration]
         */
        operator fun invoke(block: AnonymousUserDashboardEmbeddingConfiguration.Builder.() -> kotlin.Unit): AnonymousUserDashboardEmbeddingConfiguration = AnonymousUserDashboardEmbeddingConfiguration.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AnonymousUserDashboardEmbeddingConfiguration(")
        append("initialDashboardId=$initialDashboardId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ID hashes to 0, so two instances with null IDs stay equal and hash alike.
        return initialDashboardId?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnonymousUserDashboardEmbeddingConfiguration

        if (initialDashboardId != other.initialDashboardId) return false

        return true
    }

    /**
     * Returns a new instance seeded with this one's value and then changed by block. This instance
     * is left unchanged, and an empty block gives an equal copy.
     */
    inline fun copy(block: AnonymousUserDashboardEmbeddingConfiguration.Builder.() -> kotlin.Unit = {}): AnonymousUserDashboardEmbeddingConfiguration = Builder(this).apply(block).build()

    class Builder {
        /**
         * The dashboard ID for the dashboard that you want to embed.
         */
        var initialDashboardId: kotlin.String? = null

        constructor()

        // PublishedApi lets the public inline copy call this internal constructor from callers'
        // code.
        @PublishedApi
        internal constructor(x: AnonymousUserDashboardEmbeddingConfiguration) : this() {
            this.initialDashboardId = x.initialDashboardId
        }

        @PublishedApi
        internal fun build(): AnonymousUserDashboardEmbeddingConfiguration = AnonymousUserDashboardEmbeddingConfiguration(this)
    }
}
