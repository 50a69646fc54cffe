/*
 * Response wrapper that pairs a nullable trickplay result with a nullable error, both bound from
 * JSON.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.amazon.avod.playbackresourcev2.Prsv2Error
import com.fasterxml.jackson.annotation.JsonProperty

data class TrickplayUrls(
    @JsonProperty("result") val result: TrickplayUrlsResult?,
    @JsonProperty("error") val error: Prsv2Error?
)
