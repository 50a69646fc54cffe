package com.amazon.video.sdk.player.contentconfig

import com.amazon.video.sdk.player.ContentConfig
import com.amazon.video.sdk.player.VideoType

/**
 * Whether the content is Live Linear
 *
 * @return true if this content is LiveLinear or if the video type is Live
 *         and the playback envelope is null.
 */
val ContentConfig.isLiveLinear: Boolean
    get() {
         // Live content without a playback envelope counts as live linear; Live content with an
         // envelope does not.
         return (videoType == VideoType.LiveLinear) || (playbackEnvelope == null && videoType == VideoType.Live)
    }
