package com.amazon.avod.playbackresourcev2.vod

import com.amazon.avod.playbackresourcev2.Prsv2Error
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The primary container for vod playback URLs.
 */
data class VodPlaybackUrls(
        @JsonProperty("result") val result: VodPlaybackUrlsResult?,
        @JsonProperty("error") val error: Prsv2Error?
)
