// Stand-in replacement of the runtime for this library (see README).
package aws.smithy.kotlin.runtime.time

/**
 * The runtime's Instant is its own class.
 */
typealias Instant = java.time.Instant

enum class TimestampFormat { ISO_8601 }
