/*
 * Audio and caption track lists; the JSON key audio maps to the plural property audios.
 */
package com.amazon.avod.prs

import com.fasterxml.jackson.annotation.JsonProperty

data class TracksMetadata internal constructor(
    @JsonProperty("audio") val audios: List<AudioMetadata>,
    @JsonProperty("captions") val captions: List<CaptionMetadata>
)
