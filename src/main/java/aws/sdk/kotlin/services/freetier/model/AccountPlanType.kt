/*
 * Represents the plan type strings as objects. Unknown strings are kept in SdkUnknown with their
 * text unchanged.
 */
package aws.sdk.kotlin.services.freetier.model

public sealed class AccountPlanType {
    public abstract val value: String

    public object Free : AccountPlanType() {
        public override val value: String = "FREE"
    }

    public object Paid : AccountPlanType() {
        public override val value: String = "PAID"
    }

    public data class SdkUnknown(public override val value: String) : AccountPlanType()

    public companion object {
        /**
         * Only an exact match works, so "FREE" gives Free and "Free" gives SdkUnknown("Free").
         */
        public fun fromValue(`value`: String): AccountPlanType = when (value) {
            Free.value -> Free
            Paid.value -> Paid
            else -> SdkUnknown(value)
        }
    }
}
