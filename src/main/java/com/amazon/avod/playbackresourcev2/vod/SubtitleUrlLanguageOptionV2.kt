package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One subtitle or forced-narrative option of the timed text urls resource. Every field may be missing;
 * SubtitleTransformerV2 drops an option that lacks any but the track group id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SubtitleUrlLanguageOptionV2(
    @JsonProperty("displayName") val displayName: String?,
    @JsonProperty("languageCode") val languageCode: String?,
    @JsonProperty("url") val url: String?,
    @JsonProperty("type") val type: String?,
    @JsonProperty("subtype") val subtype: String?,
    @JsonProperty("format") val format: String?,
    @JsonProperty("trackGroupId") val trackGroupId: String?
)
