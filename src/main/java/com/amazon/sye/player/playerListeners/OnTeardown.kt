package com.amazon.sye.player.playerListeners

/**
 * [OnTeardown] is triggered when the player has completed a teardown().
 */
interface OnTeardown {
    /**
     * Called only after teardown() has fully completed in the player.
     */
    fun onTeardown()
}
