/*
 * Represents the service's language codes as a closed set of singleton objects, each holding its
 * wire string such as "de-DE", plus SdkUnknown, which wraps any other string. fromValue maps a raw
 * string either to the matching singleton or to SdkUnknown, while values lists only the thirteen
 * known codes. toString returns the Kotlin-side name, such as "DeDe", so the wire string is
 * available only through value.
 */
package aws.sdk.kotlin.services.freetier.model

public sealed class LanguageCode {
    /**
     * This is the exact string that fromValue compares against, so it decides which object a raw
     * string turns into.
     */
    public abstract val value: kotlin.String

    public object DeDe : LanguageCode() {
        public override val value: kotlin.String = "de-DE"

        public override fun toString(): kotlin.String = "DeDe"
    }

    public object EnGb : LanguageCode() {
        public override val value: kotlin.String = "en-GB"

        public override fun toString(): kotlin.String = "EnGb"
    }

    public object EnUs : LanguageCode() {
        public override val value: kotlin.String = "en-US"

        public override fun toString(): kotlin.String = "EnUs"
    }

    public object EsEs : LanguageCode() {
        public override val value: kotlin.String = "es-ES"

        public override fun toString(): kotlin.String = "EsEs"
    }

    public object FrFr : LanguageCode() {
        public override val value: kotlin.String = "fr-FR"

        public override fun toString(): kotlin.String = "FrFr"
    }

    public object IdId : LanguageCode() {
        public override val value: kotlin.String = "id-ID"

        public override fun toString(): kotlin.String = "IdId"
    }

    public object ItIt : LanguageCode() {
        public override val value: kotlin.String = "it-IT"

        public override fun toString(): kotlin.String = "ItIt"
    }

    public object JaJp : LanguageCode() {
        public override val value: kotlin.String = "ja-JP"

        public override fun toString(): kotlin.String = "JaJp"
    }

    public object KoKr : LanguageCode() {
        public override val value: kotlin.String = "ko-KR"

        public override fun toString(): kotlin.String = "KoKr"
    }

    public object PtPt : LanguageCode() {
        public override val value: kotlin.String = "pt-PT"

        public override fun toString(): kotlin.String = "PtPt"
    }

    public object TrTr : LanguageCode() {
        public override val value: kotlin.String = "tr-TR"

        public override fun toString(): kotlin.String = "TrTr"
    }

    public object ZhCn : LanguageCode() {
        public override val value: kotlin.String = "zh-CN"

        public override fun toString(): kotlin.String = "ZhCn"
    }

    public object ZhTw : LanguageCode() {
        public override val value: kotlin.String = "zh-TW"

        public override fun toString(): kotlin.String = "ZhTw"
    }

    /**
     * Because this is a data class, two SdkUnknown instances with the same string are equal.
     * SdkUnknown("en-US") is still not equal to EnUs, even though both hold the same value.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : LanguageCode() {
        public override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching uses exact, case-sensitive string equality. "en-GB" returns EnGb, but "en-gb"
         * becomes SdkUnknown("en-gb"). Any input therefore yields a result, and this method never
         * throws.
         */
        public fun fromValue(`value`: kotlin.String): aws.sdk.kotlin.services.freetier.model.LanguageCode = when (value) {
            DeDe.value -> DeDe
            EnGb.value -> EnGb
            EnUs.value -> EnUs
            EsEs.value -> EsEs
            FrFr.value -> FrFr
            IdId.value -> IdId
            ItIt.value -> ItIt
            JaJp.value -> JaJp
            KoKr.value -> KoKr
            PtPt.value -> PtPt
            TrTr.value -> TrTr
            ZhCn.value -> ZhCn
            ZhTw.value -> ZhTw
            else -> LanguageCode.SdkUnknown(value)
        }

        public fun values(): List<aws.sdk.kotlin.services.freetier.model.LanguageCode> = values

        /**
         * The list is built once, on first access, and values() returns that same list on every
         * call. It leaves out SdkUnknown, so a new known code must be added here as well as in
         * fromValue.
         */
        private val values: List<aws.sdk.kotlin.services.freetier.model.LanguageCode> by lazy {
            listOf(DeDe, EnGb, EnUs, EsEs, FrFr, IdId, ItIt, JaJp, KoKr, PtPt, TrTr, ZhCn, ZhTw)
        }
    }
}
