// Stand-in for the runtime package aws.smithy.kotlin.runtime.time (not in this repository).
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

data class Instant(val epochSeconds: Long, val nanosecondsOfSecond: Int) {
    companion object {
        /**
         * Reads decimal epoch seconds, as a JSON number's text gives them ("1600000000.25").
         */
        fun fromEpochSeconds(ts: String): Instant {
            val seconds = BigDecimal(ts)
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            return Instant(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
        }
    }
}
