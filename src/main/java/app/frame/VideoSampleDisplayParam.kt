/*
 * Per-sample display flags, plus optional width, height and frame rate.
 */
package app.frame

data class VideoSampleDisplayParam(
    val displayImmediately: Boolean,
    val decodeOnly: Boolean,
    val width: Int?,
    val height: Int?,
    val framerate: Float?
)
