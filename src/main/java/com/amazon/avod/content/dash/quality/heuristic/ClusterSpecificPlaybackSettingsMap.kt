package com.amazon.avod.content.dash.quality.heuristic

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The playback settings of each network cluster label (continuous optimization); the content cache stores it as
 * JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ClusterSpecificPlaybackSettingsMap @JsonCreator constructor(
    @param:JsonProperty("settingsByCluster")
    @get:JsonProperty("settingsByCluster")
    val settingsByCluster: Map<String, Map<String, String>>
) : PlaybackSettingsMap {

    /**
     * @return the settings of the cluster; empty for a cluster the map does not hold.
     */
    override fun getSettingsMapByCluster(cluster: String): Map<String, String> =
        settingsByCluster[cluster] ?: emptyMap()

    /**
     * Only a map with no clusters at all is empty; a held cluster with empty settings still makes
     * this false.
     */
    override fun isEmpty(): Boolean = settingsByCluster.isEmpty()
}
