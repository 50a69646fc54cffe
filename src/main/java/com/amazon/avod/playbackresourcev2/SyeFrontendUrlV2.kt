/*
 * Pairs an optional URL set id with an optional frontend URL, both read from JSON.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty

data class SyeFrontendUrlV2 (
    @JsonProperty("urlSetId") val urlSetId: String?,
    @JsonProperty("frontendUrl") val frontendUrl: String?
)
