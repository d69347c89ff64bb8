/*
 * Filter tree for usage queries. Each Expression is built from a Builder block and may nest other
 * Expressions.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter: Or, And and Not combine nested expressions, Dimensions tests one dimension.
 */
public class Expression private constructor(builder: Builder) {
    /**
     * No member is required, and build does not check which members are set. An Expression with
     * all four null, or with several set at once, is built as given.
     */
    public val and: List<Expression>? = builder.and
    public val dimensions: DimensionValues? = builder.dimensions
    public val not: Expression? = builder.not
    public val or: List<Expression>? = builder.or

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Expression = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var and: List<Expression>? = null
        public var dimensions: DimensionValues? = null
        public var not: Expression? = null
        public var or: List<Expression>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Expression = Expression(this)
    }
}
