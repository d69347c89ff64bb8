/*
 * Builds a ThrottlingException from an error reply. The message comes from the body, and
 * correctErrors replaces null with an empty string before build.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val builder = ThrottlingException.Builder()
        // Null when there is no body, or when the body has no message member.
        builder.message = deserializeErrorMessage(payload)
        builder.correctErrors()
        return builder.build()
    }
}
