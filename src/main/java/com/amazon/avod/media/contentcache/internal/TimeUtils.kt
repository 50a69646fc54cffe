package com.amazon.avod.media.contentcache.internal

import android.os.Build
import java.time.Duration

/**
 * Utility class to parse time
 */
object TimeUtils {

    /**
     * [Duration.toSeconds] was added in Android S. We need a way to parse the duration if this
     * method is not available (pre S versions)
     * @param durationString ISO-8601 duration, may be null
     * @return parsed out duration in seconds
     */
    @JvmStatic
    fun parseDurationToSeconds(durationString: String?) =
        if (durationString == null) 0L
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Duration.parse(durationString).toSeconds()
        else parseDurationToSecondsManual(durationString)

    /**
     * Manual parser that replicated [Duration.parse] with limited functionality.
     * - hours, minutes and seconds are supported
     * - does not support negative values
     * - does not support float values
     */
    @JvmStatic
    fun parseDurationToSecondsManual(durationString: String?): Long {
        // Anything not starting with "PT", including day parts such as "P1DT2H", yields zero.
        if (durationString == null || !durationString.startsWith("PT")) return 0L

        // ISO-8601 duration format is PT(nH)(nM)(nS) or PT(nM)(nS) or PT(nS)
        val units = mapOf(
            'H' to 60L * 60L,
            'M' to 60L,
            'S' to 1L
        )
        var total = 0L
        var number: Long
        // Parsing begins after the two-character "PT" prefix.
        var start = 2

        while (start < durationString.length) {
            // Find the number
            val end = durationString.indexOfFirst {
                // indexOf finds the first occurrence of that character anywhere in the string, not
                // the one at this position. A unit letter that appears more than once, such as
                // "PT1M2M", is therefore never found after the first time.
                !it.isDigit() && start <= durationString.indexOf(it)
            }
            // With no further unit letter the remaining digits are dropped, so "PT5M30" gives 300.
            if (end == -1 || end >= durationString.length) break

            // Parse the number
            number = (durationString.substring(start, end).toLongOrNull()) ?: return 0L

            // Calculate and add the time duration for the current unit
            total += units[durationString[end]]?.times(number) ?: return 0L
            // Worked example: "PT1H2M3S" gives 3600 + 120 + 3 = 3723 seconds.
            start = end + 1
        }

        return total
    }
}
