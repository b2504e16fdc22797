// Stand-in for the runtime package aws.sdk.kotlin.runtime.http.middleware (not in this
// repository): the user agent middleware's config, with the one member this library sets.
package aws.sdk.kotlin.runtime.http.middleware

class UserAgent {
    class Config {
        var staticMetadata: String? = null
    }
}
