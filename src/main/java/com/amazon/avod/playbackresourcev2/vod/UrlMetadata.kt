/*
 * Holds descriptive metadata for one playback URL, decoded from JSON by Jackson. Each constructor
 * parameter is bound to the key named in its annotation, and every field is nullable.
 */
package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key isFmmCompatible differs in casing from the property isFMMCompatible, so renaming
 * either side breaks the binding; unknown keys are not opted out here.
 */
data class UrlMetadata(
    @JsonProperty("bitrateAdaptation") val bitrateAdaptation: String?,
    @JsonProperty("videoQuality") val videoQuality: String?,
    @JsonProperty("mainContentDurationMs") val mainContentDurationMs: Long?,
    @JsonProperty("codec") val codec: String?,
    @JsonProperty("dynamicRange") val dynamicRange: String?,
    @JsonProperty("embeddedCuepoints") val embeddedCuepoints: Boolean?,
    @JsonProperty("frameRate") val frameRate: String?,
    @JsonProperty("isFmmCompatible") val isFMMCompatible: Boolean?,
    @JsonProperty("streamingProtocol") val streamingProtocol: String?,
    @JsonProperty("timedTextRepresentation") val timedTextRepresentation: String?,
    @JsonProperty("trickplayRepresentation") val trickplayRepresentation: String?
)
