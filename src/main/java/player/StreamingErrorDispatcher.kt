/*
 * Forwards a PlayerError and its accompanying string, in order, to the OnStreamingError listener
 * passed first.
 */
package player

import com.amazon.sye.PlayerError
import com.amazon.sye.player.playerListeners.OnStreamingError

object StreamingErrorDispatcher : (OnStreamingError, PlayerError, String) -> Unit {
    override fun invoke(p1: OnStreamingError, p2: PlayerError, p3: String) {
        p1.onStreamingError(p2, p3)
    }
}
