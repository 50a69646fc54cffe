/*
 * Integer view height, width and x/y position bound from same-named JSON keys, nested in a
 * multiview layout.
 */
package com.amazon.avod.prs

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationMetadata internal constructor(
    @JsonProperty("viewHeight") val viewHeight: Int,
    @JsonProperty("viewWidth") val viewWidth: Int,
    @JsonProperty("x") val x: Int,
    @JsonProperty("y") val y: Int
)
