package com.amazon.video.sdk.player

import com.amazon.video.sdk.player.error.PlaybackError
import com.amazon.video.sdk.player.timeline.TimeData
import com.amazon.video.sdk.player.timeline.Timeline

/**
 * Sealed Class that represent the different events from the player
 */
sealed class PlayerEvent {

    /**
     * This event will be dispatched periodically as player's timeData changes momentarily during playback
     */
    data class TimeDataChange(
        val timeData: TimeData,
    ) : PlayerEvent()

    /**
     * This event will be dispatched when player's timeline is initially loaded, replaced, or ad playback starts or ends
     */
    data class TimelineChange(
        val timeline: Timeline,
    ) : PlayerEvent()

    /**
     * This event will be dispatched when player's loopingMode changes
     */
    data class LoopingModeChange(
        val loopingMode: LoopingMode?,
    ) : PlayerEvent()

    /**
     * This event will be dispatched when player's playbackState changes
     */
    data class PlaybackStateChange(
        val playbackState: PlaybackState,
    ) : PlayerEvent()

    /**
     * This event will be dispatched when player's contentState changes
     */
    data class ContentStateChange(
        val contentState: ContentState,
        val contentStateChangeContext: ContentStateChangeContext? = null,
    ) : PlayerEvent()

    /**
     * This event will be dispatched if player encounter and unrecoverable content error during playback
     */
    data class ContentError(
        val playbackError: PlaybackError,
    ) : PlayerEvent()

    /**
     * This event will be dispatched if player encounter any non-content errors during playback
     */
    data class PlayerError(
        val playbackError: PlaybackError,
    ) : PlayerEvent()

    /**
     * This event will be dispatched when player reaches the end of it's timeline
     */
    data object TimelineEnded : PlayerEvent()

    /**
     * This event will be dispatched when player finishes playing a solo live program.
     */
    data object LiveEventEnded : PlayerEvent()
}
