package com.amazon.video.sdk.capabilities

interface PlayerCapabilities {
    /**
     * Current window size in pixels, not the panel's native mode.
     */
    val maxVideoOutputResolution: VideoResolution

    val hdrFormats: List<HdrFormat>

    /**
     * Returns a list of common video codecs known to the device.
     *
     * @return List of video codecs
     */
    val videoCodecs: List<VideoCodec>
}
