/*
 * Function object that assigns the shared awsUserAgentMetadata to a user-agent config's
 * staticMetadata, replacing any earlier value.
 */
package aws.sdk.kotlin.services.quicksight

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateTemplatePermissionsUserAgentConfigurer : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
