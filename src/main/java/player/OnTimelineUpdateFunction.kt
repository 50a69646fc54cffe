/*
 * Stateless function object that passes updated timeline info straight to the given listener's
 * onTimelineUpdate.
 */
package player

import com.amazon.sye.TimelineInfo
import com.amazon.sye.player.playerListeners.OnTimelineUpdate

internal object OnTimelineUpdateFunction : (OnTimelineUpdate, TimelineInfo) -> Unit {
    override fun invoke(
        onTimelineUpdate: OnTimelineUpdate, updatedTimeline: TimelineInfo
    ) = onTimelineUpdate.onTimelineUpdate(updatedTimeline)
}
