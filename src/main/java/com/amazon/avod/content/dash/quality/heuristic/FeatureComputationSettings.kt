package com.amazon.avod.content.dash.quality.heuristic

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Omits null properties when serialized; all four windows are non-null Ints, so only the whole
 * object can be absent. Serializable lets the settings travel with the config that holds them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeatureComputationSettings(
        @JsonProperty("type")
        val type: FeatureComputationType,
        @JsonProperty("bandwidthAvgFragmentWindow")
        val bandwidthAvgFragmentWindow: Int, // Compute avg bandwidth over these fragments
        @JsonProperty("bandwidthStdDevFragmentWindow")
        val bandwidthStdDevFragmentWindow: Int, // Compute standard deviation over these fragments
        @JsonProperty("latencyAvgFragmentWindow")
        val latencyAvgFragmentWindow: Int, // Compute avg latency over these fragments
        @JsonProperty("latencyStdDevFragmentWindow")
        val latencyStdDevFragmentWindow: Int // Compute latency deviation over these fragments
): Serializable
