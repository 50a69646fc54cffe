package com.amazon.avod.content.dash.quality.heuristic

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Configuration object for clusterModel
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ClusterModelSettings(
    @param:JsonProperty("type")
    val type: ClusterModelType,
    @param:JsonProperty("version")
    val version: String,
    @param:JsonProperty("features")
    val features: List<Feature>,
    @param:JsonProperty("featureWeights")
    val featureWeights: List<Double>,
    @param:JsonProperty("centroids")
    val centroids: Map<String, List<Double>>,
    @param:JsonProperty("clusterLabelGroups")
    val clusterLabelGroups: Map<String, String>,
) : Serializable {
}
