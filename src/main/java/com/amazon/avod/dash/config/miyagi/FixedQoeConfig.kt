/*
 * Builds a QoE settings object in which each value is read once, during construction, through the
 * base class's typed getters under a "qoe_"-prefixed key. The matching value of a wrapped
 * QoeConfigInterface is passed as that lookup's default. The results are stored in read-only
 * properties. The model type and the two tracking windows are stored in raw form, a string and
 * whole minutes. Their public properties convert those raw values on every read.
 */
package com.amazon.avod.dash.config.miyagi

import com.amazon.avod.content.urlvending.QoeConfigInterface
import com.amazon.avod.content.urlvending.QoeModelType
import com.amazon.avod.media.TimeSpan

/**
 * The three maps go to HeuristicsConfigBase, which the typed getters consult. qoeConfig is used
 * only inside init to supply defaults and is not kept as a property, so later changes to it are
 * not seen here.
 */
class FixedQoeConfig(
        debugValues: Map<String, String>,
        sessionValues: Map<String, String>,
        appLoadValues: Map<String, String>,
        qoeConfig: QoeConfigInterface
) : HeuristicsConfigBase(debugValues, sessionValues, appLoadValues), QoeConfigInterface {
    /**
     * Every property declared without an initializer here must be assigned exactly once in init,
     * or the class does not compile. A new setting needs both a declaration and an init
     * assignment.
     */
    override val isQoeEvaluatorEnabledForLive: Boolean
    override val isQoeEvaluatorEnabledForVOD: Boolean
    override val isQoeCdnSwitchingEnabled: Boolean
    override val numOfSamplesForAvgBandwidth: Int
    override val numOfSamplesForAvgLatency: Int
    override val numOfSamplesForManifestAvgLatency: Int
    override val numOfSamplesForBandwidthChangeSmoothing: Int
    override val numOfSamplesForLatencyChangeSmoothing: Int
    override val numOfSamplesForManifestLatencyChangeSmoothing: Int
    override val numOfSamplesForBitrateSmoothing: Int
    override val numOfSamplesForFrontBufferSizeSmoothing: Int
    override val numOfSamplesForLatencySmoothing: Int
    override val numOfSamplesForBandwidthSmoothing: Int
    override val numOfSamplesForManifestLatencySmoothing: Int
    override val thresholdForCdnSwitching: Float
    override val bitrateWeight: Float
    override val frontBufferSizeWeight: Float
    override val bandwidthChangeWeight: Float
    override val latencyChangeWeight: Float
    override val timeSpentBufferingWeight: Float
    override val numOfBufferingEventWeight: Float
    override val manifestLatencyChangeWeight: Float
    override val bandwidthWeight: Float
    override val latencyWeight: Float
    override val manifestLatencyWeight: Float
    /**
     * Stored as minutes so it can go through the integer getter. Callers see it only as the
     * TimeSpan built by windowLengthForTrackingBufferingEvent.
     */
    private val windowLengthForTrackingBufferingEventMinutes: Int
    /**
     * Stored as text so it can go through the string getter. It is turned into a QoeModelType only
     * when qoeModelType is read.
     */
    private val qoeModelTypeStr: String
    override val numOfSamplesBeforeSwitching: Int
    override val maxNumOfCdnSwitchesCausedByQoeWithinWindow: Int
    private val windowLengthForTrackingCdnSwitchesCausedByQoeMinutes: Int
    override val numOfSamplesForAvgQoe: Int
    override val numOfSamplesForQoeChangeSmoothing: Int
    override val shouldReportQoeDiagnosticEvent: Boolean

    /**
     * valueOf needs an exact, case-sensitive match with a constant name, and otherwise throws
     * IllegalArgumentException. Because this runs on each read, an invalid override does not fail
     * at construction. It fails at the first access.
     */
    override val qoeModelType: QoeModelType
        get() = QoeModelType.valueOf(qoeModelTypeStr)
    /**
     * A new TimeSpan is built on each read. For example, a stored value of 10 yields
     * TimeSpan.fromMinutes(10).
     */
    override val windowLengthForTrackingBufferingEvent: TimeSpan
        get() = TimeSpan.fromMinutes(windowLengthForTrackingBufferingEventMinutes.toLong())
    override val windowLengthForTrackingCdnSwitchesCausedByQoe: TimeSpan
        get() = TimeSpan.fromMinutes(windowLengthForTrackingCdnSwitchesCausedByQoeMinutes.toLong())

    /**
     * The assignments are independent of one another, so their order here does not matter. Each
     * setting pairs a key string with the wrapped config's value as its fallback.
     */
    init {
        isQoeEvaluatorEnabledForLive = getBooleanConfigValue("qoe_isQoeEvaluatorEnabledForLive",
            qoeConfig.isQoeEvaluatorEnabledForLive)
        isQoeEvaluatorEnabledForVOD = getBooleanConfigValue("qoe_isQoeEvaluatorEnabledForVOD",
            qoeConfig.isQoeEvaluatorEnabledForVOD)
        isQoeCdnSwitchingEnabled = getBooleanConfigValue("qoe_isQoeCdnSwitchingEnabled",
            qoeConfig.isQoeCdnSwitchingEnabled)
        numOfSamplesForAvgBandwidth = getIntegerConfigValue("qoe_numOfSamplesForAvgBandwidth",
            qoeConfig.numOfSamplesForAvgBandwidth)
        numOfSamplesForAvgLatency = getIntegerConfigValue("qoe_numOfSamplesForAvgLatency",
            qoeConfig.numOfSamplesForAvgLatency)
        numOfSamplesForManifestAvgLatency = getIntegerConfigValue("qoe_numOfSamplesForManifestAvgLatency",
            qoeConfig.numOfSamplesForManifestAvgLatency)
        numOfSamplesForBandwidthChangeSmoothing = getIntegerConfigValue("qoe_numOfSamplesForBandwidthChangeSmoothing",
            qoeConfig.numOfSamplesForBandwidthChangeSmoothing)
        numOfSamplesForLatencyChangeSmoothing = getIntegerConfigValue("qoe_numOfSamplesForLatencyChangeSmoothing",
            qoeConfig.numOfSamplesForLatencyChangeSmoothing)
        numOfSamplesForManifestLatencyChangeSmoothing = getIntegerConfigValue("qoe_numOfSamplesForManifestLatencyChangeSmoothing",
            qoeConfig.numOfSamplesForManifestLatencyChangeSmoothing)
        numOfSamplesForBitrateSmoothing = getIntegerConfigValue("qoe_numOfSamplesForBitrateSmoothing",
            qoeConfig.numOfSamplesForBitrateSmoothing)
        numOfSamplesForFrontBufferSizeSmoothing = getIntegerConfigValue("qoe_numOfSamplesForFrontBufferSizeSmoothing",
            qoeConfig.numOfSamplesForFrontBufferSizeSmoothing)
        numOfSamplesForLatencySmoothing = getIntegerConfigValue("qoe_numOfSamplesForLatencySmoothing",
            qoeConfig.numOfSamplesForLatencySmoothing)
        numOfSamplesForBandwidthSmoothing = getIntegerConfigValue("qoe_numOfSamplesForBandwidthSmoothing",
            qoeConfig.numOfSamplesForBandwidthSmoothing)
        numOfSamplesForManifestLatencySmoothing = getIntegerConfigValue("qoe_numOfSamplesForManifestLatencySmoothing",
            qoeConfig.numOfSamplesForManifestLatencySmoothing)
        // The default converts the wrapped TimeSpan to whole minutes. If the wrapped window is 15
        // minutes and no override exists, 15 is stored, and the getter returns a 15-minute
        // TimeSpan again.
        windowLengthForTrackingBufferingEventMinutes = getIntegerConfigValue(
                "qoe_windowLengthForTrackingBufferingEventMinutes",
                qoeConfig.windowLengthForTrackingBufferingEvent.totalMinutes)
        // The threshold and the weights below go through the float getter. Their keys are the
        // property names prefixed with "qoe_".
        thresholdForCdnSwitching = getFloatConfigValue("qoe_thresholdForCdnSwitching",
            qoeConfig.thresholdForCdnSwitching)
        bitrateWeight = getFloatConfigValue("qoe_bitrateWeight", qoeConfig.bitrateWeight)
        frontBufferSizeWeight = getFloatConfigValue("qoe_frontBufferSizeWeight", qoeConfig.frontBufferSizeWeight)
        bandwidthChangeWeight = getFloatConfigValue("qoe_bandwidthChangeWeight", qoeConfig.bandwidthChangeWeight)
        latencyChangeWeight = getFloatConfigValue("qoe_latencyChangeWeight", qoeConfig.latencyChangeWeight)
        timeSpentBufferingWeight = getFloatConfigValue("qoe_timeSpentBufferingWeight", qoeConfig.timeSpentBufferingWeight)
        numOfBufferingEventWeight = getFloatConfigValue("qoe_numOfBufferingEventWeight", qoeConfig.numOfBufferingEventWeight)
        manifestLatencyChangeWeight = getFloatConfigValue("qoe_manifestLatencyChangeWeight", qoeConfig.manifestLatencyChangeWeight)
        bandwidthWeight = getFloatConfigValue("qoe_bandwidthWeight", qoeConfig.bandwidthWeight)
        latencyWeight = getFloatConfigValue("qoe_latencyWeight", qoeConfig.latencyWeight)
        manifestLatencyWeight = getFloatConfigValue("qoe_manifestLatencyWeight", qoeConfig.manifestLatencyWeight)
        // The default is the enum constant's name. With no override, valueOf on that name returns
        // the same constant the wrapped config had. Note that this key ends in "modelTypeStr", not
        // "qoeModelType".
        qoeModelTypeStr = getStringConfigValue("qoe_modelTypeStr", qoeConfig.qoeModelType.name)
        numOfSamplesBeforeSwitching = getIntegerConfigValue("qoe_numOfSamplesBeforeSwitching",
            qoeConfig.numOfSamplesBeforeSwitching)
        maxNumOfCdnSwitchesCausedByQoeWithinWindow = getIntegerConfigValue(
                "qoe_maxNumOfCdnSwitchesCausedByQoeWithinWindow",
                qoeConfig.maxNumOfCdnSwitchesCausedByQoeWithinWindow)
        // This follows the same minutes round trip as the buffering-event window. It reads the
        // wrapped config's CDN-switch window as the default.
        windowLengthForTrackingCdnSwitchesCausedByQoeMinutes = getIntegerConfigValue(
                "qoe_windowLengthForTrackingCdnSwitchesCausedByQoeMinutes",
                qoeConfig.windowLengthForTrackingCdnSwitchesCausedByQoe.totalMinutes)
        numOfSamplesForAvgQoe = getIntegerConfigValue("qoe_numOfSamplesForAvgQoe",
            qoeConfig.numOfSamplesForAvgQoe)
        numOfSamplesForQoeChangeSmoothing = getIntegerConfigValue("qoe_numOfSamplesForQoeChangeSmoothing",
            qoeConfig.numOfSamplesForQoeChangeSmoothing)
        // This is the last value read in init. Once it is assigned, every stored property holds
        // its final value.
        shouldReportQoeDiagnosticEvent = getBooleanConfigValue("qoe_shouldReportQoeDiagnosticEvent",
            qoeConfig.shouldReportQoeDiagnosticEvent)
    }
}
