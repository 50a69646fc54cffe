package com.amazon.avod.playbackresourcev2.vod

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The Audio Track object as represented on the wire
 *
 */
data class AudioTrack(
        @JsonProperty("audioTrackId") val audioTrackId: String?,
        @JsonProperty("displayName") val displayName: String?,
        @JsonProperty("languageCode") val languageCode: String?,
        @JsonProperty("audioSubtype") val audioSubtype: String?,
        @JsonProperty("trackGroupId") val trackGroupId: String?)
