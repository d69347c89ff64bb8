/*
 * Builds the HTTP request for the account-plan-state call: a POST to the root path, with no body
 * and no extra headers set here.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.GetAccountPlanStateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAccountPlanStateOperationSerializer : HttpSerializer.NonStreaming<GetAccountPlanStateRequest> {
    override fun serialize(context: ExecutionContext, input: GetAccountPlanStateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so it is used as written and not escaped again.
            path.encoded = "/"
        }
        return builder
    }
}
