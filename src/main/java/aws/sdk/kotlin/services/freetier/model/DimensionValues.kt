/*
 * Represents one leaf test of a filter expression: a dimension, the match options to apply, and
 * the values to compare against.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DimensionValues private constructor(builder: Builder) {
    /**
     * All three members are required. build throws IllegalArgumentException for the first null
     * member in declaration order, so an unset key fails before matchOptions or values are
     * checked.
     */
    public val key: Dimension = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val matchOptions: List<MatchOption> = requireNotNull(builder.matchOptions) { "A non-null value must be provided for matchOptions" }
    public val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DimensionValues = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: Dimension? = null
        public var matchOptions: List<MatchOption>? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DimensionValues = DimensionValues(this)
    }
}
