/*
 * Carries a snapshot of the current and maximum buffered duration, in milliseconds, for both video
 * and audio, stamped with the playback time passed to PlaybackEvent.
 */
package com.amazon.avod.playback.event.playback

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.playback.event.PlaybackEvent

class PlayerBufferDurationEvent(
        val timestamp: TimeSpan, val videoCurrentBufferDurationMillis: Long,
        val videoMaxBufferDurationMillis: Long, val audioCurrentBufferDurationMillis: Long,
        val audioMaxBufferDurationMillis: Long
) : PlaybackEvent(timestamp)
