package player

import com.amazon.sye.AudioStreamInfo
import com.amazon.sye.Dispatcher2

internal class AudioStreamInfoCallback(private val dispatcher: Dispatcher2) : Function1<AudioStreamInfo, Unit> {
    override fun invoke(audioStreamInfo: AudioStreamInfo) {
        // Hands the audio stream info straight to the dispatcher.
        dispatcher.dispatch(audioStreamInfo)
    }
}
