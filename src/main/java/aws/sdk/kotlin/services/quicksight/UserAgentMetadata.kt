package aws.sdk.kotlin.services.quicksight

/**
 * The static user agent metadata of this service: one value, shared by every operation's
 * configurer.
 */
internal val awsUserAgentMetadata: String = "api/quicksight"
