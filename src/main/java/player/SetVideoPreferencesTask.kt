/*
 * Task that sends the caller's maximum bitrate and maximum height to the native player as its
 * video preferences.
 */
package player

import com.amazon.sye.VideoPreferences
import com.amazon.sye.syendk_WrapperJNI

/**
 * Internal task for setting video preferences.
 */
class SetVideoPreferencesTask(
    val player: SyePlayerImpl,
    val preferences: VideoPreferences
) : NamedTask("setVideoPreferences", true) {

    override fun execute() {
        val nativePlayer = player.nativePlayer!!
        // Only maxBitrate and maxHeight are copied into this freshly built object. Any other field
        // of the caller's preferences is therefore not sent to the native player.
        val nativePreferences = VideoPreferences()
        nativePreferences.maxBitrate = preferences.maxBitrate
        nativePreferences.maxHeight = preferences.maxHeight
        syendk_WrapperJNI.Player_SetVideoPreferences(nativePlayer.swigCPtr, nativePlayer, nativePreferences.nativePointer, nativePreferences)
    }
}
