/*
 * Function object that forwards a player error, its details text and an integer code, in that
 * order, to one dispatcher.
 */
package player

import com.amazon.sye.Dispatcher4
import com.amazon.sye.PlayerError

class ErrorCodeCallback(private val receiver: Dispatcher4) : (PlayerError, String, Int) -> Unit {
    override fun invoke(error: PlayerError, details: String, code: Int) {
        receiver.dispatch(error, details, code)
    }
}
