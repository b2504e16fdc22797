/*
 * Function object whose invocation replaces the given user-agent config's staticMetadata with the
 * package-level awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.quicksight

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateThemePermissionsUserAgentConfigurer : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
