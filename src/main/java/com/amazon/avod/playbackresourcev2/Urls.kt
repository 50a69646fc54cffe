/*
 * Carries a required manifest URL and an optional ads tracking endpoint, both read from JSON.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty

data class Urls(
        @JsonProperty("adsTrackingEndpoint") val adsTrackingEndpoint: String?,
        @JsonProperty("manifest") val manifest: ManifestUrl
)
