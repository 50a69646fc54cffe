/*
 * Reads video capabilities from a MediaCodecList: the first codec reporting the type, the highest
 * level per profile, and the largest allowed frame size.
 */
package app.codec.order

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import app.surface.ViewResolution

internal fun MediaCodecList.findVideoCapabilities(mimeType: CodecType): MediaCodecInfo.VideoCapabilities? {
    // Obtain the video capabilities of the first available codec
    val capabilities =
        codecInfos
            .firstNotNullOfOrNull { info ->
                info.getCapabilities(mimeType)?.videoCapabilities
            }

    return capabilities
}

internal fun MediaCodecList.getProfileLevels(mimeType: CodecType): List<MediaCodecInfo.CodecProfileLevel> {
    // Entries from every codec are grouped by profile, keeping only the one with the highest
    // level, so one entry per profile remains.
    return codecInfos
        .mapNotNull { it.getCapabilities(mimeType)?.profileLevels?.toList() }
        .flatten()
        .groupBy { it.profile }
        .map { it.value.maxByOrNull { profileLevel -> profileLevel.level }!! }
}

internal fun MediaCodecInfo.VideoCapabilities.getMaxSize(): ViewResolution {
    val maxWidth = supportedWidths.upper
    // Height is bounded for the maximum width, not the overall tallest size.
    val maxHeight = getSupportedHeightsFor(maxWidth).upper
    return ViewResolution(maxWidth, maxHeight)
}
