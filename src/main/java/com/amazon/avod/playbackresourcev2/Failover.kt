package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Failover settings for a playback session.
 *
 * @param mode failover mode
 * @param urlSetId failover url set ID
 */
data class Failover(@JsonProperty("mode") val mode: String?, 
                    @JsonProperty("urlSetId") val urlSetId: String)
