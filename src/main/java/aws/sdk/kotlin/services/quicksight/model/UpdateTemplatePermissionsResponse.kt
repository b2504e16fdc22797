package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the UpdateTemplatePermissions operation.
 */
class UpdateTemplatePermissionsResponse private constructor(builder: Builder) {
    /**
     * The resource permissions.
     */
    val permissions: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ResourcePermission>? = builder.permissions

    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The ARN of the template.
     */
    val templateArn: kotlin.String? = builder.templateArn

    /**
     * The ID of the template.
     */
    val templateId: kotlin.String? = builder.templateId

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    class Builder {
        /**
         * Held exactly as set: null means no list was given, which is distinct from an empty one.
         */
        var permissions: kotlin.collections.List<aws.sdk.kotlin.services.quicksight.model.ResourcePermission>? = null

        var requestId: kotlin.String? = null

        var templateArn: kotlin.String? = null

        var templateId: kotlin.String? = null

        /**
         * This defaults to 0, so a builder that never sets it yields status 0, not a real HTTP
         * code.
         */
        var status: kotlin.Int = 0

        /**
         * This is internal and there is no companion invoke, so responses are created only inside
         * this module.
         */
        @PublishedApi
        internal fun build(): UpdateTemplatePermissionsResponse = UpdateTemplatePermissionsResponse(this)
    }
}
