/*
 * Sets a user-agent config's staticMetadata to awsUserAgentMetadata when invoked, overwriting
 * whatever was there.
 */
package aws.sdk.kotlin.services.quicksight

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateTemplateUserAgentConfigurer : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
