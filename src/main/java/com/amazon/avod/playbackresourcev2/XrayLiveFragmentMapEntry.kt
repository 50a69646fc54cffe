package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.common.collect.ImmutableMap

/**
 * A single entry in the map of Live fragment information.
 *
 */
data class XrayLiveFragmentMapEntry(
        @JsonProperty("documentUrlMap") val documentUrlMap: ImmutableMap<String, String>?)
