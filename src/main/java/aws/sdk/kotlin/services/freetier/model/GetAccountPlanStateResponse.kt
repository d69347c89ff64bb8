/*
 * Result of the account plan state call, built by its operation deserializer from the reply body.
 * All five members are optional.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetAccountPlanStateResponse private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId
    /**
     * The operation deserializer parses this from an ISO 8601 string into an Instant.
     */
    public val accountPlanExpirationDate: Instant? = builder.accountPlanExpirationDate
    /**
     * A nested MonetaryAmount whose amount and unit may themselves be null.
     */
    public val accountPlanRemainingCredits: MonetaryAmount? = builder.accountPlanRemainingCredits
    /**
     * Both this member and accountPlanType may be SdkUnknown when the reply holds a string that is
     * not named in their enum classes.
     */
    public val accountPlanStatus: AccountPlanStatus? = builder.accountPlanStatus
    public val accountPlanType: AccountPlanType? = builder.accountPlanType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAccountPlanStateResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: String? = null
        public var accountPlanExpirationDate: Instant? = null
        public var accountPlanRemainingCredits: MonetaryAmount? = null
        public var accountPlanStatus: AccountPlanStatus? = null
        public var accountPlanType: AccountPlanType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAccountPlanStateResponse = GetAccountPlanStateResponse(this)

        // Fills no defaults, so every field may still be null when the response is built.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
