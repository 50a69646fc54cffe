/*
 * Function object that hands each received CCDisplay unchanged to the dispatcher it was built
 * with.
 */
package player

import com.amazon.sye.CCDisplay
import com.amazon.sye.Dispatcher2

class CaptionDisplayCallback(private val receiver: Dispatcher2) : (CCDisplay) -> Unit {
    override fun invoke(display: CCDisplay) {
        receiver.dispatch(display)
    }
}
