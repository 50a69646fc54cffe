/*
 * Forwards the two PlayerState values, in the order given, to the OnStateChange listener passed
 * first.
 */
package player

import com.amazon.sye.PlayerState
import com.amazon.sye.player.playerListeners.OnStateChange

object StateChangeDispatcher : (OnStateChange, PlayerState, PlayerState) -> Unit {
    override fun invoke(p1: OnStateChange, p2: PlayerState, p3: PlayerState) {
        p1.onStateChange(p2, p3)
    }
}
