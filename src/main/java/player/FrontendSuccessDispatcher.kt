/*
 * Forwards the frontend info of a successful frontend event to the listener's onFrontendSuccess
 * without changing it.
 */
package player

import com.amazon.sye.FrontendInfo
import com.amazon.sye.player.playerListeners.OnFrontendSuccess

object FrontendSuccessDispatcher : (OnFrontendSuccess, FrontendInfo) -> Unit {
    override fun invoke(p1: OnFrontendSuccess, p2: FrontendInfo) {
        p1.onFrontendSuccess(p2)
    }
}
