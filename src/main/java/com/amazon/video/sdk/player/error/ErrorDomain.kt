package com.amazon.video.sdk.player.error

/**
 * Marks the originating domain of an error. This is helpful when understanding root causes.
 */
enum class ErrorDomain {
    /**
     * Any error related to network, streaming, download, etc. These errors usually originate from server side issues.
     */
    Network,
    /**
     * Any error related to content protection, DRM, etc. issues.
     */
    ContentProtection,
    /**
     * Any error from the Player's shell side. These errors are handled by the player's shell and
     * are related to the environmental state of the user. This includes any error that kicks
     * in to handle the native media player events such as an [android.media.MediaPlayer.OnErrorListener].
     */
    System,
    /**
     * This is a catch all domain that can be used for any mapping that does not have a better
     * value to use.
     *
     * It provides a safe default for the error codes that have no more specific domain.
     */
    Generic,
    /**
     * Any error related to playlist hydration which happens while the player mutates a playlist
     * and passes it to device side media player.
     */
    Playlist,
    /**
     * An error related to presentation timeline expressed as set of VideoPeriods (VideoPeriod
     * describes what content and how much of that content is presented).
     */
    Sye
}
