package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.GetAccountPlanStateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAccountPlanStateOperationDeserializer : HttpDeserializer.NonStreaming<GetAccountPlanStateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountPlanStateResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetAccountPlanStateError(context, call, payload)
        }
        val builder = GetAccountPlanStateResponse.Builder()
        if (payload != null) {
            deserializeGetAccountPlanStateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
