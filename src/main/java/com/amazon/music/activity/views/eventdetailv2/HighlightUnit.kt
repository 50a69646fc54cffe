/*
 * Lists four time units in descending order, from DAYS down to SECONDS.
 */
package com.amazon.music.activity.views.eventdetailv2

enum class HighlightUnit {
    DAYS, HOURS, MINUTES, SECONDS
}
