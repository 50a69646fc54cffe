package com.amazon.music.activity.views.eventdetail

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The event date line of both event detail pages: weekday, month, day and time in the device's
 * locale, with a 24-hour or 12-hour clock as the device is set.
 */
object EventDateFormatter {
    fun format(epochMillis: Long, is24Hour: Boolean): String {
        val locale = Locale.getDefault()
        val skeleton = if (is24Hour) "EEEMMMdHHmm" else "EEEMMMdhmma"
        return SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale).format(Date(epochMillis))
    }
}
