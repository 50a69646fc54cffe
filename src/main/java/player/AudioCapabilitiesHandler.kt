/*
 * Turns platform audio capabilities into a native capabilities object and hands it to the player's
 * context each time they change. Encodings are mapped to codecs and duplicates are dropped. The
 * codec list, the max channel count and a fast-switch flag are written through JNI setters before
 * setAudioCapabilities runs.
 */
package player

import android.media.AudioFormat
import app.log.CallerTagLogger.logVerbose
import app.audio.AudioCapabilities2
import com.amazon.sye.AudioCapabilities
import com.amazon.sye.AudioCodec
import com.amazon.sye.AudioCodecSupport
import com.amazon.sye.VectorSyeCoreAudioCodecSupport
import com.amazon.sye.player.SyePlayerConfig
import com.amazon.sye.syendk_WrapperJNI

class AudioCapabilitiesHandler(
    private val player: SyePlayerImpl,
    private val config: SyePlayerConfig
) : (AudioCapabilities2) -> Unit {
    override fun invoke(audioCapabilities: AudioCapabilities2) {
        logVerbose("onAudioCapabilitiesChanged $audioCapabilities")
        val syeContext = player.syeContext
        // Despite its name, maxChannels holds the whole AudioCapabilities object, and every setter
        // below writes into it.
        val maxChannels = AudioCapabilities()
        syendk_WrapperJNI.AudioCapabilities_maxChannels_set(maxChannels.nativePtr, maxChannels, audioCapabilities.maxChannelCount)
        var encodings = audioCapabilities.supportedEncodings
        val vectorCodecs = arrayListOf<AudioCodec>()
        // Every encoding maps to a codec; only E-AC-3 is reported as EC3
        for (encoding in encodings) {
            when (encoding) {
                AudioFormat.ENCODING_PCM_16BIT,
                AudioFormat.ENCODING_PCM_8BIT,
                AudioFormat.ENCODING_PCM_FLOAT -> vectorCodecs.add(AudioCodec.kAAC)
                AudioFormat.ENCODING_E_AC3 -> vectorCodecs.add(AudioCodec.kEC3)
                else -> vectorCodecs.add(AudioCodec.kAAC)
            }
        }
        // distinct keeps first-seen order: PCM_16BIT, E_AC3, PCM_FLOAT give kAAC, kEC3, kAAC,
        // which becomes kAAC, kEC3.
        val distinctCodecs = vectorCodecs.distinct()
        val vector = arrayListOf<AudioCodecSupport>()
        for (codec in distinctCodecs) {
            vector.add(AudioCodecSupport(codec))
        }
        val codecSupport = VectorSyeCoreAudioCodecSupport(vector)
        syendk_WrapperJNI.AudioCapabilities_codecSupport_set(maxChannels.nativePtr, maxChannels, codecSupport.nativePtr, codecSupport)
        // A configured margin of 0 gives false, and any other value gives true.
        val supportsFastSwitch = if (config.nativeConfig.audioSampleDequeueMarginMillis != 0) {
            true
        } else {
            false
        }
        syendk_WrapperJNI.AudioCapabilities_supportsFastSwitch_set(maxChannels.nativePtr, maxChannels, supportsFastSwitch)
        // Runs last, so the context gets the object with all three fields set.
        syeContext.setAudioCapabilities(maxChannels)
    }
}
