/*
 * Represents one page of usage results: the records, plus a token for asking for the next page,
 * which is null when the reply has none.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFreeTierUsageResponse private constructor(builder: Builder) {
    /**
     * Required: build throws IllegalArgumentException if the list is null. A builder must
     * therefore pass through correctErrors, or be given a list, before build.
     */
    public val freeTierUsages: List<FreeTierUsage> = requireNotNull(builder.freeTierUsages) { "A non-null value must be provided for freeTierUsages" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetFreeTierUsageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var freeTierUsages: List<FreeTierUsage>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFreeTierUsageResponse = GetFreeTierUsageResponse(this)

        // A reply with no usages gives an empty list, so the required member is always set.
        internal fun correctErrors(): Builder {
            if (freeTierUsages == null) freeTierUsages = emptyList()
            return this
        }
    }
}
