// Stand-in replacement of the runtime for this library (see README).
package aws.smithy.kotlin.runtime.operation

/** Carries nothing here: the serializers take it and ignore it. */
class ExecutionContext
