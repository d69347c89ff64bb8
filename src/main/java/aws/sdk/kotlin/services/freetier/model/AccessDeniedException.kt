/*
 * Models an access-denied error that carries only an optional message. Each instance marks itself
 * as a client fault in its error metadata. Instances are made through the Builder, either by the
 * invoke block or by the error deserializer.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class AccessDeniedException private constructor(builder: Builder) : FreeTierException(builder.message) {

    init {
        // This runs for every instance, so each one reports the client error type whichever path
        // built it.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder {
            // The deserializer calls this before build, so a reply without a message member still
            // gives a non-null message string.
            if (message == null) message = ""
            return this
        }
    }
}
