/*
 * Reads the video stream info by submitting a GetVideoStreamInfoTask and waiting, then casting the
 * result nullably.
 */
package player

import com.amazon.sye.VideoStreamInfo

class VideoStreamInfoProperty(
    private val playerHandle: SyePlayerImpl
) : () -> VideoStreamInfo? {
    override fun invoke(): VideoStreamInfo? {
        return playerHandle.submitAndAwait(GetVideoStreamInfoTask(playerHandle)) as VideoStreamInfo?
    }
}
