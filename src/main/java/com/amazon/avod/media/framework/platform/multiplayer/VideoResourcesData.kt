/*
 * Data class holding the codec-to-limits map, compared by the map's contents.
 */
package com.amazon.avod.media.framework.platform.multiplayer

data class VideoResourcesData(
    override val resources: Map<VideoCodec, VideoCodecResources>
): VideoResources
