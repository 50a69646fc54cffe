/*
 * Caption track entry bound from same-named JSON keys: display name, id, integer index and
 * language.
 */
package com.amazon.avod.prs

import com.fasterxml.jackson.annotation.JsonProperty

data class CaptionMetadata internal constructor(
    @JsonProperty("displayName") val displayName: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("index") val index: Int,
    @JsonProperty("language") val language: String
)
