/*
 * Holds the currency codes for monetary amounts. Only "USD" maps to a named object, and fromValue
 * wraps every other code, such as "EUR", in SdkUnknown.
 */
package aws.sdk.kotlin.services.freetier.model

public sealed class CurrencyCode {
    public abstract val value: String

    public object Usd : CurrencyCode() {
        public override val value: String = "USD"
    }

    public data class SdkUnknown(public override val value: String) : CurrencyCode()

    public companion object {
        public fun fromValue(`value`: String): CurrencyCode = when (value) {
            Usd.value -> Usd
            else -> SdkUnknown(value)
        }
    }
}
