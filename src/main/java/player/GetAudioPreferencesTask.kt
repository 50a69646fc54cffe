/*
 * Player task that reads the native player's audio preferences through JNI and wraps the returned
 * native handle in an AudioPreferences object.
 */
package player

import com.amazon.sye.AudioPreferences
import com.amazon.sye.syendk_WrapperJNI

internal class GetAudioPreferencesTask(player: SyePlayerImpl) : PlayerTask(player, "getAudioPreferences") {
    override fun execute(): AudioPreferences {
        val nativePlayer = player.nativePlayer!!
        return AudioPreferences(syendk_WrapperJNI.Player_GetAudioPreferences(nativePlayer.swigCPtr, nativePlayer))
    }
}
