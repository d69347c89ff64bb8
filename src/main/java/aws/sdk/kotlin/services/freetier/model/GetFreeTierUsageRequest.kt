/*
 * Inputs for a usage query: an optional filter expression, a page size, and a token for continuing
 * from an earlier page.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFreeTierUsageRequest private constructor(builder: Builder) {
    public val filter: Expression? = builder.filter
    /**
     * Not range-checked here, so any Int, including zero or a negative number, is kept as set.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetFreeTierUsageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filter: Expression? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFreeTierUsageRequest = GetFreeTierUsageRequest(this)
    }
}
