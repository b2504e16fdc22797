package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the CreateFolderMembership operation.
 */
class CreateFolderMembershipRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The ID of the folder.
     */
    val folderId: kotlin.String? = builder.folderId

    /**
     * The ID of the asset that is added to the folder.
     */
    val memberId: kotlin.String? = builder.memberId

    /**
     * The type of the asset, for example a dashboard.
     */
    val memberType: aws.sdk.kotlin.services.quicksight.model.MemberType? = builder.memberType

    /**
     * The invoke runs the block on a fresh Builder and builds it. Unset fields stay null.
     */
    companion object {
        /**
         * Returns an instance of [CreateFolderMembershipRequest]
         */
        operator fun invoke(block: CreateFolderMembershipRequest.Builder.() -> kotlin.Unit): CreateFolderMembershipRequest = CreateFolderMembershipRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        var folderId: kotlin.String? = null

        var memberId: kotlin.String? = null

        /**
         * Nothing links memberType to memberId when the request is built, so either may be set
         * without the other.
         */
        var memberType: aws.sdk.kotlin.services.quicksight.model.MemberType? = null

        /**
         * build checks nothing, so a request missing its folder, member or type is still created.
         */
        @PublishedApi
        internal fun build(): CreateFolderMembershipRequest = CreateFolderMembershipRequest(this)
    }
}
