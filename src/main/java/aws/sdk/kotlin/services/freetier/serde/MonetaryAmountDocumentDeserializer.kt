/*
 * Reads one MonetaryAmount object from a deserializer that is already in use, such as the account
 * plan state reply reader. It matches amount and unit by JSON name and leaves any missing member
 * null.
 */
package aws.sdk.kotlin.services.freetier.serde

import aws.sdk.kotlin.services.freetier.model.CurrencyCode
import aws.sdk.kotlin.services.freetier.model.MonetaryAmount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMonetaryAmountDocument(deserializer: Deserializer): MonetaryAmount {
    val builder = MonetaryAmount.Builder()
    val AMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("amount"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNT_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AMOUNT_DESCRIPTOR.index -> builder.amount = deserializeDouble()
                // The currency string is matched exactly, so "USD" gives CurrencyCode.Usd and
                // "usd" gives SdkUnknown("usd").
                UNIT_DESCRIPTOR.index -> builder.unit = deserializeString().let { CurrencyCode.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Always builds, since neither member is required.
    return builder.build()
}
