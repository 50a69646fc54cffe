package com.amazon.sye.player.playerListeners

import com.amazon.sye.PlayerError

/**
 * [OnErrorRetry] is triggered when the player is notified of an error that can be retried.
 */
interface OnErrorRetry {
    /**
     * retryAfterMillis gives the delay in milliseconds before the retry happens.
     */
    fun onErrorRetry(error: PlayerError, message: String, retryAfterMillis: Int)
}
