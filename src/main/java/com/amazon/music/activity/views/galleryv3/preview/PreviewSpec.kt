/*
 * Turns an onItemFocused method list into a preview description. The first StartTilePreviewMethod
 * must carry a VideoTilePreviewElement with both an asin and a preview URI. If any of these is
 * missing, the result is null rather than a partial spec. Timing, mute and license values are
 * copied from that element and its optional playback resource.
 */
package com.amazon.music.activity.views.galleryv3.preview

import CoreInterface.v1_0.Method
import DraroTor.v1_0.LatencyTrackingMethod
import MelviVo.v1_0.PlaybackResourceElement
import MileVik.v1_0.StartTilePreviewMethod
import MileVik.v1_0.VideoTilePreviewElement

/**
 * Preview parameters parsed from an onItemFocused method list.
 */
data class PreviewSpec(
    val asin: String,
    val previewUri: String,
    val licenseUrl: String?,
    val keyHeaders: Map<String, String>,
    val previewDelayMs: Long,
    val bufferStartDelayMs: Long,
    val previewDurationMs: Long,
    val muteByDefault: Boolean,
    /**
     * Latency-tracking method paired with the preview, if any.
     */
    val latencyStart: LatencyTrackingMethod? = null
) {
    companion object {
        @JvmStatic
        fun from(onItemFocused: List<Method>?): PreviewSpec? {
            val previewMethod = onItemFocused
                ?.firstOrNull { it is StartTilePreviewMethod } as? StartTilePreviewMethod
                ?: return null
            val element = previewMethod.preview() as? VideoTilePreviewElement ?: return null
            val asin = element.asin() ?: return null
            val uri = element.previewUri() ?: return null
            val resource: PlaybackResourceElement? = element.playbackResource()
            // Headers with a null name are dropped, and a null value becomes an empty string. With
            // duplicate names, toMap keeps the last one. Without a playback resource the map is
            // empty.
            val headers = resource?.keyHeaders()
                ?.mapNotNull { header -> header.name()?.let { it to (header.value() ?: "") } }
                ?.toMap()
                .orEmpty()
            // The latency method is looked up separately in the same list and is optional, so its
            // absence leaves latencyStart null.
            val latency = onItemFocused
                ?.firstOrNull { it is LatencyTrackingMethod } as? LatencyTrackingMethod
            return PreviewSpec(
                asin = asin,
                previewUri = uri,
                licenseUrl = resource?.licenseAcquisitionURL(),
                keyHeaders = headers,
                previewDelayMs = element.previewDelayMs(),
                bufferStartDelayMs = element.bufferStartDelayMs(),
                previewDurationMs = element.previewDurationMs(),
                muteByDefault = element.muteByDefault(),
                latencyStart = latency
            )
        }
    }
}
