/*
 * Holds one integer priority, read from the JSON field named priority.
 */
package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonProperty

data class PrefetchPolicy(
    @JsonProperty("priority") val priority: Int
)
