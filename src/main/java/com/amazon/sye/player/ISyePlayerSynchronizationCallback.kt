package com.amazon.sye.player

/**
 * Callback receiving the synchronization offset of a player.
 */
interface ISyePlayerSynchronizationCallback {
    /**
     * Receives the offset computed for the player passed to synchronize.
     */
    fun onOffset(offset: Long)
}
