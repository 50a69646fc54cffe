package com.amazon.sye.player.playerListeners

/**
 * [OnEgressContact] is triggered when the player makes contact with an egress endpoint.
 */
interface OnEgressContact {
    /**
     * Reports the time until the egress endpoint responded, in milliseconds.
     */
    fun onEgressContact(timeToResponseMillis: Int)
}
