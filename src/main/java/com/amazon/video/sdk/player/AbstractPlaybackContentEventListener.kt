package com.amazon.video.sdk.player

import com.amazon.avod.media.VideoResolution
import com.amazon.avod.playback.PlaybackContentEventListener

/**
 * A [PlaybackContentEventListener] that ignores every event; listeners that follow only some
 * content events delegate the others to it.
 */
object AbstractPlaybackContentEventListener : PlaybackContentEventListener {
    override fun onContentDownloaded() {}

    /**
     * Both arguments are ignored, so a null resolution array is accepted.
     */
    override fun onContentMetadataAvailable(videoResolutions: Array<VideoResolution>?, maxFrameRateInHz: Double) {}
}
