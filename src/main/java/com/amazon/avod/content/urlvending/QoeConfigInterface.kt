/*
 * Declares the read-only QoE settings that QoeConfig reads from config: enable flags, the model
 * type, CDN switch limits, feature weights and sample-window sizes. Only getters are declared, so
 * any implementation, such as one with fixed values, can be used in place of QoeConfig.
 */
package com.amazon.avod.content.urlvending

import com.amazon.avod.media.TimeSpan

interface QoeConfigInterface {
    val isQoeEvaluatorEnabledForLive: Boolean
    val isQoeEvaluatorEnabledForVOD: Boolean
    val isQoeCdnSwitchingEnabled: Boolean

    val qoeModelType: QoeModelType

    /**
     * These three values bound QoE-driven CDN switching; QoeConfig defaults them to 20 samples, 3
     * switches and 5 minutes.
     */
    val numOfSamplesBeforeSwitching: Int
    val maxNumOfCdnSwitchesCausedByQoeWithinWindow: Int
    val windowLengthForTrackingCdnSwitchesCausedByQoe: TimeSpan

    val numOfSamplesForAvgQoe: Int

    val numOfSamplesForQoeChangeSmoothing: Int

    // weights of features for cdn switching
    val thresholdForCdnSwitching: Float
    val bitrateWeight: Float
    val frontBufferSizeWeight: Float
    val bandwidthChangeWeight: Float
    val latencyChangeWeight: Float
    val timeSpentBufferingWeight: Float
    val numOfBufferingEventWeight: Float

    val manifestLatencyChangeWeight: Float
    val bandwidthWeight: Float
    val latencyWeight: Float
    val manifestLatencyWeight: Float

    val shouldReportQoeDiagnosticEvent: Boolean

    /**
     * Averaging windows in samples; QoeConfig defaults them to 20, 20 and 10.
     */
    val numOfSamplesForAvgBandwidth: Int
    val numOfSamplesForAvgLatency: Int
    val numOfSamplesForManifestAvgLatency: Int

    val numOfSamplesForBandwidthChangeSmoothing: Int
    val numOfSamplesForLatencyChangeSmoothing: Int
    val numOfSamplesForBitrateSmoothing: Int
    val numOfSamplesForFrontBufferSizeSmoothing: Int
    val numOfSamplesForManifestLatencyChangeSmoothing: Int

    val numOfSamplesForLatencySmoothing: Int
    val numOfSamplesForBandwidthSmoothing: Int
    val numOfSamplesForManifestLatencySmoothing: Int
    /**
     * The time within which to count buffering in playback session.
     */
    val windowLengthForTrackingBufferingEvent: TimeSpan

}
