// Stand-in replacement of the runtime for this library (see README).
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-Errortype header, else the body's "__type", else its "code", cut to
     * the part before any ':' and after the last '#'. A body that is not a JSON object throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val names = listOf("__type", "code", "message", "Message")
        val descriptors = names.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
        val values = arrayOfNulls<String>(names.size)
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(SdkObjectDescriptor.build { descriptors.forEach { field(it) } }) {
                while (true) {
                    val index = findNextFieldIndex() ?: break
                    if (index in values.indices) values[index] = deserializeString() else skipValue()
                }
            }
        }
        val code = headers["X-Amzn-Errortype"] ?: values[0] ?: values[1]
        return ErrorDetails(code?.substringBefore(':')?.substringAfterLast('#'), values[2] ?: values[3])
    }
}
