/*
 * Maps the plan status strings of the wire format to fixed objects. Any other string is kept in
 * SdkUnknown, so a new status never fails parsing.
 */
package aws.sdk.kotlin.services.freetier.model

public sealed class AccountPlanStatus {
    public abstract val value: String

    public object NotStarted : AccountPlanStatus() {
        public override val value: String = "NOT_STARTED"
    }

    public object Active : AccountPlanStatus() {
        public override val value: String = "ACTIVE"
    }

    public object Expired : AccountPlanStatus() {
        public override val value: String = "EXPIRED"
    }

    public data class SdkUnknown(public override val value: String) : AccountPlanStatus()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ACTIVE" gives Active, while "active" gives
         * SdkUnknown("active").
         */
        public fun fromValue(`value`: String): AccountPlanStatus = when (value) {
            NotStarted.value -> NotStarted
            Active.value -> Active
            Expired.value -> Expired
            else -> SdkUnknown(value)
        }
    }
}
