// Stand-in replacement of the runtime for this library (see README).
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    /**
     * Reading this before it is set throws here; the runtime's builder starts at GET.
     */
    lateinit var method: HttpMethod
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
    val url: UrlBuilder = UrlBuilder()
}

class UrlBuilder {
    val path: Path = Path()

    class Path {
        var encoded: String = ""
    }
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
