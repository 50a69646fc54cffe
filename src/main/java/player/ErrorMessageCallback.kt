/*
 * Function object that passes a player error and its details string, in that order, straight to
 * the dispatcher.
 */
package player

import com.amazon.sye.Function3Dispatcher
import com.amazon.sye.PlayerError

class ErrorMessageCallback(private val receiver: Function3Dispatcher) : (PlayerError, String) -> Unit {
    override fun invoke(error: PlayerError, details: String) {
        receiver.dispatch(error, details)
    }
}
