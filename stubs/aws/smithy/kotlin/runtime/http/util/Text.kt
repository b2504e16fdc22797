// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.util (not in this repository).
package aws.smithy.kotlin.runtime.http.util

/**
 * Percent-encodes the string as one path segment: every UTF-8 byte outside the unreserved set
 * (letters, digits, "-", ".", "_", "~") becomes %XX, so a "/" is encoded too.
 */
fun String.encodeLabel(): String = buildString {
    for (byte in this@encodeLabel.encodeToByteArray()) {
        val ch = (byte.toInt() and 0xff).toChar()
        if (ch in 'A'..'Z' || ch in 'a'..'z' || ch in '0'..'9' || ch in "-._~") append(ch) else append("%%%02X".format(ch.code))
    }
}
