package com.amazon.video.sdk.player.reporting

/**
 * This is the action passed to reportPlaybackEvent to mark the player opening or exiting.
 */
enum class PlaybackAction {
    /**
     * Indicates the user has opened the player.
     */
    Open,

    /**
     * Indicates the user has exited the player.
     */
    Exit
}
