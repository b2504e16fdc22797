package aws.sdk.kotlin.services.quicksight

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateTemplatePermissionsUserAgentConfigurer : (UserAgent.Config) -> Unit {
    override fun invoke(install: UserAgent.Config) {
        // Overwrites any earlier static metadata with the shared service-level
        // awsUserAgentMetadata value.
        install.staticMetadata = awsUserAgentMetadata
    }
}
