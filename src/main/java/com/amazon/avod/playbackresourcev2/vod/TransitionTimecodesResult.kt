/*
 * Holds the list of transition events, which is declared nullable, so callers must handle it being
 * null.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableList

data class TransitionTimecodesResult(
    @JsonProperty("events") val events: ImmutableList<Event>?
)
