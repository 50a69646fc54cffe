/*
 * Player task that asks the native player for its current audio stream info over JNI. A zero
 * native pointer means none is available and yields null; any other pointer is wrapped.
 */
package player

import com.amazon.sye.AudioStreamInfo
import com.amazon.sye.syendk_WrapperJNI

internal class GetAudioStreamInfoTask(player: SyePlayerImpl) : PlayerTask(player, "getAudioStreamInfo") {
    override fun execute(): AudioStreamInfo? {
        val nativePlayer = player.nativePlayer!!
        val ptr = syendk_WrapperJNI.Player_GetAudioStreamInfo(nativePlayer.swigCPtr, nativePlayer)
        return if (ptr == 0L) {
            null
        } else {
            AudioStreamInfo(ptr)
        }
    }
}
