/*
 * Function object that hands each received TimelineInfo unchanged to the dispatcher it was built
 * with.
 */
package player

import com.amazon.sye.Dispatcher2
import com.amazon.sye.TimelineInfo

class TimelineInfoCallback(private val receiver: Dispatcher2) : (TimelineInfo) -> Unit {
    override fun invoke(timelineInfo: TimelineInfo) {
        receiver.dispatch(timelineInfo)
    }
}
