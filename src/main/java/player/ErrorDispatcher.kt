/*
 * Forwards a player error and its message string to the listener's onError, in the same order.
 */
package player

import com.amazon.sye.PlayerError
import com.amazon.sye.player.playerListeners.OnError

object ErrorDispatcher : (OnError, PlayerError, String) -> Unit {
    override fun invoke(p1: OnError, p2: PlayerError, p3: String) {
        p1.onError(p2, p3)
    }
}
