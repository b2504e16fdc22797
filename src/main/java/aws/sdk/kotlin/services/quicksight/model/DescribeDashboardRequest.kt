package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the DescribeDashboard operation.
 */
class DescribeDashboardRequest private constructor(builder: Builder) {
    /**
     * The alias name, when the dashboard is described through an alias.
     */
    val aliasName: kotlin.String? = builder.aliasName

    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The ID of the dashboard.
     */
    val dashboardId: kotlin.String? = builder.dashboardId

    /**
     * The version number of the dashboard; the latest when null.
     */
    val versionNumber: kotlin.Long? = builder.versionNumber

    /**
     * The invoke runs the block on a fresh Builder and builds it. Unset fields stay null.
     */
    companion object {
        /**
         * Returns an instance of [DescribeDashboardRequest]
         */
        operator fun invoke(block: DescribeDashboardRequest.Builder.() -> kotlin.Unit): DescribeDashboardRequest = DescribeDashboardRequest.Builder().apply(block).build()
    }

    class Builder {
        /**
         * aliasName and versionNumber are separate nullable fields, and build allows both to be
         * set together.
         */
        var aliasName: kotlin.String? = null

        var awsAccountId: kotlin.String? = null

        var dashboardId: kotlin.String? = null

        /**
         * The field is a Long, so an Int literal such as 2 is widened when assigned. A null value
         * means the latest version.
         */
        var versionNumber: kotlin.Long? = null

        @PublishedApi
        internal fun build(): DescribeDashboardRequest = DescribeDashboardRequest(this)
    }
}
