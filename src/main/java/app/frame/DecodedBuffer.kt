/*
 * Groups a codec output buffer index with its info and display parameters.
 */
package app.frame

import android.media.MediaCodec

data class DecodedBuffer(
    val codec: MediaCodec,
    val index: Int,
    val info: MediaCodec.BufferInfo,
    val displayParams: VideoSampleDisplayParam
)
