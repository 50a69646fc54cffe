/*
 * Immutable audio track entry whose display name, id and language are bound from same-named JSON
 * keys.
 */
package com.amazon.avod.prs

import com.fasterxml.jackson.annotation.JsonProperty

data class AudioMetadata internal constructor(
    @JsonProperty("displayName") val displayName: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("language") val language: String
)
