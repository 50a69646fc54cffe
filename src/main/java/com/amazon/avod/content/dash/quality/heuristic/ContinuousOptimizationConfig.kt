/*
 * Holds the continuous-optimization settings read from JSON through the Jackson property names,
 * and its companion builds a complete default instance. The default pairs a sliding-window feature
 * computation with a nearest-neighbour classifier using Euclidean distance and a cluster model. In
 * that model the feature list, the weight list and each centroid line up by index, and the
 * centroid keys are the same keys used in the label-group map.
 */
package com.amazon.avod.content.dash.quality.heuristic

import com.amazon.avod.media.framework.config.MediaConfigBase
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Configuration object for ContinuousOptimization feature.
 */
data class ContinuousOptimizationConfig(
    @param:JsonProperty("sessionStartIntervalInMilliseconds")
    override val sessionStartIntervalInMilliseconds: Int,
    @param:JsonProperty("intervalInMilliseconds")
    override val intervalInMillis: Int,
    @param:JsonProperty("clusterModel")
    override val clusterModel: ClusterModelSettings,
    @param:JsonProperty("classifier")
    override val classifier: ClassifierSettings,
    @param:JsonProperty("featureComputation")
    override val featureComputation: FeatureComputationSettings,
) : MediaConfigBase(), ContinuousOptimizationConfigInterface, Serializable {
    companion object {
        /**
         * These are the only values that ClassifierType and DistanceMeasureType define.
         */
        private val defaultClassifierSettings =
            ClassifierSettings(
                type = ClassifierType.NEAREST_NEIGHBOUR,
                distanceMeasureType = DistanceMeasureType.EUCLIDEAN_DISTANCE,
            )

        /**
         * Both the bandwidth and the latency standard-deviation windows are 10, twice their
         * averaging windows of 5.
         */
        private val defaultFeatureComputation =
            FeatureComputationSettings(
                type = FeatureComputationType.SLIDING_WINDOW,
                bandwidthAvgFragmentWindow = 5,
                bandwidthStdDevFragmentWindow = 10,
                latencyAvgFragmentWindow = 5,
                latencyStdDevFragmentWindow = 10,
            )

        /**
         * Uses only the four mean and standard-deviation features, not the min or max ones. Index
         * i here matches index i of the weights and of every centroid list.
         */
        private val defaultFeatures =
            listOf(
                Feature.BANDWIDTH_MEAN,
                Feature.BANDWIDTH_STANDARD_DEVIATION,
                Feature.LATENCY_MEAN,
                Feature.LATENCY_STANDARD_DEVIATION,
            )

        /**
         * Gives the four features equal weight, 0.25 each, summing to 1.0.
         */
        private val defaultFeatureWeights =
            listOf(
                .25,
                .25,
                .25,
                .25,
            )

        /**
         * Holds eight centroids with four values each, one per feature in order. For example,
         * "1-v4" has a bandwidth mean of 84.39 and a latency standard deviation of 27.91. Every
         * key ends in "-v4", matching the model version.
         */
        private val defaultCentroids =
            mapOf(
                "1-v4" to listOf(84.39, 80.03, 48.23, 27.91),
                "2-v4" to listOf(34.090000000000003, 19.48, 26.34, 98.4),
                "3-v4" to listOf(28.9, 22.22, 48.43, 38.01),
                "4-v4" to listOf(18.1, 18.75, 107.76, 143.59),
                "5-v4" to listOf(12.24, 7.44, 51.14, 2.85),
                "6-v4" to listOf(6.41, 9.17, 348.52, 540.41),
                "7-v4" to listOf(4.09, 2.76, 96.31, 78.36),
                "8-v4" to listOf(0.98, 0.68, 271.94, 267.9),
            )

        /**
         * Maps the same eight keys as the centroids onto three labels: three good, two average and
         * three bad.
         */
        private val defaultClusterLabelGroups =
            mapOf(
                "1-v4" to "goodNetworkConditions",
                "2-v4" to "goodNetworkConditions",
                "3-v4" to "goodNetworkConditions",
                "4-v4" to "averageNetworkConditions",
                "5-v4" to "averageNetworkConditions",
                "6-v4" to "badNetworkConditions",
                "7-v4" to "badNetworkConditions",
                "8-v4" to "badNetworkConditions",
            )

        private val defaultClusterModel =
            ClusterModelSettings(
                type = ClusterModelType.NEAREST_NEIGHBOUR,
                version = "v4",
                features = defaultFeatures,
                featureWeights = defaultFeatureWeights,
                centroids = defaultCentroids,
                clusterLabelGroups = defaultClusterLabelGroups,
            )

        /**
         * The JSON key for intervalInMillis is "intervalInMilliseconds", so the Kotlin name and
         * the JSON name differ. Here the session-start interval is 3000 and the regular interval
         * is 70000.
         */
        val defaultContinuousOptimizationConfig =
            ContinuousOptimizationConfig(
                sessionStartIntervalInMilliseconds = 3000,
                intervalInMillis = 70000,
                clusterModel = defaultClusterModel,
                classifier = defaultClassifierSettings,
                featureComputation = defaultFeatureComputation,
            )
    }
}
