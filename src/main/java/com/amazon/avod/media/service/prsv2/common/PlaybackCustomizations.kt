package com.amazon.avod.media.service.prsv2.common

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The customizations of a playback URLs request: a cap on the video definition (when the device cannot play UHD)
 * and the audio tracks asked for.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PlaybackCustomizations(
    @get:JsonProperty("capVideoDefinition")
    val capVideoDefinition: String?,
    @get:JsonProperty("desiredAudioTracks")
    val desiredAudioTracks: DesiredAudioTracks?
)
