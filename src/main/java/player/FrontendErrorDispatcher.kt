/*
 * Forwards a frontend failure to the listener's onFrontendError, passing the error, the frontend
 * info and the message in the same order.
 */
package player

import com.amazon.sye.FrontendInfo
import com.amazon.sye.PlayerError
import com.amazon.sye.player.playerListeners.OnFrontendError

object FrontendErrorDispatcher : (OnFrontendError, PlayerError, FrontendInfo, String) -> Unit {
    override fun invoke(p1: OnFrontendError, p2: PlayerError, p3: FrontendInfo, p4: String) {
        p1.onFrontendError(p2, p3, p4)
    }
}
