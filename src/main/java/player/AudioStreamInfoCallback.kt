package player

import com.amazon.sye.AudioStreamInfo
import com.amazon.sye.Dispatcher

internal class AudioStreamInfoCallback(private val dispatcher: Dispatcher<AudioStreamInfo>) : Function1<AudioStreamInfo, Unit> {
    override fun invoke(audioStreamInfo: AudioStreamInfo) {
        // Hands the audio stream info straight to the dispatcher.
        dispatcher.invoke(audioStreamInfo)
    }
}
