package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the UpdateTemplatePermissions operation.
 */
class UpdateTemplatePermissionsRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The permissions to grant.
     */
    val grantPermissions: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ResourcePermission>? = builder.grantPermissions

    /**
     * The permissions to revoke.
     */
    val revokePermissions: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ResourcePermission>? = builder.revokePermissions

    /**
     * The ID of the template.
     */
    val templateId: kotlin.String? = builder.templateId

    /**
     * build is internal, so outside code makes a request through this block. Every property the
     * block leaves unset stays null, because nothing is validated here.
     */
    companion object {
        /**
         * Returns an instance of [UpdateTemplatePermissionsRequest]
         */
        operator fun invoke(block: UpdateTemplatePermissionsRequest.Builder.() -> kotlin.Unit): UpdateTemplatePermissionsRequest = UpdateTemplatePermissionsRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        /**
         * The list is kept as the same object, not copied. Null and an empty list stay distinct,
         * so either reaches the request exactly as given.
         */
        var grantPermissions: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ResourcePermission>? = null

        var revokePermissions: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ResourcePermission>? = null

        var templateId: kotlin.String? = null

        /**
         * Values are read when build runs, so later sets on this builder leave an earlier request
         * unchanged.
         */
        @PublishedApi
        internal fun build(): UpdateTemplatePermissionsRequest = UpdateTemplatePermissionsRequest(this)
    }
}
