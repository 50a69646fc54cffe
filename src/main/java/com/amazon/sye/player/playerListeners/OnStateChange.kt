package com.amazon.sye.player.playerListeners

import com.amazon.sye.PlayerState

/**
 * [OnStateChange] is triggered when the internal playerstate changes.
 */
interface OnStateChange {
    /**
     * Receives both the previous and the new player state on change.
     */
    fun onStateChange(from: PlayerState, to: PlayerState)
}
