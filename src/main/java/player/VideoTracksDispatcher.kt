package player

import com.amazon.sye.player.playerListeners.OnAvailableVideoTracks

/**
 * Stateless adapter passing the available video tracks to one listener.
 */
object VideoTracksDispatcher : (OnAvailableVideoTracks, List<*>) -> Unit {
    override fun invoke(p1: OnAvailableVideoTracks, p2: List<*>) {
        p1.onAvailableVideoTracks(p2)
    }
}
