/*
 * Function object that forwards a player error, its FrontendInfo and the details text to the
 * dispatcher. The arguments keep the same order they arrive in.
 */
package player

import com.amazon.sye.Dispatcher4
import com.amazon.sye.FrontendInfo
import com.amazon.sye.PlayerError

class ErrorFrontendCallback(private val receiver: Dispatcher4) : (PlayerError, FrontendInfo, String) -> Unit {
    override fun invoke(error: PlayerError, frontend: FrontendInfo, details: String) {
        receiver.dispatch(error, frontend, details)
    }
}
