package aws.sdk.kotlin.services.quicksight.model

/**
 * A summary of a folder.
 */
class FolderSummary private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * The time that the resource was created.
     */
    val createdTime: aws.smithy.kotlin.runtime.time.Instant? = builder.createdTime

    /**
     * The ID of the folder.
     */
    val folderId: kotlin.String? = builder.folderId

    /**
     * The time that the resource was last updated.
     */
    val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime

    /**
     * The display name.
     */
    val name: kotlin.String? = builder.name

    /**
     * There is no companion invoke and build is internal, so folder summaries are built only
     * inside this module.
     */
    class Builder {
        var arn: kotlin.String? = null

        /**
         * The times are Instant values, and each stays null when unset.
         */
        var createdTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var folderId: kotlin.String? = null

        var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        var name: kotlin.String? = null

        /**
         * build checks nothing, so a summary without an ID or ARN can exist.
         */
        @PublishedApi
        internal fun build(): FolderSummary = FolderSummary(this)
    }
}
