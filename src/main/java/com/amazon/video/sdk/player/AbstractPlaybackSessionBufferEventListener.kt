package com.amazon.video.sdk.player

import com.amazon.avod.playback.BufferingAnalysis
import com.amazon.avod.playback.PlaybackBufferEventType
import com.amazon.avod.playback.PlaybackEventContext
import com.amazon.avod.playback.PlaybackSessionBufferEventListener

/**
 * A [PlaybackSessionBufferEventListener] that ignores every event; listeners that follow only
 * some buffer events delegate the others to it.
 */
object AbstractPlaybackSessionBufferEventListener : PlaybackSessionBufferEventListener {
    /**
     * All arguments are nullable and unused, so delegates may pass nulls. No buffering state is
     * kept here.
     */
    override fun onBufferStart(type: PlaybackBufferEventType?, context: PlaybackEventContext?, analysis: BufferingAnalysis?) {}

    override fun onBufferEnd(type: PlaybackBufferEventType?, context: PlaybackEventContext?) {}

    override fun onBufferProgress(progress: Float) {}
}
