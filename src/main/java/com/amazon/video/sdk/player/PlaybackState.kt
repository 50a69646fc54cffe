package com.amazon.video.sdk.player

/**
 * Playback state of a [Player], sent with [PlayerEvent.PlaybackStateChange].
 */
enum class PlaybackState {
    Uninitialized,
    Playing,
    Pausing,
    Paused
}
