// Stand-in replacement of the runtime for this library (see README).
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

class ErrorDetails(val code: String?, val message: String?)

/** The same reply with [payload] as its body. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, details: ErrorDetails?) {
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ErrorCode] = details?.code
    attributes[ServiceErrorMetadata.ErrorMessage] = details?.message
    attributes[ServiceErrorMetadata.RequestId] = response.headers["X-Amzn-RequestId"]
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
}
