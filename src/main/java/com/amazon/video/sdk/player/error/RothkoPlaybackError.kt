package com.amazon.video.sdk.player.error

/**
 * Rothko PlaybackError interface.
 * Described by an errorCode, a mediaErrorCode, an errorDescription, and an error domain.
 * Any error encountered by Rothko can be represented by this interface.
 */
interface RothkoPlaybackError : PlaybackError {
    /**
     * Associated rothko media error code
     */
    val mediaErrorCode: String
}
