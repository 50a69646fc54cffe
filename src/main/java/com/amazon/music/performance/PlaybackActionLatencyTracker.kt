/*
 * Times one playback action per key press, from the press to the playback state that shows the
 * action done. Each arm call stores its operation in armed and starts a PLAYBACK_ACTION session.
 * The callbacks that register installs call complete, which clears armed and completes the
 * session. A new arm replaces whatever operation was armed before. Call register before arming,
 * because nothing in this class completes a session otherwise.
 */
package com.amazon.music.performance

import android.support.v4.media.session.PlaybackStateCompat
import com.amazon.music.media.playback.Playback
import com.amazon.music.performance.PerformanceConstants.LatencyCode
import com.amazon.music.performance.PerformanceConstants.Operation
import com.amazon.music.performance.PerformanceConstants.Subtype

/**
 * Times a remote-control playback action (next, previous, play, pause, seek) from the key press
 * that arms it to the playback state that shows it done.
 */
class PlaybackActionLatencyTracker(private val playback: Playback) {

    /**
     * Holds the operation waiting for its outcome. It is null before the first arm and after
     * complete.
     */
    @Volatile
    private var armed: Operation? = null

    fun register() {
        playback.addStateCallback { state -> onPlaybackStateChange(state) }
        playback.addSeekCallback(object : Playback.SeekCallback {
            override fun onSeekStarted() {}

            override fun onSeekFinished() {
                // A seek completes only through this callback, because the state mapping below
                // returns false for seeks.
                if (armed == Operation.PLAYBACK_SEEK_SCRUB) complete()
            }
        })
    }

    fun armNext(startTime: Long) = arm(Operation.PLAYBACK_NEXT, startTime)

    fun armPrevious(startTime: Long) = arm(Operation.PLAYBACK_PREVIOUS, startTime)

    fun armPlayPause(startTime: Long, desiredPlaying: Boolean) =
        arm(if (desiredPlaying) Operation.PLAYBACK_PLAY else Operation.PLAYBACK_PAUSE, startTime)

    /** A toggle is armed only while playing, so it ends in pause. */
    fun armPlayPauseToggle(startTime: Long) = arm(Operation.PLAYBACK_PAUSE, startTime)

    fun armSeekScrub(startTime: Long) = arm(Operation.PLAYBACK_SEEK_SCRUB, startTime)

    private fun arm(operation: Operation, startTime: Long) {
        // When the code is disabled, the method returns before touching armed, so any operation
        // armed earlier stays armed.
        if (!PerformanceTracker.isLatencyCodeEnabled(LatencyCode.PLAYBACK_ACTION.value)) return
        armed = operation
        PerformanceTracker.startLatencyTracking(LatencyCode.PLAYBACK_ACTION, operation, Subtype.DEFAULT, startTime)
    }

    private fun onPlaybackStateChange(state: Int) {
        // Next, previous and play finish on STATE_PLAYING, and pause finishes on STATE_PAUSED.
        // Seek and null never finish here; for example, PLAYBACK_NEXT stays armed through a
        // STATE_PAUSED change.
        val done = when (armed) {
            Operation.PLAYBACK_NEXT, Operation.PLAYBACK_PREVIOUS, Operation.PLAYBACK_PLAY ->
                state == PlaybackStateCompat.STATE_PLAYING
            Operation.PLAYBACK_PAUSE -> state == PlaybackStateCompat.STATE_PAUSED
            else -> false
        }
        if (done) complete()
    }

    private fun complete() {
        armed = null
        PerformanceTracker.completeLatencyTracking(LatencyCode.PLAYBACK_ACTION)
    }
}
