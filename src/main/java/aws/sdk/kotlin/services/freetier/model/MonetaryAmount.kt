/*
 * A money value paired with its currency. Both members are optional, and unit may be SdkUnknown
 * for a code other than USD.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MonetaryAmount private constructor(builder: Builder) {
    /**
     * Held as a Double, so an amount such as 0.1 is a binary approximation rather than an exact
     * decimal.
     */
    public val amount: Double? = builder.amount
    public val unit: CurrencyCode? = builder.unit

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MonetaryAmount = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var amount: Double? = null
        public var unit: CurrencyCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MonetaryAmount = MonetaryAmount(this)
    }
}
