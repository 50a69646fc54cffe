/*
 * Forwards an audio stream change to the given listener's onAudioStreamChange, passing the stream
 * info through unchanged.
 */
package player

import com.amazon.sye.AudioStreamInfo
import com.amazon.sye.player.playerListeners.OnAudioStreamChange

object AudioStreamChangeDispatcher : (OnAudioStreamChange, AudioStreamInfo) -> Unit {
    override fun invoke(p1: OnAudioStreamChange, p2: AudioStreamInfo) {
        p1.onAudioStreamChange(p2)
    }
}
