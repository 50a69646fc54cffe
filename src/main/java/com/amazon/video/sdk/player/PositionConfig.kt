package com.amazon.video.sdk.player

import com.amazon.avod.media.TimeSpan
import com.amazon.video.sdk.player.timeline.TimeUnit

/**
 * Represents a position in the timeline, relative to the provided [TimeUnit].
 *
 * @property position the position in the timeline.
 * @property timeUnit the [TimeUnit] of the [position].
 */
data class PositionConfig(
    val position: Long? = WATCH_FROM_BEGINNING,
    val timeUnit: TimeUnit = TimeUnit.CONTENT_MILLIS,
) {
    /**
     * A position of 0 with the default CONTENT_MILLIS unit starts at the beginning; LIVE_POINT
     * uses TimeSpan's largest value to mean the live edge.
     */
    companion object {
        const val WATCH_FROM_BEGINNING = 0L
        val LIVE_POINT: TimeSpan = TimeSpan.MAX_VALUE
    }
}
