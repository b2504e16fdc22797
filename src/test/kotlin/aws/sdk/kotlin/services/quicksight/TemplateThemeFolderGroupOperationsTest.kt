/*
 * Round-trips one request and one response per operation for templates, themes, folders, groups
 * and session embedding, using the shared helpers. A request is serialized and compared by method,
 * path, query and exact body string; a response body is deserialized and its members compared in
 * bulk. Many assertions gather several values into one list so a single assertEquals compares
 * them, and a mismatch then reports the whole list. Bodies are compared as strings, so member
 * order in the serialized JSON must match the order fixed in the expected text. The user agent
 * test at the end runs each configurer on a fresh config.
 */
package aws.sdk.kotlin.services.quicksight

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.services.quicksight.model.CreateFolderMembershipRequest
import aws.sdk.kotlin.services.quicksight.model.CreateThemeRequest
import aws.sdk.kotlin.services.quicksight.model.DataColorPalette
import aws.sdk.kotlin.services.quicksight.model.DescribeTemplateRequest
import aws.sdk.kotlin.services.quicksight.model.GetSessionEmbedUrlRequest
import aws.sdk.kotlin.services.quicksight.model.GroupSearchFilter
import aws.sdk.kotlin.services.quicksight.model.ListFolderMembersRequest
import aws.sdk.kotlin.services.quicksight.model.MemberType
import aws.sdk.kotlin.services.quicksight.model.ResourcePermission
import aws.sdk.kotlin.services.quicksight.model.ResourceStatus
import aws.sdk.kotlin.services.quicksight.model.SearchGroupsRequest
import aws.sdk.kotlin.services.quicksight.model.SheetStyle
import aws.sdk.kotlin.services.quicksight.model.Tag
import aws.sdk.kotlin.services.quicksight.model.ThemeConfiguration
import aws.sdk.kotlin.services.quicksight.model.UiColorPalette
import aws.sdk.kotlin.services.quicksight.model.UpdateFolderRequest
import aws.sdk.kotlin.services.quicksight.model.UpdateTemplateAliasRequest
import aws.sdk.kotlin.services.quicksight.model.UpdateTemplatePermissionsRequest
import aws.sdk.kotlin.services.quicksight.transform.CreateFolderMembershipOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.CreateFolderOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.CreateThemeOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeTemplateOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeTemplateOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeTemplatePermissionsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.GetSessionEmbedUrlOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.GetSessionEmbedUrlOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.ListFolderMembersOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.ListFoldersOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.ListThemeVersionsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.ListUserGroupsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.SearchGroupsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.SearchGroupsOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateFolderOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateFolderOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateTemplateAliasOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateTemplateAliasOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateTemplatePermissionsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateTemplatePermissionsOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.UpdateThemeAliasOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * Operations on templates, themes, folders, groups and embedding, and the user agent configurers.
 */
class TemplateThemeFolderGroupOperationsTest {
    /**
     * Shared by updateTemplatePermissions and createThemeRequest. In both expected bodies it
     * serializes with Actions before Principal.
     */
    private val reader = ResourcePermission { principal = "arn:user"; actions = listOf("a:Describe") }

    @Test
    fun describeTemplate() {
        // versionNumber is not a path label, so it must appear as the version-number query
        // parameter. The GET carries no body, so assertRequest also expects no Content-Type.
        val request = serialize(DescribeTemplateOperationSerializer(), DescribeTemplateRequest { awsAccountId = "111"; templateId = "t1"; versionNumber = 4 })
        assertRequest(request, HttpMethod.GET, "/accounts/111/templates/t1", listOf("version-number" to "4"))

        // CreatedTime and LastUpdatedTime are JSON numbers read as epoch seconds, so 5 becomes
        // Instant(5, 0).
        val json = """{"RequestId":"r1","Template":{"Arn":"arn:t1","TemplateId":"t1","Name":"Base","CreatedTime":5,"LastUpdatedTime":6}}"""
        val response = deserialize(DescribeTemplateOperationDeserializer(), json)
        val template = response.template!!
        // status is 200 because the helper defaults to that status; it is the HTTP status, not a
        // body member.
        assertEquals(listOf("r1", 200, "arn:t1", "t1", "Base"), listOf(response.requestId, response.status, template.arn, template.templateId, template.name))
        assertEquals(listOf(Instant(5, 0), Instant(6, 0)), listOf(template.createdTime, template.lastUpdatedTime))
    }

