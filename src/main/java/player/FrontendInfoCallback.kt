/*
 * Function object that hands each received FrontendInfo unchanged to the dispatcher it was
 * constructed with.
 */
package player

import com.amazon.sye.Dispatcher2
import com.amazon.sye.FrontendInfo

class FrontendInfoCallback(private val receiver: Dispatcher2) : (FrontendInfo) -> Unit {
    override fun invoke(frontendInfo: FrontendInfo) {
        receiver.dispatch(frontendInfo)
    }
}
