/*
 * Represents activity states as objects, each carrying the exact string used on the wire.
 */
package aws.sdk.kotlin.services.freetier.model

public sealed class ActivityStatus {
    public abstract val value: String

    public object NotStarted : ActivityStatus() {
        public override val value: String = "NOT_STARTED"
    }

    public object InProgress : ActivityStatus() {
        public override val value: String = "IN_PROGRESS"
    }

    public object Completed : ActivityStatus() {
        public override val value: String = "COMPLETED"
    }

    public object Expiring : ActivityStatus() {
        public override val value: String = "EXPIRING"
    }

    /**
     * Holds any status string outside the four named ones. As a data class, two SdkUnknown values
     * are equal when their strings are equal.
     */
    public data class SdkUnknown(public override val value: String) : ActivityStatus()
}
