/*
 * Task that fetches the native video stream info handle and wraps it in a VideoStreamInfo when one
 * is present.
 */
package player

import com.amazon.sye.VideoStreamInfo
import com.amazon.sye.syendk_WrapperJNI

/**
 * Internal task for getting video stream info.
 */
class GetVideoStreamInfoTask(player: SyePlayerImpl) : PlayerTask(player, "getVideoStreamInfo") {
    override fun execute(): VideoStreamInfo? {
        val nativePlayer = player.nativePlayer!!
        val nativeVideoStreamInfo = syendk_WrapperJNI.Player_GetVideoStreamInfo(nativePlayer.swigCPtr, nativePlayer)
        // A handle of 0 means the native side returned no stream info, so callers get null instead
        // of a wrapper around an empty handle.
        if (nativeVideoStreamInfo == 0L)
            return null
        val videoStreamInfo = VideoStreamInfo(nativeVideoStreamInfo)
        return videoStreamInfo
    }
}
