/*
 * Turns the HTTP reply of the account plan state call into a GetAccountPlanStateResponse or a
 * thrown service error. deserialize checks the status first. A failed status goes to
 * throwGetAccountPlanStateError, which reads the error code and hands the call to the matching
 * exception deserializer. A success goes to deserializeGetAccountPlanStateOperationBody, which
 * fills a response builder field by field. The nested credits object is read by
 * deserializeMonetaryAmountDocument from the same JSON stream.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.AccountPlanStatus
import aws.sdk.kotlin.services.freetier.model.AccountPlanType
import aws.sdk.kotlin.services.freetier.model.FreeTierException
import aws.sdk.kotlin.services.freetier.model.GetAccountPlanStateResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetAccountPlanStateOperationDeserializer : HttpDeserializer.NonStreaming<GetAccountPlanStateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountPlanStateResponse {
        val response = call.response
        // This check must come before body parsing. throwGetAccountPlanStateError returns Nothing,
        // so an error reply never reaches the response builder.
        if (!response.status.isSuccess()) {
            throwGetAccountPlanStateError(context, call, payload)
        }
        val builder = GetAccountPlanStateResponse.Builder()
        // A null payload leaves every member null. correctErrors adds nothing, so the response
        // still builds.
        if (payload != null) {
            deserializeGetAccountPlanStateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. If the error body cannot be parsed, it throws the base FreeTierException with the
 * parse failure as the cause and null error details. Otherwise it picks an exception by exact
 * error code. Any unlisted code, such as "ServiceUnavailable", falls back to FreeTierException
 * with the parsed message.
 */
internal fun throwGetAccountPlanStateError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The error deserializers and the metadata step receive a copy of the call whose response
    // carries these payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw FreeTierException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Whichever exception is chosen, setAseErrorMetadata attaches the response and the parsed
    // error details before the exception is thrown.
    throw when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> FreeTierException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeGetAccountPlanStateOperationBody(builder: GetAccountPlanStateResponse.Builder, payload: ByteArray) {
    // This same deserializer is passed into the credits reader, so the nested object is consumed
    // from the current position and the loop resumes after it.
    val deserializer = JsonDeserializer(payload)
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val ACCOUNTPLANEXPIRATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("accountPlanExpirationDate"))
    val ACCOUNTPLANREMAININGCREDITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accountPlanRemainingCredits"))
    val ACCOUNTPLANSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("accountPlanStatus"))
    val ACCOUNTPLANTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("accountPlanType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ACCOUNTPLANEXPIRATIONDATE_DESCRIPTOR)
        field(ACCOUNTPLANREMAININGCREDITS_DESCRIPTOR)
        field(ACCOUNTPLANSTATUS_DESCRIPTOR)
        field(ACCOUNTPLANTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                // Expects the timestamp as an ISO 8601 string.
                ACCOUNTPLANEXPIRATIONDATE_DESCRIPTOR.index -> builder.accountPlanExpirationDate = deserializeInstant(TimestampFormat.ISO_8601)
                ACCOUNTPLANREMAININGCREDITS_DESCRIPTOR.index -> builder.accountPlanRemainingCredits = deserializeMonetaryAmountDocument(deserializer)
                // Enum strings go through fromValue, so an unrecognised status or type becomes
                // SdkUnknown instead of failing the whole reply.
                ACCOUNTPLANSTATUS_DESCRIPTOR.index -> builder.accountPlanStatus = deserializeString().let { AccountPlanStatus.fromValue(it) }
                ACCOUNTPLANTYPE_DESCRIPTOR.index -> builder.accountPlanType = deserializeString().let { AccountPlanType.fromValue(it) }
                // The loop ends when the object has no more fields. Unknown members are skipped by
                // the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
