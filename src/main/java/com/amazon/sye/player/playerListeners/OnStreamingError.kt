package com.amazon.sye.player.playerListeners

import com.amazon.sye.PlayerError

/**
 * [OnStreamingError] is triggered when the player encounters an error while streaming.
 */
interface OnStreamingError {
    /**
     * Receives the error kind and a message for errors while streaming.
     */
    fun onStreamingError(error: PlayerError, message: String)
}
