/*
 * Wraps a nullable transition-timecode result together with a nullable error, bound from one JSON
 * response by its result and error keys.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.amazon.avod.playbackresourcev2.Prsv2Error
import com.fasterxml.jackson.annotation.JsonProperty

data class TransitionTimecodes(
    @JsonProperty("result") val result: TransitionTimecodesResult?,
    @JsonProperty("error") val error: Prsv2Error?
)
