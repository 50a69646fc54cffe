package player

import com.amazon.sye.PlayerState
import com.amazon.sye.g_2

class PlayerStateChangeRef(
    private val receiver: g_2
) : (PlayerState, PlayerState) -> Unit {
    /**
     * Forwards both states unchanged and in the same order.
     */
    override fun invoke(p1: PlayerState, p2: PlayerState) {
        receiver.a(p1, p2)
    }
}
