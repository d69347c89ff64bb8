package aws.sdk.kotlin.services.freetier.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of the errors that the service's replies name; a code with no class of its own is thrown as
 * this.
 */
public open class FreeTierException(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
