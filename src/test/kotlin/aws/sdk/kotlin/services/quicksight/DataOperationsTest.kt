/*
 * Exercises QuickSight operation serializers and deserializers. Each test builds a request with a
 * model builder and passes it to an operation serializer, or feeds a literal JSON body to an
 * operation deserializer, then compares the result with expected values. The helpers serialize,
 * deserialize and assertRequest carry every test. The class holds no fields, so tests share no
 * state and can run in any order. Wrapping several values in one listOf lets a single assertEquals
 * compare them together.
 */
package aws.sdk.kotlin.services.quicksight

import aws.sdk.kotlin.services.quicksight.model.CreateDataSetRequest
import aws.sdk.kotlin.services.quicksight.model.DeleteDataSetRequest
import aws.sdk.kotlin.services.quicksight.model.DescribeDashboardPermissionsRequest
import aws.sdk.kotlin.services.quicksight.model.DescribeDashboardRequest
import aws.sdk.kotlin.services.quicksight.model.DescribeDataSetRequest
import aws.sdk.kotlin.services.quicksight.model.DescribeDataSourceRequest
import aws.sdk.kotlin.services.quicksight.model.ResourceStatus
import aws.sdk.kotlin.services.quicksight.transform.CreateDataSetOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.CreateDataSourceOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DeleteDataSetOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DeleteDataSetOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.DeleteDataSourceOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDashboardOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDashboardOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDashboardPermissionsOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDataSetOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDataSetOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDataSourceOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDataSourceOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDataSourcePermissionsOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.SearchDashboardsOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * Operations on data sets, data sources and dashboards: each serializer and deserializer once.
 */
class DataOperationsTest {
    @Test
    fun createDataSetRequest() {
        val request = serialize(CreateDataSetOperationSerializer(), CreateDataSetRequest { awsAccountId = "111"; dataSetId = "ds1"; name = "Sales" })
        // The account id goes into the path, so the expected body carries only DataSetId and Name.
        assertRequest(request, HttpMethod.POST, "/accounts/111/data-sets", body = """{"DataSetId":"ds1","Name":"Sales"}""")
    }

    @Test
    fun deleteDataSet() {
        val request = serialize(DeleteDataSetOperationSerializer(), DeleteDataSetRequest { awsAccountId = "111"; dataSetId = "ds1" })
        assertRequest(request, HttpMethod.DELETE, "/accounts/111/data-sets/ds1")

        // No status argument is passed here, and the test expects 200 in response.status alongside
        // the parsed body fields.
        val response = deserialize(DeleteDataSetOperationDeserializer(), """{"Arn":"arn:ds1","DataSetId":"ds1","RequestId":"r1"}""")
        assertEquals(listOf("arn:ds1", "ds1", "r1", 200), listOf(response.arn, response.dataSetId, response.requestId, response.status))
    }

    @Test
    fun describeDataSet() {
        val request = serialize(DescribeDataSetOperationSerializer(), DescribeDataSetRequest { awsAccountId = "111"; dataSetId = "ds1" })
        assertRequest(request, HttpMethod.GET, "/accounts/111/data-sets/ds1")

        // CreatedTime is a whole number and LastUpdatedTime has a fraction, so both whole and
        // fractional seconds are checked.
        val json = """{"RequestId":"r1","DataSet":{"Arn":"arn:ds1","DataSetId":"ds1","Name":"Sales","CreatedTime":1700000000,"LastUpdatedTime":1700000060.5}}"""
        val response = deserialize(DescribeDataSetOperationDeserializer(), json)
        // The !! makes the test fail with a NullPointerException when DataSet was not parsed,
        // before any field is compared.
        val dataSet = response.dataSet!!
        assertEquals(listOf("r1", 200, "arn:ds1", "ds1", "Sales"), listOf(response.requestId, response.status, dataSet.arn, dataSet.dataSetId, dataSet.name))
        assertEquals(Instant(1700000000, 0), dataSet.createdTime)
        // The .5 in 1700000060.5 is expected as 500_000_000 nanoseconds on top of 1700000060 whole
        // seconds.
        assertEquals(Instant(1700000060, 500_000_000), dataSet.lastUpdatedTime)
    }

    @Test
    fun createDataSourceResponse() {
        val json = """{"Arn":"arn:src","CreationStatus":"CREATION_IN_PROGRESS","DataSourceId":"src1","RequestId":"r1"}"""
        // The third argument sets the response code, and 202 is expected to come back unchanged in
        // response.status.
        val response = deserialize(CreateDataSourceOperationDeserializer(), json, 202)
        assertEquals(listOf("arn:src", "src1", "r1", 202), listOf(response.arn, response.dataSourceId, response.requestId, response.status))
        // No status value is modelled: an unknown one is kept as it came.
        assertEquals(ResourceStatus.SdkUnknown("CREATION_IN_PROGRESS"), response.creationStatus)
    }

