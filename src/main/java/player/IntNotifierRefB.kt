/*
 * Wraps a Dispatcher2 as an (Int) -> Unit and passes each value through.
 */
package player

import com.amazon.sye.Dispatcher2

class IntNotifierRefB(
    private val receiver: Dispatcher2
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        receiver.dispatch(p1)
    }
}
