// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.request (not in this repository).
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.UrlBuilder

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET

    var body: HttpBody = HttpBody.Empty

    val headers: HeadersBuilder = HeadersBuilder()

    val url: UrlBuilder = UrlBuilder()
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
