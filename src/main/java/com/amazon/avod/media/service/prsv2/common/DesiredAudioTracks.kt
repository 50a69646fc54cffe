package com.amazon.avod.media.service.prsv2.common

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The audio tracks a playback URLs request asks for, by track id. With no id the service picks its default track.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class DesiredAudioTracks(
    @get:JsonProperty("audioTrackIds")
    val audioTrackIds: List<String>
) {
    companion object {
        /**
         * A null id and "" both give an empty list, which NON_EMPTY leaves out, so the request
         * asks for no particular track.
         */
        fun fromAudioTrackId(audioTrackId: String?): DesiredAudioTracks =
            DesiredAudioTracks(if (audioTrackId.isNullOrEmpty()) emptyList() else listOf(audioTrackId))
    }
}
