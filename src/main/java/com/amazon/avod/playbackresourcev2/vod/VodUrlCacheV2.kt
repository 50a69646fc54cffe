package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Contains the needed playbackUrl v2 structure for manifest cache management.
 */
data class VodUrlCacheV2(
        @JsonProperty("timeToLive") val timeToLive: String,
        @JsonProperty("manifestTimeToLive") val manifestTimeToLive: String?
)
