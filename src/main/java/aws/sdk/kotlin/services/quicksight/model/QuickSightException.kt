package aws.sdk.kotlin.services.quicksight.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error that the service returns. An error code that no modelled exception maps
 * comes out as this class, with the service's message.
 */
public open class QuickSightException : ServiceException {
    /**
     * The modelled exceptions use this no-argument form and override message themselves.
     */
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
