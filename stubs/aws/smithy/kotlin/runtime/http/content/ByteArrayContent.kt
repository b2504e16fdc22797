// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.content (not in this repository).
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

class ByteArrayContent(override val bytes: ByteArray) : HttpBody()
