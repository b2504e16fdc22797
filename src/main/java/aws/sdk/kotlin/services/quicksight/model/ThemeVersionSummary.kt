/*
 * Holds an immutable summary of one theme version, built only through the nested Builder. The
 * companion invoke or copy fills a Builder through a lambda, and build hands it to the private
 * constructor, which reads each field once. Equality, hashing and toString all cover the same five
 * fields, so two summaries with equal field values are interchangeable, for example as map keys.
 */
package aws.sdk.kotlin.services.quicksight.model

/**
 * A summary of a theme version.
 */
public class ThemeVersionSummary private constructor(builder: Builder) {

    public val arn: String? = builder.arn

    public val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime

    public val description: String? = builder.description

    public val status: ResourceStatus? = builder.status

    public val versionNumber: Long? = builder.versionNumber
    /**
     * Invoking the class name with a block, as in ThemeVersionSummary { versionNumber = 3 },
     * starts from an all-null Builder, so any field the block leaves unset stays null; nothing is
     * validated.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ThemeVersionSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = "ThemeVersionSummary(" +
                "arn=$arn," +
                "createdTime=$createdTime," +
                "description=$description," +
                "status=$status," +
                "versionNumber=$versionNumber)"

    /**
     * Folds the fields in declaration order with multiplier 31, with null counting as 0; when
     * every field is null the result is 0, and Int overflow simply wraps.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (versionNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ThemeVersionSummary

        if (arn != other.arn) return false
        if (createdTime != other.createdTime) return false
        if (description != other.description) return false
        if (status != other.status) return false
        if (versionNumber != other.versionNumber) return false

        return true
    }

    /**
     * Because this function is public and inline, it can reach the Builder's copy constructor and
     * build only because both are marked PublishedApi; fields the block leaves alone keep this
     * instance's values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ThemeVersionSummary {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public class Builder {
        public var arn: String? = null

        public var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: String? = null

        public var status: ResourceStatus? = null

        public var versionNumber: Long? = null

        public constructor()
        @PublishedApi
        internal constructor(x: ThemeVersionSummary) : this() {
            this.arn = x.arn
            this.createdTime = x.createdTime
            this.description = x.description
            this.status = x.status
            this.versionNumber = x.versionNumber
        }

        @PublishedApi
        internal fun build(): ThemeVersionSummary = ThemeVersionSummary(this)

    }
}
