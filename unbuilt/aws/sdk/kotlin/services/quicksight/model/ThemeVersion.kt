/*
 * Holds an immutable record of one theme version, including its configuration and any errors,
 * built only through the nested Builder. The companion invoke and copy each fill a Builder through
 * a lambda and then call build, which passes the Builder to the private constructor. Equality,
 * hashing and toString cover all eight fields. The Builder's configuration helper lets callers
 * write a nested ThemeConfiguration block instead of building that object separately.
 */
package aws.sdk.kotlin.services.quicksight.model

/**
 * A version of a theme.
 */
public class ThemeVersion private constructor(builder: Builder) {

    public val arn: String? = builder.arn

    public val baseThemeId: String? = builder.baseThemeId

    public val configuration: ThemeConfiguration? = builder.configuration

    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime

    public val description: String? = builder.description

    /**
     * Null and an empty list are distinct values here: they differ in equals, and toString prints
     * null in one case and [] in the other.
     */
    public val errors: List<ThemeError>? = builder.errors

    public val status: ResourceStatus? = builder.status

    public val versionNumber: Long? = builder.versionNumber
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThemeVersion = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ThemeVersion(" +
                "arn=$arn," +
                "baseThemeId=$baseThemeId," +
                "configuration=$configuration," +
                "createdTime=$createdTime," +
                "description=$description," +
                "errors=$errors," +
                "status=$status," +
                "versionNumber=$versionNumber)"

    /**
     * For example, with only versionNumber set to 2 and every other field null, each earlier step
     * multiplies 0 by 31, so the result is the hash of the Long 2, which is 2.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (baseThemeId?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (versionNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThemeVersion

        if (arn != other.arn) return false
        if (baseThemeId != other.baseThemeId) return false
        if (configuration != other.configuration) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (errors != other.errors) return false
        if (status != other.status) return false
        if (versionNumber != other.versionNumber) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ThemeVersion {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public class Builder {
        public var arn: String? = null

        public var baseThemeId: String? = null

        public var configuration: ThemeConfiguration? = null

        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: String? = null

        public var errors: List<ThemeError>? = null

        public var status: ResourceStatus? = null

        public var versionNumber: Long? = null

        public constructor()
        /**
         * Used by copy, this constructor assigns the errors list and the configuration by
         * reference, so the new Builder shares those objects with the source instance instead of
         * holding new ones.
         */
        @PublishedApi
        internal constructor(x: ThemeVersion) : this() {
            this.arn = x.arn
            this.baseThemeId = x.baseThemeId
            this.configuration = x.configuration
            this.createdTime = x.createdTime
            this.description = x.description
            this.errors = x.errors
            this.status = x.status
            this.versionNumber = x.versionNumber
        }

        @PublishedApi
        internal fun build(): ThemeVersion = ThemeVersion(this)

        /**
         * Replaces any configuration set earlier with the one built from the block; calling this
         * twice keeps only the second result.
         */
        public fun configuration(block: ThemeConfiguration.Builder.() -> kotlin.Unit) {
            this.configuration = ThemeConfiguration.invoke(block)
        }
    }
}
