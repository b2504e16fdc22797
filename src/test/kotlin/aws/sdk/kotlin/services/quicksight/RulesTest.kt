/*
 * Checks serialization and deserialization rules that apply across operations, each through a few
 * representative operations, using the serialize, deserialize and assertRequest helpers. Request
 * tests inspect the built URL path, query entries and body. Response tests feed JSON that carries
 * unknown keys or null list elements, then read back the typed members. The last test builds its
 * HttpResponse directly, because the helper always supplies a byte body.
 */
package aws.sdk.kotlin.services.quicksight

import aws.sdk.kotlin.services.quicksight.model.DescribeDashboardRequest
import aws.sdk.kotlin.services.quicksight.model.DescribeDataSetRequest
import aws.sdk.kotlin.services.quicksight.model.ListFolderMembersRequest
import aws.sdk.kotlin.services.quicksight.model.SearchGroupsRequest
import aws.sdk.kotlin.services.quicksight.model.UpdateTemplatePermissionsRequest
import aws.sdk.kotlin.services.quicksight.transform.DeleteDataSourceOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDashboardOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDashboardOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDataSetOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.ListFolderMembersOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.ListThemeVersionsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.ListUserGroupsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.SearchGroupsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.SearchGroupsOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateTemplatePermissionsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateTemplatePermissionsOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/**
 * The rules that the operations rest on: label encoding, optional query parameters, null and empty
 * lists, unknown members, null list elements and a missing body.
 */
class RulesTest {
    @Test
    fun reservedCharactersStayInsideTheirPathLabel() {
        // The id holds a slash, a space, a percent sign and a non-ASCII letter; inserted raw, each
        // of these would change the path.
        val request = serialize(DescribeDataSetOperationSerializer(), DescribeDataSetRequest { awsAccountId = "111"; dataSetId = "sales/2026 q1%é" })
        // Expected encoding: / becomes %2F so the id stays one segment, a space becomes %20, %
        // becomes %25 so it is not read as an escape, and é becomes its two UTF-8 bytes %C3%A9.
        assertEquals("/accounts/111/data-sets/sales%2F2026%20q1%25%C3%A9", request.url.path)
    }

    @Test
    fun unsetQueryParametersAndZeroPageSizeAreLeftOut() {
        // Only the members bound to path labels are set, so an empty query list is expected. Any
        // value written for the paging members would fail this check.
        val members = serialize(ListFolderMembersOperationSerializer(), ListFolderMembersRequest { awsAccountId = "111"; folderId = "f1" })
        assertEquals(emptyList<Pair<String, String>>(), members.url.query.entries)
        // SearchGroups sends its paging members as query parameters (see the searchGroups test),
        // so leaving them unset must leave the query empty.
        val groups = serialize(SearchGroupsOperationSerializer(), SearchGroupsRequest { awsAccountId = "111"; namespace = "default" })
        assertEquals(emptyList<Pair<String, String>>(), groups.url.query.entries)
        // The same rule holds for DescribeDashboard with only its path members set.
        val dashboard = serialize(DescribeDashboardOperationSerializer(), DescribeDashboardRequest { awsAccountId = "111"; dashboardId = "d1" })
        assertEquals(emptyList<Pair<String, String>>(), dashboard.url.query.entries)
    }

    @Test
    fun nullListIsLeftOutButEmptyListIsWritten() {
        // Only grantPermissions is given, so it is the only body member. The empty list must still
        // appear as [] and not be dropped the way an unset member is.
        val permissions = serialize(UpdateTemplatePermissionsOperationSerializer(), UpdateTemplatePermissionsRequest { awsAccountId = "111"; templateId = "t1"; grantPermissions = emptyList() })
        assertRequest(permissions, HttpMethod.PUT, "/accounts/111/templates/t1/permissions", body = """{"GrantPermissions":[]}""")
        val groups = serialize(SearchGroupsOperationSerializer(), SearchGroupsRequest { awsAccountId = "111"; namespace = "default" })
        // With no filters the body is still the empty object {}, not absent, so assertRequest also
        // expects the JSON Content-Type.
        assertRequest(groups, HttpMethod.POST, "/accounts/111/namespaces/default/groups-search", body = "{}")
    }

    @Test
    fun unknownMembersAreSkippedAtEveryLevel() {
        // Unknown keys sit before, inside and after the wanted members, with nested arrays,
        // objects and a null. Each skipped value must be consumed whole; otherwise the later
        // DashboardId and RequestId would be lost or the parse would fail.
        val json = """{"Extra":{"Nested":[1,{"a":null}]},"Dashboard":{"Version":{"Number":3},"DashboardId":"d1","Tags":["x"]},"RequestId":"r1","Flag":true}"""
        val response = deserialize(DescribeDashboardOperationDeserializer(), json)
        assertEquals("r1", response.requestId)
        assertEquals("d1", response.dashboard!!.dashboardId)
    }

    @Test
    fun nullElementsOfAListAreSkipped() {
        // The middle null must be dropped, not turned into an element or an error, leaving two
        // groups in the order a, b. Both group-list deserializers share this check.
        val groups = """{"GroupList":[{"GroupName":"a"},null,{"GroupName":"b"}]}"""
        assertEquals(listOf("a", "b"), deserialize(ListUserGroupsOperationDeserializer(), groups).groupList!!.map { it.groupName })
        assertEquals(listOf("a", "b"), deserialize(SearchGroupsOperationDeserializer(), groups).groupList!!.map { it.groupName })
        // A leading null leaves one summary. The number 2 comes back as a Long, hence 2L.
        val versions = """{"ThemeVersionSummaryList":[null,{"VersionNumber":2}]}"""
        assertEquals(listOf(2L), deserialize(ListThemeVersionsOperationDeserializer(), versions).themeVersionSummaryList!!.map { it.versionNumber })
        // Nulls are dropped at two depths: the outer list keeps only the one permission, and its
        // inner Actions list keeps only a.
        val permissions = """{"Permissions":[null,{"Principal":"p","Actions":["a",null]}]}"""
        val permission = deserialize(UpdateTemplatePermissionsOperationDeserializer(), permissions).permissions!!.single()
        assertEquals("p" to listOf("a"), permission.principal to permission.actions)
    }

    @Test
    fun responseWithoutBodyKeepsOnlyTheStatus() {
        // Built by hand because the deserialize helper always attaches a byte body. HttpBody.Empty
        // exercises the case with no body at all.
        val response = runBlocking { DeleteDataSourceOperationDeserializer().deserialize(ExecutionContext(), HttpResponse(HttpStatusCode(204), Headers(), HttpBody.Empty)) }
        // status comes from the HTTP status, 204, not from the body, while body members such as
        // arn stay null.
        assertEquals(204, response.status)
        assertNull(response.arn)
    }
}
