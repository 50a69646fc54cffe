package com.amazon.avod.media

import java.io.IOException
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object TimeUtils {
    fun getDurationInISO8601(timeInMillis: Long): String {
        // Sub-second milliseconds are truncated before formatting, e.g. 1999 ms gives "PT1S" and
        // 3723000 ms gives "PT1H2M3S".
        return Duration.ofSeconds(TimeUnit.MILLISECONDS.toSeconds(timeInMillis)).toString()
    }

    // Number of nanoseconds in a second.
    private const val NANOS_PER_SECOND = 1000000000L

    // Number of seconds in a minute.
    private const val SECONDS_PER_MINUTE = 60

    // Number of seconds in an hour.
    private const val SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60

    // Number of minutes in an hour.
    private const val MINUTES_PER_HOUR = 60

    /**
     * Formats a duration using the ISO-8601 text representation such as 'PT8H6M12.345S'.
     * <p>
     * The format of the returned string will be 'PTnHnMnS', where n is the
     * relevant hours, minutes or seconds part of the duration.
     * Any fractional seconds are placed after a decimal point in the seconds section.
     * If a section has a zero value, it is omitted.
     * The hours, minutes and seconds will all have the same sign.
     * <p>
     * Examples:
     *    "20.345 seconds"                 -- "PT20.345S
     *    "15 minutes" (15 * 60 seconds)   -- "PT15M"
     *    "10 hours" (10 * 3600 seconds)   -- "PT10H"
     *    "2 days" (2 * 86400 seconds)     -- "PT48H"
     * Multiples of 24 hours are not output as days.
     *
     * @return an ISO-8601 representation of the duration with seconds fraction, not null
     */
    private fun formatISO8601(seconds: Long, nanos: Int): String {
        var secs = seconds
        if (seconds == 0L && nanos == 0) {
            return "PT0S"
        }
        // A negative value with a positive nanos part sits closer to zero, e.g. -1 s + 0.5e9 ns is
        // -0.5 s, so one second is added back before splitting into units.
        if (seconds < 0 && nanos > 0) {
            secs += 1
        }
        val hours = secs / SECONDS_PER_HOUR
        val minutes = (secs % SECONDS_PER_HOUR / SECONDS_PER_MINUTE).toInt()
        val secsLong = (secs % SECONDS_PER_MINUTE).toInt()
        val buf = StringBuilder(24)
        buf.append("PT")
        if (hours != 0L) {
            buf.append(hours)
            buf.append('H')
        }
        if (minutes != 0) {
            buf.append(minutes)
            buf.append('M')
        }
        // Whole hours or minutes end here without a trailing "0S"; a zero duration was already
        // handled above.
        if (secsLong == 0 && nanos == 0 && buf.length > 2) {
            return buf.toString()
        }
        if (seconds < 0 && nanos > 0) {
            if (secsLong == 0) {
                // After the adjustment above, a value between -1 and 0 seconds has no whole
                // seconds left, so the minus sign is written explicitly.
                buf.append("-0")
            } else {
                buf.append(secsLong)
            }
        } else {
            buf.append(secsLong)
        }
        if (nanos > 0) {
            val pos = buf.length
            if (seconds < 0) {
                // Adding a full extra second pads the fraction to nine digits; the leading digit
                // is then replaced by '.', e.g. nanos 345000000 gives 1345000000, trimmed to
                // "1345", then ".345".
                buf.append(2 * NANOS_PER_SECOND - nanos)
            } else {
                buf.append(nanos + NANOS_PER_SECOND)
            }
            // Stops at the leading digit, which is never '0', so trailing-zero trimming cannot
            // empty the fraction.
            while (buf[buf.length - 1] == '0') {
                buf.setLength(buf.length - 1)
            }
            buf.setCharAt(pos, '.')
        }
        buf.append('S')
        return buf.toString()
    }

    /**
     * Formats a number of seconds as an ISO-8601 duration string.
     *
     * @param seconds the number of seconds, positive or negative
     * @return the ISO-8601 duration string, not null
     */
    private fun ofSeconds(seconds: Long): String {
        return formatISO8601(seconds, 0)
    }

    private val ISO8601_DATE_TIME_FORMATTER =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").withZone(DateTimeZone.UTC)

    /** Converts milliseconds since the epoch into an ISO8601 formatted date and time string */
    fun millisToISO8601(time: Long): String {
        val dateTimeFormatter = ISO8601_DATE_TIME_FORMATTER
        val builder = StringBuilder()
        try {
            // Printed in the formatter's own zone, which is UTC here.
            dateTimeFormatter.printTo(builder, time)
        } catch (ioe: IOException) {
            // A StringBuilder never throws IOException.
        }
        return builder.toString()
    }
}
