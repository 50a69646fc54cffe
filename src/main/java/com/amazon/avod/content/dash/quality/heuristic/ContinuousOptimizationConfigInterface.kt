/*
 * Exposes the continuous-optimization settings as read-only properties. The Jackson annotation
 * makes any deserialization into this interface build a ContinuousOptimizationConfig.
 */
package com.amazon.avod.content.dash.quality.heuristic

import com.fasterxml.jackson.databind.annotation.JsonDeserialize

/**
 * Configuration object for ContinuousOptimization feature, deserialized as [ContinuousOptimizationConfig].
 */
@JsonDeserialize(`as` = ContinuousOptimizationConfig::class)
interface ContinuousOptimizationConfigInterface {
    val sessionStartIntervalInMilliseconds: Int
    val intervalInMillis: Int
    val clusterModel: ClusterModelSettings
    val classifier: ClassifierSettings
    val featureComputation: FeatureComputationSettings
}
