package com.amazon.video.sdk.player.error

/**
 * General PlaybackError interface.
 * Described by an errorCode, an errorDescription, and an error domain.
 * Any error encountered by the Player can be represented by this interface.
 */
interface PlaybackError {
    /**
     * Playback error code
     */
    val errorCode: Int

    /**
     * Playback error description
     */
    val errorDescription: Int

    /**
     * Returns the [ErrorDomain] for the error code
     */
    val errorDomain: ErrorDomain

    /**
     * Returns the error message, a human readable version.
     */
    val errorMessage: Int
}
