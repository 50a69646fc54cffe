package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The Cuepoints object as represented on the wire
 *
 */
data class Cuepoints(
        @JsonProperty("encodedManifest") val encodedManifest: String?,
        @JsonProperty("pauseBehavior") val pauseBehavior: String?)
