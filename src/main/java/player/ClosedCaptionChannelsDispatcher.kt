/*
 * Forwards the set of available closed caption channels to the listener's
 * onAvailableClosedCaptionChannels.
 */
package player

import com.amazon.sye.ChannelIndex
import com.amazon.sye.player.playerListeners.OnAvailableClosedCaptionChannels

object ClosedCaptionChannelsDispatcher : (OnAvailableClosedCaptionChannels, Set<*>) -> Unit {
    override fun invoke(p1: OnAvailableClosedCaptionChannels, p2: Set<*>) {
        // The cast to Set<ChannelIndex> is unchecked, so a wrong element type surfaces later as
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        p1.onAvailableClosedCaptionChannels(p2 as Set<ChannelIndex>)
    }
}
