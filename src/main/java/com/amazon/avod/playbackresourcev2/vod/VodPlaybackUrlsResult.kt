package com.amazon.avod.playbackresourcev2.vod

import com.amazon.avod.playbackresourcev2.PlaybackSettings
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The primary result information for vod playback URLS.
 */
data class VodPlaybackUrlsResult(
        @JsonProperty("playbackUrls") val playbackUrls: PlaybackUrls,
        @JsonProperty("playbackSettings") val playbackSettings: PlaybackSettings
)
