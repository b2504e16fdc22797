/*
 * Carries an account ID and a dashboard ID, both optional, as a read-only request value. The
 * nested Builder collects them, and the private constructor copies them out at build time.
 * Instances come from the companion invoke or from copy, and each of these applies a caller lambda
 * to a Builder before building.
 */
package aws.sdk.kotlin.services.quicksight.model

class DescribeDashboardPermissionsRequest private constructor(builder: Builder) {
    /**
     * Nullable, and nothing here checks that it is set before the request is built.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    val dashboardId: kotlin.String? = builder.dashboardId
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.quicksight.model.DescribeDashboardPermissionsRequest = Builder().apply(block).build()
    }
    override fun toString(): String {
        val sb = StringBuilder("DescribeDashboardPermissionsRequest(")
        sb.append("awsAccountId=$awsAccountId,")
        sb.append("dashboardId=$dashboardId)")

        return sb.toString()
    }

    override fun hashCode(): Int {
        // Gives 31*h(awsAccountId) + h(dashboardId), where null counts as 0, so it stays
        // consistent with the two fields compared in equals.
        var result = awsAccountId?.hashCode() ?: 0
        result = 31 * result + (dashboardId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeDashboardPermissionsRequest

        if (awsAccountId != other.awsAccountId) return false
        if (dashboardId != other.dashboardId) return false

        return true
    }

    /**
     * The original is left untouched, because the block modifies only the new Builder seeded from
     * it.
     */
    fun copy(block: Builder.() -> Unit = {}): DescribeDashboardPermissionsRequest = Builder(this).apply(block).build()
    class Builder {
        var awsAccountId: kotlin.String? = null

        var dashboardId: kotlin.String? = null

        constructor()
        @PublishedApi internal constructor(x: aws.sdk.kotlin.services.quicksight.model.DescribeDashboardPermissionsRequest) : this () {
            this.awsAccountId = x.awsAccountId
            this.dashboardId = x.dashboardId
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.quicksight.model.DescribeDashboardPermissionsRequest = DescribeDashboardPermissionsRequest(this)
    }
}
