/*
 * Turns an HTTP response for the free-tier usage call into either a built GetFreeTierUsageResponse
 * or a thrown exception. deserialize checks the status first. A non-success status goes to
 * throwGetFreeTierUsageError, which never returns, so the body is parsed only for success
 * responses. The body reader walks the JSON object field by field and fills the builder, which is
 * then built.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.FreeTierException
import aws.sdk.kotlin.services.freetier.model.FreeTierUsage
import aws.sdk.kotlin.services.freetier.model.GetFreeTierUsageResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetFreeTierUsageOperationDeserializer : HttpDeserializer.NonStreaming<GetFreeTierUsageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFreeTierUsageResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetFreeTierUsageError(context, call, payload)
        }
        val builder = GetFreeTierUsageResponse.Builder()
        // A null payload leaves every builder member unset, but correctErrors and build still run.
        if (payload != null) {
            deserializeGetFreeTierUsageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetFreeTierUsageError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is reattached to the response so the per-code deserializers and the error
    // metadata can read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself can't be parsed, a generic FreeTierException wraps the cause
        // and carries only the response metadata, with no error details.
        throw FreeTierException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code selects a specific exception deserializer. Any other code, including a
    // missing one, falls to a FreeTierException holding the parsed message.
    throw when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FreeTierException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

/**
 * Reads the success body into the builder. Keys are matched by name, so their order in the JSON
 * doesn't matter.
 */
internal fun deserializeGetFreeTierUsageOperationBody(builder: GetFreeTierUsageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FREETIERUSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("freeTierUsages"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FREETIERUSAGES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FREETIERUSAGES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<FreeTierUsage>()
                    deserializer.deserializeList(FREETIERUSAGES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside freeTierUsages fails the whole read rather
                            // than being dropped.
                            val el0 = if (nextHasValue()) deserializeFreeTierUsageDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'freeTierUsages'.")
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only after it has been read in full. An empty JSON
                    // array yields an empty list, not null.
                    builder.freeTierUsages = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object has no more fields. Keys not described above are
                // skipped by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
