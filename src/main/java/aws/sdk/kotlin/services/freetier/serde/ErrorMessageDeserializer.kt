package aws.sdk.kotlin.services.freetier.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The "message" member of an error reply's body, shared by the exception deserializers; null when
 * there is no body or no such member.
 */
internal fun deserializeErrorMessage(payload: ByteArray?): String? {
    // An absent or zero-length body is never handed to the JSON parser; it yields null instead.
    if (payload == null || payload.isEmpty()) return null
    var message: String? = null
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Only "message" is kept and every other member is skipped. If the member repeats, the
        // last value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
