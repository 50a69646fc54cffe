/*
 * TimeData value holder where only currentPosition is required; the defaults are content
 * milliseconds, a PlayableRangeData with no bounds, and item index 0.
 */
package com.amazon.video.sdk.player.timeline

data class TimeDataImpl(
    override val unit: TimeUnit = TimeUnit.CONTENT_MILLIS,
    override val currentPosition: Long,
    override val playableRange: PlayableRange = PlayableRangeData(),
    override val currentTimelineItemIndex: Long = 0,
) : TimeData
