/*
 * Presents a single fixed video stream as a stream group and refreshes that stream's variants from
 * player resolutions. The one VideoStreamData is created with the group and shared as both
 * `activeStream` and the only element of `streams`. Changes made by updateVariants are therefore
 * seen through either property without rebuilding anything. The lifecycle callbacks do no work of
 * their own.
 */
package com.amazon.video.sdk.stream

import android.view.ViewGroup
import com.amazon.avod.media.VideoResolution
import com.amazon.avod.media.playback.VideoPresentation
import com.amazon.video.sdk.player.PlaybackSessionLifecycle

class VideoStreamGroupImpl : VideoStreamGroup, PlaybackSessionLifecycle {

    /**
     * Kept as the concrete data type so its `var` fields can be written. Outside code sees it only
     * through the read-only VideoStream view.
     */
    private val videoStream: VideoStreamData = VideoStreamData()
    override val type: StreamType = StreamType.Video
    override val activeStream: VideoStream = videoStream
    /**
     * Built once at construction. The list always holds exactly this one stream.
     */
    override val streams: List<VideoStream> = listOf(activeStream)

    /**
     * Convert [VideoResolution] to [VideoVariant]
     */
    fun resolveStreamQuality(resolution: VideoResolution?): VideoVariant {
        // A null resolution makes the safe call yield null, which falls to `else` and gives SD.
        return when (resolution?.resolutionBand) {
            VideoResolution.ResolutionBand.SUB_SD -> {
                VideoVariant.SD
            }
            VideoResolution.ResolutionBand.QHD -> {
                VideoVariant.QHD
            }
            VideoResolution.ResolutionBand.HD -> {
                VideoVariant.HD
            }
            VideoResolution.ResolutionBand.HD_1080P -> {
                VideoVariant.HD_1080
            }
            VideoResolution.ResolutionBand.ULTRA_HD -> {
                VideoVariant.UHD
            }
            // UNKNOWN, SUB_SD and null all collapse to SD, so an SD result does not show which
            // case occurred.
            VideoResolution.ResolutionBand.UNKNOWN -> {
                VideoVariant.SD
            }
            else -> VideoVariant.SD
        }
    }

    fun updateVariants(currentResolution: VideoResolution?, availableResolutions: Array<VideoResolution>) {
        videoStream.activeVariant = resolveStreamQuality(currentResolution)
        // Several resolutions in the same band collapse into one entry; for example, two HD
        // resolutions give a single HD. distinct() keeps first-seen order. The active variant is
        // not checked against this list.
        videoStream.variants = availableResolutions.map { resolution ->
            resolveStreamQuality(resolution)
        }.distinct()
    }

    override fun onDestroy() {}
    override fun onParentViewChanged(parentView: ViewGroup) {}
    override fun onPrepared(videoPresentation: VideoPresentation) {}
    /**
     * Defers to the interface's default onStarted and adds nothing of its own.
     */
    override fun onStarted(presentation: VideoPresentation) {
        super.onStarted(presentation)
    }
    override fun onTerminate() {}
}
