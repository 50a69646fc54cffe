/*
 * Forwards the available video tracks to the listener's onAvailableVideoTracks.
 */
package player

import com.amazon.sye.VideoTrack
import com.amazon.sye.player.playerListeners.OnAvailableVideoTracks

object VideoTracksDispatcher : (OnAvailableVideoTracks, List<*>) -> Unit {
    override fun invoke(p1: OnAvailableVideoTracks, p2: List<*>) {
        // The unchecked cast does not check the elements, so a non-VideoTrack element fails only
        // when read.
        @Suppress("UNCHECKED_CAST")
        p1.onAvailableVideoTracks(p2 as List<VideoTrack>)
    }
}
