package com.amazon.video.sdk.player

import com.amazon.video.sdk.player.timeline.TimeUnit

/**
 * Kind of video a [ContentConfig] asks for. Live kinds are positioned on the wall clock, the
 * others on the content's own clock.
 */
enum class VideoType(val isLive: Boolean, val isTrailer: Boolean) {
    /**
     * No entry is both live and a trailer. Live and LiveLinear carry the same flags.
     */
    VOD(false, false),
    Trailer(false, true),
    Live(true, false),
    LiveLinear(true, false);

    /**
     * The unit positions of this kind of video are given in.
     */
    val timeUnit: TimeUnit
        get() = if (isLive) TimeUnit.EPOCH_MILLIS else TimeUnit.CONTENT_MILLIS
}
