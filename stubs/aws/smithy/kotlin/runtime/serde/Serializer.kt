// Stand-in replacement of the runtime for this library (see README).
package aws.smithy.kotlin.runtime.serde

fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface Serializer {
    fun beginStruct()
    fun endStruct()
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct()
    block()
    endStruct()
}

fun <T> asSdkSerializable(value: T, fn: Serializer.(T) -> Unit): SdkSerializable = SdkSerializable { it.fn(value) }

fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, fn: Serializer.(T) -> Unit) {
    field(descriptor, asSdkSerializable(value, fn))
}
