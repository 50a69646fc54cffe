package com.amazon.video.sdk.player

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.playback.PlaybackEventContext
import com.amazon.avod.playback.PlaybackStateEventListener

/**
 * A [PlaybackStateEventListener] that ignores every event; listeners that follow only some
 * playback state events delegate the others to it.
 */
object AbstractPlaybackStateEventListener : PlaybackStateEventListener {
    /**
     * Every callback ignores its nullable arguments and keeps no state, so any number of listeners
     * can share this instance.
     */
    override fun onStart(context: PlaybackEventContext?) {}

    override fun onPause(context: PlaybackEventContext?) {}

    override fun onResume(context: PlaybackEventContext?) {}

    override fun onSeekStart(seekLocation: TimeSpan?, context: PlaybackEventContext?) {}

    override fun onSeekEnd(context: PlaybackEventContext?) {}

    override fun onStop(context: PlaybackEventContext?) {}
}