    @Test
    fun describeTemplatePermissionsResponse() {
        val json = """{"Permissions":[{"Principal":"arn:user","Actions":["a:Describe"]}],"RequestId":"r1","TemplateArn":"arn:t1","TemplateId":"t1"}"""
        val response = deserialize(DescribeTemplatePermissionsOperationDeserializer(), json)
        assertEquals(listOf("r1", "arn:t1", "t1", 200), listOf(response.requestId, response.templateArn, response.templateId, response.status))
        assertEquals(listOf("arn:user" to listOf("a:Describe")), response.permissions!!.map { it.principal to it.actions })
    }

    @Test
    fun updateTemplateAlias() {
        // aliasName is a path label, which leaves only templateVersionNumber for the body.
        val request = serialize(UpdateTemplateAliasOperationSerializer(), UpdateTemplateAliasRequest { awsAccountId = "111"; templateId = "t1"; aliasName = "live"; templateVersionNumber = 7 })
        assertRequest(request, HttpMethod.PUT, "/accounts/111/templates/t1/aliases/live", body = """{"TemplateVersionNumber":7}""")

        val json = """{"RequestId":"r1","TemplateAlias":{"AliasName":"live","Arn":"arn:alias","TemplateVersionNumber":7}}"""
        val response = deserialize(UpdateTemplateAliasOperationDeserializer(), json)
        val alias = response.templateAlias!!
        // The version number comes back as a Long, hence 7L; an Int 7 would not be equal in this
        // list comparison.
        assertEquals(listOf("r1", 200, "live", "arn:alias", 7L), listOf(response.requestId, response.status, alias.aliasName, alias.arn, alias.templateVersionNumber))
    }

    @Test
    fun updateTemplatePermissions() {
        // The account and template ids fill the path, so the body holds only GrantPermissions with
        // the reader permission.
        val request = serialize(UpdateTemplatePermissionsOperationSerializer(), UpdateTemplatePermissionsRequest { awsAccountId = "111"; templateId = "t1"; grantPermissions = listOf(reader) })
        assertRequest(request, HttpMethod.PUT, "/accounts/111/templates/t1/permissions", body = """{"GrantPermissions":[{"Actions":["a:Describe"],"Principal":"arn:user"}]}""")

        // The response has the same shape as DescribeTemplatePermissions, and the same checks are
        // repeated on this deserializer.
        val json = """{"Permissions":[{"Principal":"arn:user","Actions":["a:Describe"]}],"RequestId":"r1","TemplateArn":"arn:t1","TemplateId":"t1"}"""
        val response = deserialize(UpdateTemplatePermissionsOperationDeserializer(), json)
        assertEquals(listOf("r1", "arn:t1", "t1", 200), listOf(response.requestId, response.templateArn, response.templateId, response.status))
        assertEquals(listOf("arn:user" to listOf("a:Describe")), response.permissions!!.map { it.principal to it.actions })
    }

    @Test
    fun createThemeRequest() {
        // Every member except awsAccountId and themeId goes into the body. sheet is set to an
        // empty SheetStyle to check that an empty nested structure is written as {} and not left
        // out.
        val theme = CreateThemeRequest {
            awsAccountId = "111"
            themeId = "th1"
            baseThemeId = "CLASSIC"
            name = "Dark"
            versionDescription = "first"
            configuration = ThemeConfiguration {
                dataColorPalette = DataColorPalette { colors = listOf("#111111", "#222222") }
                uiColorPalette = UiColorPalette { accent = "#333333"; warningForeground = "#444444" }
                sheet = SheetStyle {}
            }
            permissions = listOf(reader)
            tags = listOf(Tag { key = "team"; value = "bi" })
        }
        // The uiColorPalette property is written under the key UIColorPalette, so its wire name
        // differs from the Kotlin name. accent and warningForeground become Accent and
        // WarningForeground.
        val body = """{"BaseThemeId":"CLASSIC","Configuration":{"DataColorPalette":{"Colors":["#111111","#222222"]},""" +
            """"UIColorPalette":{"Accent":"#333333","WarningForeground":"#444444"},"Sheet":{}},"Name":"Dark",""" +
            """"Permissions":[{"Actions":["a:Describe"],"Principal":"arn:user"}],"Tags":[{"Key":"team","Value":"bi"}],"VersionDescription":"first"}"""
        assertRequest(serialize(CreateThemeOperationSerializer(), theme), HttpMethod.POST, "/accounts/111/themes/th1", body = body)
    }