    @Test
    fun deleteDataSourceResponse() {
        // This has the same shape as the data set delete check, with DataSourceId in place of
        // DataSetId.
        val response = deserialize(DeleteDataSourceOperationDeserializer(), """{"Arn":"arn:src","DataSourceId":"src1","RequestId":"r1"}""")
        assertEquals(listOf("arn:src", "src1", "r1", 200), listOf(response.arn, response.dataSourceId, response.requestId, response.status))
    }

    @Test
    fun describeDataSource() {
        val request = serialize(DescribeDataSourceOperationSerializer(), DescribeDataSourceRequest { awsAccountId = "111"; dataSourceId = "src1" })
        assertRequest(request, HttpMethod.GET, "/accounts/111/data-sources/src1")

        // DataSource comes before RequestId here, the reverse of the data set body. The small
        // timestamps 1 and 2 are expected as Instant(1, 0) and Instant(2, 0).
        val json = """{"DataSource":{"Arn":"arn:src","DataSourceId":"src1","Name":"Warehouse","CreatedTime":1,"LastUpdatedTime":2},"RequestId":"r1"}"""
        val response = deserialize(DescribeDataSourceOperationDeserializer(), json)
        val source = response.dataSource!!
        assertEquals(listOf("r1", 200, "arn:src", "src1", "Warehouse"), listOf(response.requestId, response.status, source.arn, source.dataSourceId, source.name))
        assertEquals(listOf(Instant(1, 0), Instant(2, 0)), listOf(source.createdTime, source.lastUpdatedTime))
    }

    @Test
    fun describeDataSourcePermissionsResponse() {
        // Principal comes before Actions, the reverse of their descriptor order, and the array
        // holds one permission.
        val json = """{"DataSourceArn":"arn:src","DataSourceId":"src1","Permissions":[{"Principal":"arn:user","Actions":["a:Describe","a:Delete"]}],"RequestId":"r1"}"""
        val response = deserialize(DescribeDataSourcePermissionsOperationDeserializer(), json)
        assertEquals(listOf("arn:src", "src1", "r1", 200), listOf(response.dataSourceArn, response.dataSourceId, response.requestId, response.status))
        // single() fails the test unless exactly one permission was parsed.
        val permission = response.permissions!!.single()
        assertEquals("arn:user", permission.principal)
        // The test expects the action order from the JSON array to be kept.
        assertEquals(listOf("a:Describe", "a:Delete"), permission.actions)
    }

    @Test
    fun describeDashboard() {
        val request = serialize(DescribeDashboardOperationSerializer(), DescribeDashboardRequest { awsAccountId = "111"; dashboardId = "d1"; aliasName = "live"; versionNumber = 3 })
        // aliasName and versionNumber are expected as the query parameters alias-name=live and
        // version-number=3, not in the path. The number 3 is written as text.
        assertRequest(request, HttpMethod.GET, "/accounts/111/dashboards/d1", listOf("alias-name" to "live", "version-number" to "3"))

        val json = """{"Dashboard":{"Arn":"arn:d1","DashboardId":"d1","Name":"Q4","CreatedTime":10,"LastUpdatedTime":20},"RequestId":"r1"}"""
        val response = deserialize(DescribeDashboardOperationDeserializer(), json)
        val dashboard = response.dashboard!!
        assertEquals(listOf("r1", 200, "arn:d1", "d1", "Q4"), listOf(response.requestId, response.status, dashboard.arn, dashboard.dashboardId, dashboard.name))
        assertEquals(listOf(Instant(10, 0), Instant(20, 0)), listOf(dashboard.createdTime, dashboard.lastUpdatedTime))
    }

    @Test
    fun describeDashboardPermissionsRequest() {
        // Only the request is checked here; no response body is parsed.
        val request = serialize(DescribeDashboardPermissionsOperationSerializer(), DescribeDashboardPermissionsRequest { awsAccountId = "111"; dashboardId = "d1" })
        assertRequest(request, HttpMethod.GET, "/accounts/111/dashboards/d1/permissions")
    }

    @Test
    fun searchDashboardsResponse() {
        // The summary list holds one dashboard, and NextToken t2 sits beside it at the top level.
        val json = """{"DashboardSummaryList":[{"Arn":"arn:d1","DashboardId":"d1","Name":"Q4","CreatedTime":10,"LastUpdatedTime":20}],"NextToken":"t2","RequestId":"r1"}"""
        val response = deserialize(SearchDashboardsOperationDeserializer(), json)
        assertEquals(listOf("t2", "r1", 200), listOf(response.nextToken, response.requestId, response.status))
        val summary = response.dashboardSummaryList!!.single()
        assertEquals(listOf("arn:d1", "d1", "Q4"), listOf(summary.arn, summary.dashboardId, summary.name))
        // Summary timestamps 10 and 20 are expected as whole-second Instants, as in the dashboard
        // describe test.
        assertEquals(listOf(Instant(10, 0), Instant(20, 0)), listOf(summary.createdTime, summary.lastUpdatedTime))
    }
}
