/*
 * Names the usage dimensions that a DimensionValues filter can test, with each object holding its
 * wire string. SdkUnknown carries any other string.
 */
package aws.sdk.kotlin.services.freetier.model

public sealed class Dimension {
    public abstract val value: String

    public object Service : Dimension() {
        public override val value: String = "SERVICE"
    }

    public object Operation : Dimension() {
        public override val value: String = "OPERATION"
    }

    public object UsageType : Dimension() {
        public override val value: String = "USAGE_TYPE"
    }

    public object Region : Dimension() {
        public override val value: String = "REGION"
    }

    public object FreeTierType : Dimension() {
        public override val value: String = "FREE_TIER_TYPE"
    }

    public object Description : Dimension() {
        public override val value: String = "DESCRIPTION"
    }

    public object UsagePercentage : Dimension() {
        public override val value: String = "USAGE_PERCENTAGE"
    }

    /**
     * Compared by value, so SdkUnknown("X") equals another SdkUnknown("X"). Each named object is a
     * single instance.
     */
    public data class SdkUnknown(public override val value: String) : Dimension()
}
