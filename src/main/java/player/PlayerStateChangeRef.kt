/*
 * Adapts a Function3Dispatcher to a callback taking two player states, forwarding both in the same
 * order.
 */
package player

import com.amazon.sye.PlayerState
import com.amazon.sye.Function3Dispatcher

class PlayerStateChangeRef(
    private val receiver: Function3Dispatcher
) : (PlayerState, PlayerState) -> Unit {
    override fun invoke(p1: PlayerState, p2: PlayerState) {
        receiver.dispatch(p1, p2)
    }
}
