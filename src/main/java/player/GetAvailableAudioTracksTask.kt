/*
 * Player task that fetches the native player's available audio tracks over JNI and wraps the
 * returned pointer in a vector of shared audio-track handles.
 */
package player

import com.amazon.sye.VectorSharedPtrSyeCoreAudioTrack
import com.amazon.sye.syendk_WrapperJNI

internal class GetAvailableAudioTracksTask(player: SyePlayerImpl) : PlayerTask(player, "getAvailableAudioTracks") {
    override fun execute(): VectorSharedPtrSyeCoreAudioTrack {
        val nativePlayer = player.nativePlayer!!
        return VectorSharedPtrSyeCoreAudioTrack(
            syendk_WrapperJNI.Player_GetAvailableAudioTracks(nativePlayer.swigCPtr, nativePlayer)
        )
    }
}
