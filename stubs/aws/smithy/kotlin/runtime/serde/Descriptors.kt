// Stand-in replacement of the runtime for this library (see README).
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

enum class SerialKind { String, Integer, Double, Enum, List, Struct, Timestamp }

class SdkFieldDescriptor(val kind: SerialKind, val trait: JsonSerialName) {
    /** The field's position in the object descriptor that holds it. */
    var index: Int = 0
        internal set
}

class SdkObjectDescriptor {
    internal val fields = mutableListOf<SdkFieldDescriptor>()

    fun field(descriptor: SdkFieldDescriptor) {
        descriptor.index = fields.size
        fields.add(descriptor)
    }

    companion object {
        fun build(block: SdkObjectDescriptor.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor().apply(block)
    }
}

class DeserializationException(message: String) : RuntimeException(message)
