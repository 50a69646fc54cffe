/*
 * Supplies the QoE settings as a singleton: each property registers a named config key with a
 * default through the MediaConfigBase factory methods and stores the resolved value. Every
 * initializer reads `.value` once, so the values are fixed when the object is first accessed, and
 * later config changes do not reach these properties. The object implements QoeConfigInterface, so
 * code typed against that interface can take this object or any other implementation.
 */
package com.amazon.avod.content.urlvending

import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.framework.config.MediaConfigBase
import java.util.concurrent.TimeUnit

/**
 * Config class for Qoe.
 */
object QoeConfig : MediaConfigBase(), QoeConfigInterface {
    /**
     * Defaults: the evaluator is on for live and off for VOD, and CDN switching is off.
     */
    override val isQoeEvaluatorEnabledForLive: Boolean = newBooleanConfigValue("playerQoe_isQoeEvaluatorEnabledForLive", true).value
    override val isQoeEvaluatorEnabledForVOD: Boolean = newBooleanConfigValue("playerQoe_isQoeEvaluatorEnabledForVOD", false).value
    override val isQoeCdnSwitchingEnabled: Boolean = newBooleanConfigValue("playerQoe_isQoeCdnSwitchingEnabled", false).value

    /**
     * Averaging windows in samples; the manifest latency average uses 10 by default, half the 20
     * used for bandwidth and latency.
     */
    override val numOfSamplesForAvgBandwidth: Int = newIntConfigValue("playerQoe_numOfSamplesForAvgBandwidth", 20).value
    override val numOfSamplesForAvgLatency: Int = newIntConfigValue("playerQoe_numOfSamplesForAvgLatency", 20).value
    override val numOfSamplesForManifestAvgLatency: Int = newIntConfigValue("playerQoe_numOfSamplesForManifestAvgLatency", 10).value
    /**
     * Change-smoothing window sizes; bitrate defaults to a window of a single sample.
     */
    override val numOfSamplesForBandwidthChangeSmoothing: Int = newIntConfigValue("playerQoe_numOfSamplesForBandwidthChangeSmoothing", 5).value
    override val numOfSamplesForLatencyChangeSmoothing: Int = newIntConfigValue("playerQoe_numOfSamplesForLatencyChangeSmoothing", 5).value
    override val numOfSamplesForBitrateSmoothing: Int = newIntConfigValue("playerQoe_numOfSamplesForBitrateSmoothing", 1).value
    override val numOfSamplesForFrontBufferSizeSmoothing: Int = newIntConfigValue("playerQoe_numOfSamplesForFrontBufferSizeSmoothing", 5).value
    override val numOfSamplesForManifestLatencyChangeSmoothing: Int = newIntConfigValue("playerQoe_numOfSamplesForManifestLatencyChangeSmoothing", 3).value
    // smoothing window length for parameters stored in Qoe
    override val numOfSamplesForLatencySmoothing: Int = newIntConfigValue("playerQoe_numOfSamplesForLatencySmoothing", 5).value
    override val numOfSamplesForBandwidthSmoothing: Int = newIntConfigValue("playerQoe_numOfSamplesForBandwidthSmoothing", 5).value
    override val numOfSamplesForManifestLatencySmoothing: Int = newIntConfigValue("playerQoe_numOfSamplesForManifestLatencySmoothing", 3).value
    /**
     * The time within which to count buffering in playback session, in minutes.
     */
    override val windowLengthForTrackingBufferingEvent: TimeSpan = newTimeConfigurationValue(
            "playerQoe_windowLengthForTrackingBufferingEvent", TimeSpan.fromMinutes(5L), TimeUnit.MINUTES).value


    // weights of features for cdn switching
    override val thresholdForCdnSwitching: Float = newFloatConfigValue("playerQoe_thresholdForCdnSwitching", -1f).value
    /**
     * The threshold above defaults to -1. Of the weights, bandwidth change defaults to 0.2, and
     * raw bandwidth, latency and manifest latency default to 0.0; all others default to 1.0.
     */
    override val bitrateWeight: Float = newFloatConfigValue("playerQoe_bitrateWeight", 1.0f).value
    override val frontBufferSizeWeight: Float = newFloatConfigValue("playerQoe_frontBufferSizeWeight", 1.0f).value
    override val bandwidthChangeWeight: Float = newFloatConfigValue("playerQoe_bandwidthChangeWeight", 0.2f).value
    override val latencyChangeWeight: Float = newFloatConfigValue("playerQoe_latencyChangeWeight", 1.0f).value
    override val timeSpentBufferingWeight: Float = newFloatConfigValue("playerQoe_timeSpentBufferingWeight", 1.0f).value
    override val numOfBufferingEventWeight: Float = newFloatConfigValue("playerQoe_numOfBufferingEventWeight", 1.0f).value
    override val manifestLatencyChangeWeight: Float = newFloatConfigValue("playerQoe_manifestLatencyChangeWeight", 1.0f).value
    override val bandwidthWeight: Float = newFloatConfigValue("playerQoe_bandwidthWeight", 0.0f).value
    override val latencyWeight: Float = newFloatConfigValue("playerQoe_latencyWeight", 0.0f).value
    override val manifestLatencyWeight: Float = newFloatConfigValue("playerQoe_manifestLatencyWeight", 0.0f).value

    /**
     * The config key is playerQoe_modelType, which does not follow the property name, so search
     * for that key when changing it.
     */
    override val qoeModelType: QoeModelType = newEnumConfigValue("playerQoe_modelType", QoeModelType.MODEL_USING_PLAYBACK_AND_NETWORK_FEATURES, QoeModelType::class.java).value
    /**
     * Defaults: 20 samples before switching, and at most 3 QoE-caused CDN switches in each
     * 5-minute tracking window.
     */
    override val numOfSamplesBeforeSwitching: Int = newIntConfigValue("playerQoe_numOfSamplesBeforeSwitching", 20).value
    override val maxNumOfCdnSwitchesCausedByQoeWithinWindow: Int = newIntConfigValue(
            "playerQoe_maxNumOfCdnSwitchesCausedByQoeWithinWindow", 3).value
    override val windowLengthForTrackingCdnSwitchesCausedByQoe: TimeSpan = newTimeConfigurationValue(
            "playerQoe_windowLengthForTrackingCdnSwitchesCausedByQoe", TimeSpan.fromMinutes(5L), TimeUnit.MINUTES).value
    /**
     * The QoE average spans 50 samples by default, and QoE change smoothing uses a single sample.
     */
    override val numOfSamplesForAvgQoe: Int = newIntConfigValue("playerQoe_numOfSamplesForAvgQoe", 50).value
    override val numOfSamplesForQoeChangeSmoothing: Int = newIntConfigValue("playerQoe_numOfSamplesForQoeChangeSmoothing", 1).value
    /**
     * Diagnostic event reporting defaults to off.
     */
    override val shouldReportQoeDiagnosticEvent: Boolean = newBooleanConfigValue("playerQoe_shouldReportQoeDiagnosticEvent", false).value
}
