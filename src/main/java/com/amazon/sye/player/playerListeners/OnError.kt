package com.amazon.sye.player.playerListeners

import com.amazon.sye.PlayerError

/**
 * [OnError] is triggered when the player reports an error.
 */
interface OnError {
    /**
     * Receives the error kind together with a message describing it.
     */
    fun onError(error: PlayerError, message: String)
}
