/*
 * Function object that passes each received set, whatever its element type, unchanged to its
 * dispatcher.
 */
package player

import com.amazon.sye.Dispatcher2

class AvailableSetCallback(private val receiver: Dispatcher2) : (Set<*>) -> Unit {
    override fun invoke(available: Set<*>) {
        receiver.dispatch(available)
    }
}
