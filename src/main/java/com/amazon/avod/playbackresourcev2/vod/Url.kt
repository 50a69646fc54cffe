/*
 * Describes one trickplay source: its CDN, URL and resolution, each nullable, with the URL and
 * resolution read from renamed JSON keys.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty

data class Url(
    @JsonProperty("cdn") val cdn: String?,
    @JsonProperty("trickplayUrl") val url: String?,
    @JsonProperty("trickplayResolution") val resolution: String?
)
