/*
 * Describes a video stream's pixel size, codec kind and frame rate.
 */
package com.amazon.avod.media.playback.mpb

data class VideoMetadata(
    val pixelWidth: Int,
    val pixelHeight: Int,
    val codecType: VideoCodecType,
    val frameRate: Double
)
