// Stand-in replacement of the runtime for this library (see README).
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    /**
     * Only Client and Server here; the runtime's enum also has Unknown.
     */
    enum class ErrorType { Client, Server }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

class ServiceErrorMetadata {
    class Key<T : Any>

    class Attributes {
        private val values = mutableMapOf<Key<*>, Any?>()

        @Suppress("UNCHECKED_CAST")
        operator fun <T : Any> get(key: Key<T>): T? = values[key] as T?

        operator fun <T : Any> set(key: Key<T>, value: T?) {
            values[key] = value
        }
    }

    val attributes: Attributes = Attributes()

    companion object {
        val ErrorType: Key<ServiceException.ErrorType> = Key()
        val ErrorCode: Key<String> = Key()
        val ErrorMessage: Key<String> = Key()
        val RequestId: Key<String> = Key()
        val ProtocolResponse: Key<aws.smithy.kotlin.runtime.http.HttpResponse> = Key()
    }
}
