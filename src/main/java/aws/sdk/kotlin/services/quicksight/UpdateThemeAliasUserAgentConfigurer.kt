/*
 * Invoked with a user-agent config, it stores awsUserAgentMetadata as that config's static
 * metadata.
 */
package aws.sdk.kotlin.services.quicksight

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateThemeAliasUserAgentConfigurer : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
