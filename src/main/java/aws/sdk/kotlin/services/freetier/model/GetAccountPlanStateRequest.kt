/*
 * A request with no members. invoke runs the block against an empty builder, so the block can set
 * nothing, and build returns a new instance on each call.
 */
package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAccountPlanStateRequest private constructor() {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAccountPlanStateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAccountPlanStateRequest = GetAccountPlanStateRequest()
    }
}
