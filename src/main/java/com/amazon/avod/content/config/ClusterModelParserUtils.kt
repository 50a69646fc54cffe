/*
 * Resolves per-cluster average throughput and latency estimates from a configured cluster model. A
 * settings id becomes a cluster label through parseClusterLabel, and that label yields a model
 * version through parseClusterModelVersion. getNetworkStats then looks up the label's stat list
 * under that version, and each public getter picks an index by version. A missing config, version
 * or label falls back to a list of UNDEFINED_VALUE entries, so callers get -1.0 instead of an
 * error.
 */
package com.amazon.avod.content.config

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

object ClusterModelParserUtils {

    /**
     * Sentinel meaning "no estimate". Every slot of the default list holds it, so lookups that
     * fall back also return it.
     */
    const val UNDEFINED_VALUE: Double = -1.0
    const val LEGACY_CLUSTER_LABEL: String = "Legacy"
    private val DEFAULT_NETWORK_STATS: List<Double>
    private const val DEFAULT_CLUSTER_MODEL = "v4"
    private const val CLUSTER_MODEL_POSITION = 1
    private const val CLUSTER_LABEL_POSITION = 1
    private const val AVERAGE_THROUGHPUT_INDEX_DEFAULT = 0
    private const val AVERAGE_LATENCY_INDEX_DEFAULT = 2
    private const val AVERAGE_THROUGHPUT_INDEX_V0 = 0
    private const val AVERAGE_LATENCY_INDEX_V0 = 3

    /**
     * Looks up the version first, then the label. If either level is missing, it returns a fresh
     * copy of the default list. The version comes from the label itself, so "b-v2-c" is looked up
     * under "v2".
     */
    private fun getNetworkStats(clusterLabel: String?): ImmutableList<Double>? {
        val clusterModelVersion: String =
            parseClusterModelVersion(clusterLabel)

        val clusterModel: ImmutableMap<String, ImmutableMap<String, ImmutableList<Double>>>? =
            ClusterModelConfig.getInstance().getClusterModel()
        if (clusterModel == null || !clusterModel.containsKey(clusterModelVersion)) {
            return ImmutableList.copyOf<Double>(
                DEFAULT_NETWORK_STATS
            )
        }

        val clusterVersionMap: ImmutableMap<String, ImmutableList<Double>>? =
            clusterModel.get(clusterModelVersion)
        if (clusterVersionMap != null && clusterVersionMap.containsKey(clusterLabel)) {
            return clusterVersionMap[clusterLabel]
        }

        return ImmutableList.copyOf<Double>(DEFAULT_NETWORK_STATS)
    }

    fun getAverageLatencyMillis(clusterLabel: String?): Double {
        val clusterModelVersion: String = parseClusterModelVersion(clusterLabel)

        val networkStats: ImmutableList<Double>? = getNetworkStats(clusterLabel)
        if (networkStats != null) {
            // v0 lists keep latency at index 3 and later versions at index 2, while throughput is
            // index 0 in both. A configured v0 list therefore needs at least four entries.
            return if (clusterModelVersion == "v0") {
                networkStats.get(AVERAGE_LATENCY_INDEX_V0)
            } else {
                networkStats.get(AVERAGE_LATENCY_INDEX_DEFAULT)
            }
        }

        return UNDEFINED_VALUE
    }

    fun getAverageThroughputMbps(clusterLabel: String?): Double {
        val clusterModelVersion: String = parseClusterModelVersion(clusterLabel)

        val networkStats: ImmutableList<Double>? = getNetworkStats(clusterLabel)
        if (networkStats != null) {
            return if (clusterModelVersion == "v0") {
                networkStats.get(AVERAGE_THROUGHPUT_INDEX_V0)
            } else {
                networkStats.get(AVERAGE_THROUGHPUT_INDEX_DEFAULT)
            }
        }

        return UNDEFINED_VALUE
    }

    /**
     * The label is the second "--" segment, so "a--b-v2-c" gives "b-v2-c". Null, blank,
     * single-segment ids or an empty second segment give "Legacy".
     */
    fun parseClusterLabel(settingsId: String?): String {
        if (settingsId != null) {
            val data: List<String> =
                settingsId.split("--")
            if (!settingsId.isBlank() && data.size > CLUSTER_LABEL_POSITION && !data.get(CLUSTER_LABEL_POSITION)
                    .isBlank()
            ) {
                return data.get(CLUSTER_LABEL_POSITION)
            }
        }
        return LEGACY_CLUSTER_LABEL
    }

    /**
     * The version is the second "-" segment of the label, so "b-v2-c" gives "v2". "Legacy", null,
     * blank or a label without "-" give the default "v4".
     */
    fun parseClusterModelVersion(clusterLabel: String?): String {
        if (clusterLabel != null) {
            val clusterData: List<String> =
                clusterLabel.split("-")
            if ((clusterLabel != LEGACY_CLUSTER_LABEL) && !clusterLabel
                    .isBlank() && clusterData.size > CLUSTER_MODEL_POSITION
            ) {
                return clusterData.get(CLUSTER_MODEL_POSITION)
            }
        }
        return DEFAULT_CLUSTER_MODEL
    }

    /**
     * Fills four slots so both latency indexes (2 and 3) stay in range when the fallback list is
     * used.
     */
    init {
        DEFAULT_NETWORK_STATS = listOf(UNDEFINED_VALUE, UNDEFINED_VALUE, UNDEFINED_VALUE, UNDEFINED_VALUE)
    }
}
