package aws.sdk.kotlin.services.quicksight.model

/**
 * The output of the CreateFolder operation.
 */
class CreateFolderResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    val arn: kotlin.String? = builder.arn

    /**
     * The ID of the folder.
     */
    val folderId: kotlin.String? = builder.folderId

    /**
     * The request ID for this operation.
     */
    val requestId: kotlin.String? = builder.requestId

    /**
     * The HTTP status of the request.
     */
    val status: kotlin.Int = builder.status

    /**
     * There is no companion invoke and build is internal, so only this module builds these
     * responses.
     */
    class Builder {
        var arn: kotlin.String? = null

        var folderId: kotlin.String? = null

        var requestId: kotlin.String? = null

        /**
         * status starts at 0 and stays 0 unless it is set before build.
         */
        var status: kotlin.Int = 0

        @PublishedApi
        internal fun build(): CreateFolderResponse = CreateFolderResponse(this)
    }
}
