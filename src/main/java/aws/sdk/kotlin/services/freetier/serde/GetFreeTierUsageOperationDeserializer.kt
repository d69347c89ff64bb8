package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.GetFreeTierUsageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetFreeTierUsageOperationDeserializer : HttpDeserializer.NonStreaming<GetFreeTierUsageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFreeTierUsageResponse {
        val response = call.response
        // A non-success status goes to the error path, which always throws. The builder below is
        // only reached for successful responses.
        if (!response.status.isSuccess()) {
            throwGetFreeTierUsageError(context, call, payload)
        }
        val builder = GetFreeTierUsageResponse.Builder()
        // A missing payload leaves every field unset; correctErrors still runs before build.
        if (payload != null) {
            deserializeGetFreeTierUsageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
