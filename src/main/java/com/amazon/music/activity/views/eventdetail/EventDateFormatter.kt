package com.amazon.music.activity.views.eventdetail

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats an event's start time (epoch millis) for the event detail headers, on the device's 12h or 24h clock. */
object EventDateFormatter {
    fun format(epochMillis: Long, is24Hour: Boolean): String {
        // Weekday, month and day, then either 24h time with two-digit hours or 12h time with
        // AM/PM.
        val pattern = if (is24Hour) "EEE, MMM d, HH:mm" else "EEE, MMM d, h:mm a"
        // SimpleDateFormat is not thread-safe, so a fresh one per call lets this run from any
        // thread. It uses the default locale and time zone at call time.
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(epochMillis))
    }
}
