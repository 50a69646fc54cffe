/*
 * Value holding one schedule entry, compared by its fields; title and ratings may be null, start
 * and end times cannot.
 */
package com.amazon.video.sdk.uiplayer.events

import java.util.Date

data class ScheduleItem(
    val titleID: String?,
    val regulatoryRating: String?,
    val amazonMaturityRating: String?,
    val startTime: Date,
    val endTime: Date,
    val isForLiveEvent: Boolean
)
