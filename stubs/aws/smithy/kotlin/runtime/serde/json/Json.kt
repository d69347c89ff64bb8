// Stand-in replacement of the runtime for this library (see README).
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

private val factory = JsonFactory()

class JsonSerialName(val name: String)

/** Writes compact JSON, members in call order. */
class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct() = generator.writeStartObject()

    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.trait.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.trait.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.trait.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.trait.name)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) = generator.writeString(value)

    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    // Set when a list has looked at the next token without consuming it.
    private var peeked = false

    private fun next(): JsonToken? {
        if (!peeked) return parser.nextToken()
        peeked = false
        return parser.currentToken()
    }

    // Consumes the next token only when it is the given one.
    private fun skipIf(token: JsonToken): Boolean {
        peeked = next() != token
        return !peeked
    }

    private fun expect(token: JsonToken) {
        val found = next()
        if (found != token) throw DeserializationException("Expected $token but found $found")
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun findNextFieldIndex(): Int? {
        if (next() == JsonToken.END_OBJECT) {
            structs.removeLast()
            return null
        }
        val name = parser.currentName()
        return structs.last().fields.find { it.trait.name == name }?.index ?: -1
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    /**
     * Reads any token as a number, so "NaN" or "Infinity" strings fail here, though the runtime
     * accepts them.
     */
    override fun deserializeDouble(): Double {
        next()
        return parser.doubleValue
    }

    /**
     * The format is ignored and only ISO-8601 text is read; the runtime parses by format, epoch
     * seconds included.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant = Instant.parse(deserializeString())

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun beginList() = expect(JsonToken.START_ARRAY)

    override fun hasNextElement(): Boolean = !skipIf(JsonToken.END_ARRAY)

    /**
     * Consumes a null element itself, unlike the runtime, which only peeks and leaves the null for
     * deserializeNull.
     */
    override fun nextHasValue(): Boolean = !skipIf(JsonToken.VALUE_NULL)
}
