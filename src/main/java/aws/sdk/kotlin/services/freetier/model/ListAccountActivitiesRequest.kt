/*
 * Holds the optional inputs for listing account activities: status filters, a language code, a
 * page size and a pagination token. Instances are immutable and are built through the Builder,
 * either via invoke or via copy. Every field stays null unless it is set. equals and hashCode
 * compare all four fields, so two requests with the same settings are interchangeable as map keys
 * or in sets.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAccountActivitiesRequest private constructor(builder: Builder) {
    public val filterActivityStatuses: List<aws.sdk.kotlin.services.freetier.model.ActivityStatus>? = builder.filterActivityStatuses
    public val languageCode: aws.sdk.kotlin.services.freetier.model.LanguageCode? = builder.languageCode
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.freetier.model.ListAccountActivitiesRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAccountActivitiesRequest(")
        append("filterActivityStatuses=$filterActivityStatuses,")
        append("languageCode=$languageCode,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * The four field hashes are combined with multiplier 31, and a null field counts as 0. For
     * example, with only maxResults = 5 set, the steps give 0, 0, 5 and then 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = filterActivityStatuses?.hashCode() ?: 0
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.freetier.model.ListAccountActivitiesRequest

        // List equality compares element by element in order, so the same statuses in a different
        // order make two requests unequal.
        if (filterActivityStatuses != other.filterActivityStatuses) return false
        if (languageCode != other.languageCode) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Every field is loaded into a fresh Builder first, so the block only needs to set what
     * changes. The filter list is passed by reference rather than duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.freetier.model.ListAccountActivitiesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filterActivityStatuses: List<aws.sdk.kotlin.services.freetier.model.ActivityStatus>? = null

        public var languageCode: aws.sdk.kotlin.services.freetier.model.LanguageCode? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.freetier.model.ListAccountActivitiesRequest) : this() {
            filterActivityStatuses = x.filterActivityStatuses
            languageCode = x.languageCode
            maxResults = x.maxResults
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.freetier.model.ListAccountActivitiesRequest = ListAccountActivitiesRequest(this)

        internal fun correctErrors(): Builder {
            // Nothing is filled in or adjusted here, because every field may legitimately stay
            // null.
            return this
        }
    }
}
