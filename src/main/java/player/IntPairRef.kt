/*
 * Adapts a Function3Dispatcher to an (Int, Int) callback, forwarding both values in order.
 */
package player

import com.amazon.sye.Function3Dispatcher

class IntPairRef(
    private val receiver: Function3Dispatcher
) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        receiver.dispatch(p1, p2)
    }
}
