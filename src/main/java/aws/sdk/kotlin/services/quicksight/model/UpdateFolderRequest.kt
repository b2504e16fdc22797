package aws.sdk.kotlin.services.quicksight.model

/**
 * The input of the UpdateFolder operation.
 */
class UpdateFolderRequest private constructor(builder: Builder) {
    /**
     * The ID of the account that holds the resource.
     */
    val awsAccountId: kotlin.String? = builder.awsAccountId

    /**
     * The ID of the folder.
     */
    val folderId: kotlin.String? = builder.folderId

    /**
     * The new name of the folder.
     */
    val name: kotlin.String? = builder.name

    /**
     * Lets callers write UpdateFolderRequest { folderId = ...; name = ... }. Unset fields stay
     * null.
     */
    companion object {
        /**
         * Returns an instance of [UpdateFolderRequest]
         */
        operator fun invoke(block: UpdateFolderRequest.Builder.() -> kotlin.Unit): UpdateFolderRequest = UpdateFolderRequest.Builder().apply(block).build()
    }

    class Builder {
        var awsAccountId: kotlin.String? = null

        var folderId: kotlin.String? = null

        /**
         * Null means the builder never set a name.
         */
        var name: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateFolderRequest = UpdateFolderRequest(this)
    }
}