    @Test
    fun listThemeVersionsResponse() {
        // Status holds an enum string, and the test expects it back as ResourceStatus.SdkUnknown
        // wrapping the raw text.
        val json = """{"NextToken":"t2","RequestId":"r1","ThemeVersionSummaryList":[{"Arn":"arn:v1","CreatedTime":9,"Description":"first","Status":"CREATION_SUCCESSFUL","VersionNumber":1}]}"""
        val response = deserialize(ListThemeVersionsOperationDeserializer(), json)
        assertEquals(listOf("t2", "r1", 200), listOf(response.nextToken, response.requestId, response.status))
        val version = response.themeVersionSummaryList!!.single()
        // VersionNumber 1 is expected as 1L, and CreatedTime 9 as Instant(9, 0).
        assertEquals(listOf("arn:v1", Instant(9, 0), "first", ResourceStatus.SdkUnknown("CREATION_SUCCESSFUL"), 1L), listOf(version.arn, version.createdTime, version.description, version.status, version.versionNumber))
    }

    @Test
    fun updateThemeAliasResponse() {
        val json = """{"RequestId":"r1","ThemeAlias":{"AliasName":"live","Arn":"arn:alias","ThemeVersionNumber":2}}"""
        val response = deserialize(UpdateThemeAliasOperationDeserializer(), json)
        val alias = response.themeAlias!!
        assertEquals(listOf("r1", 200, "live", "arn:alias", 2L), listOf(response.requestId, response.status, alias.aliasName, alias.arn, alias.themeVersionNumber))
    }

    @Test
    fun createFolderResponse() {
        // The CreateFolder response is flat: arn, folder id and request id sit at the top level,
        // and status comes from the HTTP status.
        val response = deserialize(CreateFolderOperationDeserializer(), """{"Arn":"arn:f1","FolderId":"f1","RequestId":"r1"}""")
        assertEquals(listOf("arn:f1", "f1", "r1", 200), listOf(response.arn, response.folderId, response.requestId, response.status))
    }

    @Test
    fun createFolderMembershipRequest() {
        // Both ids and the member type are path labels, and MemberType.Dashboard is written as
        // DASHBOARD. Nothing is left for the body, so neither a body nor a Content-Type is
        // expected.
        val request = serialize(CreateFolderMembershipOperationSerializer(), CreateFolderMembershipRequest { awsAccountId = "111"; folderId = "f1"; memberId = "d1"; memberType = MemberType.Dashboard })
        assertRequest(request, HttpMethod.PUT, "/accounts/111/folders/f1/members/DASHBOARD/d1")
    }

    @Test
    fun listFolderMembersRequest() {
        // maxResults and nextToken become max-results and next-token, in that order, with 25
        // written as the text 25.
        val request = serialize(ListFolderMembersOperationSerializer(), ListFolderMembersRequest { awsAccountId = "111"; folderId = "f1"; maxResults = 25; nextToken = "t2" })
        assertRequest(request, HttpMethod.GET, "/accounts/111/folders/f1/members", listOf("max-results" to "25", "next-token" to "t2"))
    }

    @Test
    fun listFoldersResponse() {
        val json = """{"FolderSummaryList":[{"Arn":"arn:f1","FolderId":"f1","Name":"Finance","CreatedTime":3,"LastUpdatedTime":4}],"NextToken":"t2","RequestId":"r1"}"""
        val response = deserialize(ListFoldersOperationDeserializer(), json)
        assertEquals(listOf("t2", "r1", 200), listOf(response.nextToken, response.requestId, response.status))
        val folder = response.folderSummaryList!!.single()
        assertEquals(listOf("arn:f1", "f1", "Finance", Instant(3, 0), Instant(4, 0)), listOf(folder.arn, folder.folderId, folder.name, folder.createdTime, folder.lastUpdatedTime))
    }

