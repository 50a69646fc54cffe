/*
 * Lists the network statistics a cluster model can name. The JsonProperty values are the
 * snake_case spellings used in JSON, for example "bandwidth_sd" for BANDWIDTH_STANDARD_DEVIATION.
 */
package com.amazon.avod.content.dash.quality.heuristic

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Defines the network features used by the cluster model.
 */
enum class Feature {
    @JsonProperty("bandwidth_min")
    BANDWIDTH_MIN,

    @JsonProperty("bandwidth_max")
    BANDWIDTH_MAX,

    @JsonProperty("bandwidth_mean")
    BANDWIDTH_MEAN,

    @JsonProperty("bandwidth_sd")
    BANDWIDTH_STANDARD_DEVIATION,

    @JsonProperty("latency_min")
    LATENCY_MIN,

    @JsonProperty("latency_max")
    LATENCY_MAX,

    @JsonProperty("latency_mean")
    LATENCY_MEAN,

    @JsonProperty("latency_sd")
    LATENCY_STANDARD_DEVIATION,
}
