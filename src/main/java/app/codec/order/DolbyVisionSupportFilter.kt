package app.codec.order

import com.amazon.sye.CodecLevel
import com.amazon.sye.CodecProfile
import com.amazon.sye.VideoCodecSupport

/**
 * Only allow a support with a defined profile and level to pass the filter.
 */
object DolbyVisionSupportFilter : (VideoCodecSupport) -> Boolean {
    /**
     * Drops entries whose profile or level fell through to kUndefined in the mapper.
     */
    override fun invoke(it: VideoCodecSupport): Boolean = it.profile != CodecProfile.kUndefined && it.level != CodecLevel.kUndefined
}
