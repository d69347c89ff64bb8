// Stand-in replacement of the runtime for this library (see README).
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/** One cursor over the whole document: nested structs and lists read from the same instance. */
interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)

    /** The next member's field index, a number matching no field for an unknown name, or null at the object's end. */
    fun findNextFieldIndex(): Int?
    fun deserializeString(): String
    fun deserializeDouble(): Double
    fun deserializeInstant(format: TimestampFormat): Instant
    fun skipValue()
    fun beginList()
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
}

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> Unit) {
    beginStruct(descriptor)
    block()
}

fun Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> Unit) {
    beginList()
    block()
}
