package com.amazon.avod.prs

import com.amazon.video.sdk.player.timeline.metadata.MultiviewMetadataModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This class maps JSON data contained in a multiview timed metadata object to its object
 * representation.
 */
data class MultiviewMetadata internal constructor(
    @JsonProperty("contentsMetadata") val contentsMetadata: List<MultiviewContentsMetadata>
) : MultiviewMetadataModel
