/*
 * Represents one usage record from the usage query, filled field by field by its document
 * deserializer. Every member is optional, so a record with missing fields still builds.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FreeTierUsage private constructor(builder: Builder) {
    /**
     * The three Double members are copied straight from the builder with no range or consistency
     * check. For example, forecastedUsageAmount may exceed limit without any error.
     */
    public val actualUsageAmount: Double? = builder.actualUsageAmount
    public val description: String? = builder.description
    public val forecastedUsageAmount: Double? = builder.forecastedUsageAmount
    public val freeTierType: String? = builder.freeTierType
    public val limit: Double? = builder.limit
    public val operation: String? = builder.operation
    public val region: String? = builder.region
    public val service: String? = builder.service
    /**
     * unit, service, region and the other text members are plain strings, not enum types, so any
     * text in the reply is kept as is.
     */
    public val unit: String? = builder.unit
    public val usageType: String? = builder.usageType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FreeTierUsage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actualUsageAmount: Double? = null
        public var description: String? = null
        public var forecastedUsageAmount: Double? = null
        public var freeTierType: String? = null
        public var limit: Double? = null
        public var operation: String? = null
        public var region: String? = null
        public var service: String? = null
        public var unit: String? = null
        public var usageType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FreeTierUsage = FreeTierUsage(this)
    }
}
