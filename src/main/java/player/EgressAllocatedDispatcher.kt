/*
 * Forwards an egress-allocated event and its Int argument to the listener's onEgressAllocated.
 */
package player

import com.amazon.sye.player.playerListeners.IOnEgressAllocated

object EgressAllocatedDispatcher : (IOnEgressAllocated, Int) -> Unit {
    override fun invoke(p1: IOnEgressAllocated, p2: Int) {
        p1.onEgressAllocated(p2)
    }
}
