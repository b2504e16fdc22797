package aws.sdk.kotlin.services.quicksight.transform

import aws.sdk.kotlin.services.quicksight.model.ListUserGroupsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListUserGroupsOperationDeserializer : HttpDeserialize<ListUserGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListUserGroupsResponse {
        // throwListUserGroupsError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwListUserGroupsError(context, response)

        val builder = ListUserGroupsResponse.Builder()
        // An absent body leaves every field unset, but status is still recorded.
        response.body.readAll()?.let { deserializeListUserGroupsOperationBody(builder, it) }
        builder.status = response.status.value

        return builder.build()
    }
}
