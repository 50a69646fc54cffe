/*
 * Reads the audio stream info by submitting a GetAudioStreamInfoTask to the player and waiting,
 * then casting the result nullably.
 */
package player

import com.amazon.sye.AudioStreamInfo

class AudioStreamInfoProperty(
    private val playerHandle: SyePlayerImpl
) : () -> AudioStreamInfo? {
    override fun invoke(): AudioStreamInfo? {
        return playerHandle.submitAndAwait(GetAudioStreamInfoTask(playerHandle)) as AudioStreamInfo?
    }
}
