/*
 * Holds one video stream's variant list and active variant; both are reassignable, starting empty
 * and null.
 */
package com.amazon.video.sdk.stream

data class VideoStreamData(
    override val id: String = "",
    override var variants: List<VideoVariant> = ArrayList(),
    override var activeVariant: VideoVariant? = null
) : VideoStream
