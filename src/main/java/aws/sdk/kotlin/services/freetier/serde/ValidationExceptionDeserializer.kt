/*
 * Builds a ValidationException from an error reply. It reads the message member, then
 * correctErrors replaces a null message with an empty string before build.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // Yields null for a null or empty payload, or for a missing message member.
        builder.message = deserializeErrorMessage(payload)
        builder.correctErrors()
        return builder.build()
    }
}
