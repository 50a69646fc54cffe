/*
 * Forwards an egress-contact event and its Int argument to the listener's onEgressContact.
 */
package player

import com.amazon.sye.player.playerListeners.OnEgressContact

object EgressContactDispatcher : (OnEgressContact, Int) -> Unit {
    override fun invoke(p1: OnEgressContact, p2: Int) {
        p1.onEgressContact(p2)
    }
}
