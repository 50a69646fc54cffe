/*
 * Player task that fetches the native player's available video tracks over JNI and wraps the
 * returned pointer in a vector of shared video-track handles.
 */
package player

import com.amazon.sye.VectorSharedPtrSyeCoreVideoTrack
import com.amazon.sye.syendk_WrapperJNI

internal class GetAvailableVideoTracksTask(player: SyePlayerImpl) : PlayerTask(player, "getAvailableVideoTracks") {
    override fun execute(): VectorSharedPtrSyeCoreVideoTrack {
        val nativePlayer = player.nativePlayer!!
        return VectorSharedPtrSyeCoreVideoTrack(
            syendk_WrapperJNI.Player_GetAvailableVideoTracks(nativePlayer.swigCPtr, nativePlayer)
        )
    }
}
