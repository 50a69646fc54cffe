/*
 * TimelineItem that also carries absolute start and end times, which default to startTime and
 * endTime when not given.
 */
package com.amazon.video.sdk.player.timeline

data class TimelineItemData(
    override val timeUnit: TimeUnit = TimeUnit.CONTENT_MILLIS,
    override val startTime: Long? = null,
    override val endTime: Long? = null,
    override val contentInfo: ContentInfo,
    val absoluteStartTime: Long? = startTime,
    val absoluteEndTime: Long? = endTime
) : TimelineItem
