/*
 * Models a server-side failure from the service as an immutable exception that carries only a
 * message and is created through a DSL-style Builder. The init block tags each instance's error
 * metadata with the Server error type. Equality, hashing and the string form all depend on the
 * message alone.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An unexpected server error occurred.
 */
public class InternalServerException private constructor(builder: Builder) : FreeTierException(builder.message)  {

    init {
        // This runs on every construction, including instances made by copy, so each one carries
        // the Server error type in its metadata attributes.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.freetier.model.InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.freetier.model.InternalServerException

        if (message != other.message) return false

        return true
    }

    /**
     * The Builder starts with this message, so calling copy with no block gives an equal but
     * distinct instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.freetier.model.InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.freetier.model.InternalServerException) : this() {
            message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.freetier.model.InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            // A null message becomes an empty string, and a message that is already set is left as
            // it is.
            if (message == null) message = ""
            return this
        }
    }
}
