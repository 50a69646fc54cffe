/*
 * Stateless function object that passes the received video stream info straight to the given
 * listener's onVideoStreamChange method.
 */
package player

import com.amazon.sye.VideoStreamInfo
import com.amazon.sye.player.playerListeners.OnVideoStreamChange

internal object OnVideoStreamChangeFunction : (OnVideoStreamChange, VideoStreamInfo) -> Unit {
    override fun invoke(
        onVideoStreamChange: OnVideoStreamChange,
        videoStreamInfo: VideoStreamInfo
    ) = onVideoStreamChange.onVideoStreamChange(videoStreamInfo)
}
