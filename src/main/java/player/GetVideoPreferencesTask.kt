/*
 * Task that reads the native player's video preferences and wraps the returned native handle in a
 * VideoPreferences object.
 */
package player

import com.amazon.sye.VideoPreferences
import com.amazon.sye.syendk_WrapperJNI

/**
 * Internal task for getting video preferences.
 */
class GetVideoPreferencesTask(player: SyePlayerImpl) : PlayerTask(player, "getVideoPreferences") {
    override fun execute(): VideoPreferences {
        // The native player must exist, otherwise this throws NullPointerException.
        val nativePlayer = player.nativePlayer!!
        var videoPreferences = VideoPreferences(syendk_WrapperJNI.Player_GetVideoPreferences(nativePlayer.swigCPtr, nativePlayer))
        return videoPreferences
    }
}
