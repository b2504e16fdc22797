/*
 * Turns a CreateFolderMembershipRequest into an HTTP PUT request. The account id, folder id,
 * member type and member id become label-encoded path segments, and no headers, query or body are
 * set.
 */
package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.CreateFolderMembershipRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class CreateFolderMembershipOperationSerializer : HttpSerialize<CreateFolderMembershipRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateFolderMembershipRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            val segments = mutableListOf<String>()
            // Segment order is fixed, so account a, folder f, type T and member m give
            // /accounts/a/folders/f/members/T/m.
            segments.addAll(listOf("accounts", input.awsAccountId.toString().encodeLabel(), "folders", input.folderId.toString().encodeLabel(), "members", input.memberType.toString().encodeLabel(), input.memberId.toString().encodeLabel()))
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
