package com.amazon.video.sdk.player.error

/**
 * The Root level grouping of error types. This will help categorize the errors between
 * errors that happen in different places in the stack of the player. Requires careful consideration
 * when choosing the error type to include in the [PlaybackError].
 */
enum class ErrorType {
    /**
     * An error occured within the Player's local instance. This could be happening on the device
     * side and is generally not network bound.
     */
    PlayerError,
    /**
     * An error occured in the downstream layer of the player's stack (ex: The Core Engine runs downstream from the
     * player's local instance and manages the core playback aspects of the player such as playlist resolution,
     * 'smooth video experiences', etc.) This can include anything that originates from network errors.
     */
    ContentError,
    /**
     * An error that happens during on the fields of the [Playlist] during mutations of the playlist as the
     * media/timeline changes throgh the course of the player.
     */
    PlaylistError
}
