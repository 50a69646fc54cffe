/*
 * Forwards a retryable player error, its message and its Int argument to the listener's
 * onErrorRetry.
 */
package player

import com.amazon.sye.PlayerError
import com.amazon.sye.player.playerListeners.OnErrorRetry

object ErrorRetryDispatcher : (OnErrorRetry, PlayerError, String, Int) -> Unit {
    override fun invoke(p1: OnErrorRetry, p2: PlayerError, p3: String, p4: Int) {
        p1.onErrorRetry(p2, p3, p4)
    }
}
