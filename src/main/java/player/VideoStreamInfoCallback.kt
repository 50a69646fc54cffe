/*
 * Function object that hands each received VideoStreamInfo unchanged to the dispatcher it was
 * built with.
 */
package player

import com.amazon.sye.Dispatcher2
import com.amazon.sye.VideoStreamInfo

class VideoStreamInfoCallback(private val receiver: Dispatcher2) : (VideoStreamInfo) -> Unit {
    override fun invoke(videoInfo: VideoStreamInfo) {
        receiver.dispatch(videoInfo)
    }
}
