/*
 * Pairs a multiview layout with its tracks, bound from the JSON keys layout and tracks.
 */
package com.amazon.avod.prs

import com.fasterxml.jackson.annotation.JsonProperty

data class MultiviewContentsMetadata internal constructor(
    @JsonProperty("layout") val layout: MultiviewLayoutMetadata,
    @JsonProperty("tracks") val tracks: TracksMetadata
)
