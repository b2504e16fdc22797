/*
 * Helpers shared by the QuickSight tests for running operation serializers and deserializers
 * outside a client. serialize and deserialize block on the suspending calls with a fresh
 * ExecutionContext each time, so no state carries between calls. deserialize wraps a JSON string
 * in a synthetic HttpResponse, and assertRequest checks what serialize built.
 */
package aws.sdk.kotlin.services.quicksight

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals

/**
 * runBlocking is needed because serialize is a suspend function. The returned builder is only
 * inspected, never sent.
 */
internal fun <T> serialize(serializer: HttpSerialize<T>, input: T): HttpRequestBuilder =
    runBlocking { serializer.serialize(ExecutionContext(), input) }

/**
 * status defaults to 200 for success bodies. Headers are passed as pairs and merged by toMap, so
 * when a name repeats the last pair wins. The body is always a byte array, never HttpBody.Empty.
 */
internal fun <T> deserialize(deserializer: HttpDeserialize<T>, json: String, status: Int = 200, vararg headers: Pair<String, String>): T =
    runBlocking { deserializer.deserialize(ExecutionContext(), HttpResponse(HttpStatusCode(status), Headers(headers.toMap()), ByteArrayContent(json.encodeToByteArray()))) }

/**
 * Checks method, path, query parameters and body (null for none) of a serialized request; a JSON
 * body must come with its Content-Type.
 */
internal fun assertRequest(request: HttpRequestBuilder, method: HttpMethod, path: String, query: List<Pair<String, String>> = emptyList(), body: String? = null) {
    assertEquals(method, request.method)
    assertEquals(path, request.url.path)
    // Query entries are compared as an ordered list of pairs, so the order of the parameters
    // matters.
    assertEquals(query, request.url.query.entries)
    // A request with no body reads as null here, which matches body = null.
    assertEquals(body, runBlocking { request.body.readAll() }?.decodeToString())
    // Content-Type must be application/json exactly when a body is expected, and absent otherwise.
    assertEquals(body?.let { "application/json" }, request.headers["Content-Type"])
}
