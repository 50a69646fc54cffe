package com.amazon.sye.player.playerListeners

/**
 * [IOnEgressAllocated] callback is triggered when the player has allocated an egress endpoint.
 */
interface IOnEgressAllocated {
    /**
     * Reports how long allocating the egress endpoint took, in milliseconds.
     */
    fun onEgressAllocated(allocationTimeMillis: Int)
}
