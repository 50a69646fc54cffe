/*
 * Function object that passes each received set unchanged to its dispatcher.
 */
package player

import com.amazon.sye.Dispatcher2

class SelectableSetCallback(private val receiver: Dispatcher2) : (Set<*>) -> Unit {
    override fun invoke(selectable: Set<*>) {
        receiver.dispatch(selectable)
    }
}
