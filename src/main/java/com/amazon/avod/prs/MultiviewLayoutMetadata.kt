/*
 * Multiview frame height and width as integers plus a nested view location, bound from same-named
 * JSON keys.
 */
package com.amazon.avod.prs

import com.fasterxml.jackson.annotation.JsonProperty

data class MultiviewLayoutMetadata internal constructor(
    @JsonProperty("frameHeight") val frameHeight: Int,
    @JsonProperty("frameWidth") val frameWidth: Int,
    @JsonProperty("location") val location: LocationMetadata
)
