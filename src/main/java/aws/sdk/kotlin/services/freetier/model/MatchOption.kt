/*
 * Ways a DimensionValues entry compares a dimension against its values, each carried as its wire
 * string.
 */
package aws.sdk.kotlin.services.freetier.model

public sealed class MatchOption {
    public abstract val value: String

    public object Equals : MatchOption() {
        public override val value: String = "EQUALS"
    }

    public object StartsWith : MatchOption() {
        public override val value: String = "STARTS_WITH"
    }

    public object EndsWith : MatchOption() {
        public override val value: String = "ENDS_WITH"
    }

    public object Contains : MatchOption() {
        public override val value: String = "CONTAINS"
    }

    public object GreaterThanOrEqual : MatchOption() {
        public override val value: String = "GREATER_THAN_OR_EQUAL"
    }

    /**
     * Keeps any other option string. Data class equality means SdkUnknown values with the same
     * string are equal.
     */
    public data class SdkUnknown(public override val value: String) : MatchOption()
}
