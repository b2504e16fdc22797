// The short example: one request built and serialized, one JSON response deserialized, and one
// error response turned into its typed exception. Run it with: mvn -B -q test-compile exec:java
import aws.sdk.kotlin.services.quicksight.model.DescribeDashboardRequest
import aws.sdk.kotlin.services.quicksight.model.GroupSearchFilter
import aws.sdk.kotlin.services.quicksight.model.SearchGroupsRequest
import aws.sdk.kotlin.services.quicksight.transform.DescribeDashboardOperationDeserializer
import aws.sdk.kotlin.services.quicksight.transform.DescribeDashboardOperationSerializer
import aws.sdk.kotlin.services.quicksight.transform.SearchGroupsOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

/**
 * One ExecutionContext is created here and passed to every serializer and deserializer call below.
 */
fun main(): Unit = runBlocking {
    val context = ExecutionContext()

    val search = SearchGroupsRequest {
        awsAccountId = "111122223333"
        namespace = "default"
        maxResults = 10
        // The filter list and maxResults appear in the printed request, which shows where the
        // serializer puts each of them.
        filters = listOf(GroupSearchFilter { name = "GROUP_NAME"; operator = "StartsWith"; value = "sales" })
    }
    printRequest(SearchGroupsOperationSerializer().serialize(context, search))

    // The slash in the dashboard ID and the version number show, in the printed path and query,
    // how the serializer encodes each field.
    val describe = DescribeDashboardRequest { awsAccountId = "111122223333"; dashboardId = "q4/report"; versionNumber = 2 }
    printRequest(DescribeDashboardOperationSerializer().serialize(context, describe))

    val ok = response(200, """{"RequestId":"req-1","Dashboard":{"DashboardId":"q4/report","Name":"Q4","CreatedTime":1700000000}}""")
    val described = DescribeDashboardOperationDeserializer().deserialize(context, ok)
    val dashboard = described.dashboard
    // The response's dashboard is nullable, so these safe calls print "null" for a missing
    // dashboard or field instead of throwing.
    println("response: status=${described.status} requestId=${described.requestId} dashboard=${dashboard?.dashboardId} name=${dashboard?.name} created=${dashboard?.createdTime}")

    // Status 404 plus the X-Amzn-ErrorType header make up the error response that the deserializer
    // is expected to turn into a typed exception.
    val failed = response(404, """{"Message":"Dashboard q4/report not found","RequestId":"req-2"}""", "X-Amzn-ErrorType" to "ResourceNotFoundException")
    try {
        DescribeDashboardOperationDeserializer().deserialize(context, failed)
    } catch (e: Exception) {
        // Catching Exception prints whatever the deserializer throws, by its class name and
        // message.
        println("error: ${e::class.simpleName}: ${e.message}")
    }
}

/**
 * Prints the method, path, query entries and headers on one line, then the body as UTF-8 text, or
 * "null" when readAll returns no bytes.
 */
private suspend fun printRequest(request: HttpRequestBuilder) {
    println("${request.method} ${request.url.path} query=${request.url.query.entries} headers=${request.headers}")
    println("body: ${request.body.readAll()?.decodeToString()}")
}

/**
 * Header pairs go through toMap, so a repeated name keeps only its last value, and the JSON is
 * sent as UTF-8 bytes.
 */
private fun response(status: Int, json: String, vararg headers: Pair<String, String>) =
    HttpResponse(HttpStatusCode(status), Headers(headers.toMap()), ByteArrayContent(json.encodeToByteArray()))
