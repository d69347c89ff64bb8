/*
 * Builds an InternalServerException from an error reply. It reads the message member of the body,
 * then runs correctErrors on the builder before build.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        // Null when the payload is null or empty, or lacks a message member. Any other members are
        // skipped.
        builder.message = deserializeErrorMessage(payload)
        builder.correctErrors()
        return builder.build()
    }
}