    @Test
    fun updateFolder() {
        // Only name goes into the body; the ids fill the path.
        val request = serialize(UpdateFolderOperationSerializer(), UpdateFolderRequest { awsAccountId = "111"; folderId = "f1"; name = "Finance" })
        assertRequest(request, HttpMethod.PUT, "/accounts/111/folders/f1", body = """{"Name":"Finance"}""")

        val response = deserialize(UpdateFolderOperationDeserializer(), """{"Arn":"arn:f1","FolderId":"f1","RequestId":"r1"}""")
        assertEquals(listOf("arn:f1", "f1", "r1", 200), listOf(response.arn, response.folderId, response.requestId, response.status))
    }

    @Test
    fun getSessionEmbedUrl() {
        // Every member of this GET is a query parameter, and sessionLifetimeInMinutes is sent
        // under the name session-lifetime. The expected entry holds /start exactly as given.
        val request = serialize(GetSessionEmbedUrlOperationSerializer(), GetSessionEmbedUrlRequest { awsAccountId = "111"; entryPoint = "/start"; sessionLifetimeInMinutes = 600; userArn = "arn:user" })
        assertRequest(request, HttpMethod.GET, "/accounts/111/session-embed-url", listOf("entry-point" to "/start", "session-lifetime" to "600", "user-arn" to "arn:user"))

        // The response holds the embed URL and the request id at the top level.
        val response = deserialize(GetSessionEmbedUrlOperationDeserializer(), """{"EmbedUrl":"https://embed.example/s","RequestId":"r1"}""")
        assertEquals(listOf("https://embed.example/s", "r1", 200), listOf(response.embedUrl, response.requestId, response.status))
    }

    @Test
    fun listUserGroupsResponse() {
        // ListUserGroups and SearchGroups return the same group-list shape, and each is checked on
        // its own deserializer.
        val json = """{"GroupList":[{"Arn":"arn:g1","GroupName":"analysts"}],"NextToken":"t2","RequestId":"r1"}"""
        val response = deserialize(ListUserGroupsOperationDeserializer(), json)
        assertEquals(listOf("t2", "r1", 200), listOf(response.nextToken, response.requestId, response.status))
        assertEquals(listOf("arn:g1" to "analysts"), response.groupList!!.map { it.arn to it.groupName })
    }

    @Test
    fun searchGroups() {
        // name, operator and value are plain strings here, serialized under the keys Name,
        // Operator and Value.
        val filter = GroupSearchFilter { name = "GROUP_NAME"; operator = "StartsWith"; value = "ana" }
        // maxResults and nextToken go to the query while filters go to the body, so this one POST
        // carries both.
        val request = serialize(SearchGroupsOperationSerializer(), SearchGroupsRequest { awsAccountId = "111"; namespace = "default"; maxResults = 5; nextToken = "t1"; filters = listOf(filter) })
        assertRequest(request, HttpMethod.POST, "/accounts/111/namespaces/default/groups-search", listOf("max-results" to "5", "next-token" to "t1"),
            """{"Filters":[{"Name":"GROUP_NAME","Operator":"StartsWith","Value":"ana"}]}""")

        val json = """{"GroupList":[{"Arn":"arn:g1","GroupName":"analysts"}],"NextToken":"t2","RequestId":"r1"}"""
        val response = deserialize(SearchGroupsOperationDeserializer(), json)
        assertEquals(listOf("t2", "r1", 200), listOf(response.nextToken, response.requestId, response.status))
        assertEquals(listOf("arn:g1" to "analysts"), response.groupList!!.map { it.arn to it.groupName })
    }

    @Test
    fun userAgentConfigurersSetTheSharedMetadata() {
        // Six configurers, all expected to produce the same result.
        val configurers = listOf(UpdateTemplatePermissionsUserAgentConfigurer, UpdateTemplateUserAgentConfigurer, UpdateThemeAliasUserAgentConfigurer,
            UpdateThemePermissionsUserAgentConfigurer, UpdateThemeUserAgentConfigurer, UpdateUserUserAgentConfigurer)
        for (configurer in configurers) {
            // Each config starts with staticMetadata set to earlier, so the assertion proves the
            // configurer overwrites the value rather than leaving it untouched.
            val config = UserAgent.Config().apply { staticMetadata = "earlier" }
            // Each configurer is invoked as a function on the config.
            configurer(config)
            // configurer.toString() names the failing configurer in the assertion message.
            assertEquals(awsUserAgentMetadata, config.staticMetadata, configurer.toString())
        }
    }
}
