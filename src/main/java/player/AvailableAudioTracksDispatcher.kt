/*
 * Forwards available audio tracks to the listener's onAvailableAudioTracks.
 */
package player

import com.amazon.sye.AudioTrack
import com.amazon.sye.player.playerListeners.OnAvailableAudioTracks

internal object AvailableAudioTracksDispatcher : (OnAvailableAudioTracks, List<*>) -> Unit {
    override fun invoke(p1: OnAvailableAudioTracks, p2: List<*>) {
        // The cast is unchecked because of type erasure, so a wrong element type only fails when
        // the listener reads it.
        @Suppress("UNCHECKED_CAST")
        p1.onAvailableAudioTracks(p2 as List<AudioTrack>)
    }
}
