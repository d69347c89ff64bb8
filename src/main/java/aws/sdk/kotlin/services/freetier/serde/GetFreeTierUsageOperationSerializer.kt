package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.GetFreeTierUsageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetFreeTierUsageOperationSerializer : HttpSerializer.NonStreaming<GetFreeTierUsageRequest> {
    override fun serialize(context: ExecutionContext, input: GetFreeTierUsageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // Unlike the plan-state request, this one carries a JSON body built from the input.
        val payload = serializeGetFreeTierUsageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body. It is also only added when not already
        // set, so a header set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
