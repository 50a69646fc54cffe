/*
 * Jackson-bound response holding a nullable timed-text result and a nullable error, read from the
 * JSON keys result and error.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.amazon.avod.playbackresourcev2.Prsv2Error
import com.fasterxml.jackson.annotation.JsonProperty

data class TimedTextUrls(
    @JsonProperty("result") val result: TimedTextUrlsResult?,
    @JsonProperty("error") val error: Prsv2Error?
)
