package com.amazon.avod.content.dash.quality.heuristic

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Jackson builds this interface as ClusterSpecificPlaybackSettingsMap, so JSON for it must match
 * that class's shape.
 */
@JsonDeserialize(`as` = ClusterSpecificPlaybackSettingsMap::class)
interface PlaybackSettingsMap {

    /**
     * @return the settings map for the given cluster.
     * A playback settings map is a map of playback properties to playback values.
     */
    fun getSettingsMapByCluster(cluster : String) : Map<String, String>

    /**
     * Callers can check this before looking up a cluster.
     */
    fun isEmpty() : Boolean
}
