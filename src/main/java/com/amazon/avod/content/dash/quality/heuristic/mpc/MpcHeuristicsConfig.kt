/*
 * Exposes tunable heuristic parameters through MPCHeuristicsConfigInterface, each backed by a
 * ConfigurationValue built by MediaConfigBase's factory methods from a string key and a default.
 * Every entry follows the same pattern: a private key constant, a private typed
 * ConfigurationValue, and a public overriding getter. The getters keep no copy of their own, so
 * each access goes back to the ConfigurationValue. Being a Kotlin object, all ConfigurationValues
 * are created once, when the object is first initialized, and no call order is required.
 */
package com.amazon.avod.content.dash.quality.heuristic.mpc

import amazon.android.config.ConfigurationValue
import com.amazon.avod.media.framework.config.MediaConfigBase

/**
 * Configuration for various MPC heuristics properties.
 */
object MpcHeuristicsConfig : MediaConfigBase(), MPCHeuristicsConfigInterface {

    /**
     * Key strings are what the configuration source matches on, so renaming one silently falls
     * back to the default.
     */
    private const val RE_BUFFERING_COST_FACTOR_KEY = "playback_MpcHeuristicsRebufferingCostFactor"
    /**
     * With the defaults, the rebuffering factor of 2.0 is twice the switching factor of 1.0.
     */
    private val mpcRebufferingCostFactor: ConfigurationValue<Float> = newFloatConfigValue(
            RE_BUFFERING_COST_FACTOR_KEY, 2.0f)
    /**
     * Custom getter with no backing field, so `.value` is read on every access.
     */
    override val rebufferingCostFactor: Float
        get() = mpcRebufferingCostFactor.value

    private const val SWITCHING_COST_FACTOR_KEY = "playback_MpcHeuristicsSwitchingCostFactor"
    private val mpcSwitchingCostFactor: ConfigurationValue<Float> = newFloatConfigValue(
            SWITCHING_COST_FACTOR_KEY, 1.0f)
    override val switchingCostFactor: Float
        get() = mpcSwitchingCostFactor.value

    /**
     * This constant is a key even though its name lacks the _KEY suffix the others use.
     */
    private const val LOOKAHEAD_WINDOW_SIZE = "playback_MpcHeuristicsLookAheadWindowSize"
    private val mpcLookAheadWindowSize: ConfigurationValue<Int> = newIntConfigValue(
            LOOKAHEAD_WINDOW_SIZE, 5)
    override val lookAheadWindowSize: Int
        get() = mpcLookAheadWindowSize.value

    /**
     * The default of 8000 is read as milliseconds per the property name, i.e. 8 seconds.
     */
    private const val TARGET_BUFFER_DURATION_MS_KEY = "playback_MpcHeuristicsTargetBufferDurationMs"
    private val mpcTargetBufferDurationMs: ConfigurationValue<Int> = newIntConfigValue(
            TARGET_BUFFER_DURATION_MS_KEY, 8000)
    override val targetBufferDurationMs: Int
        get() = mpcTargetBufferDurationMs.value

    /**
     * Exposed as a plain Int; no range check is applied here, so negative or zero values pass
     * through unchanged.
     */
    private const val MAX_QUALITY_LEVEL_CHANGE_KEY = "playback_MpcHeuristicsMaxQualityLevelChange"
    private val mpcMaxQualityLevelChange: ConfigurationValue<Int> = newIntConfigValue(
            MAX_QUALITY_LEVEL_CHANGE_KEY, 4)
    override val maxQualityLevelChange: Int
        get() = mpcMaxQualityLevelChange.value

    /**
     * The V2 suffix is part of the key itself, so only values stored under that exact string are
     * picked up.
     */
    private const val ESTIMATED_BANDWIDTH_SAFETY_FACTOR_KEY = "playback_MpcHeuristicsEstimatedBandwidthSafetyFactorV2"
    private val mpcEstimatedBandwidthSafetyFactor: ConfigurationValue<Float> = newFloatConfigValue(
            ESTIMATED_BANDWIDTH_SAFETY_FACTOR_KEY, 1.0f)
    override val estimatedBandwidthSafetyFactor: Float
        get() = mpcEstimatedBandwidthSafetyFactor.value

    /**
     * The startup default of 0.5 is half the general safety factor default of 1.0.
     */
    private const val ESTIMATED_BANDWIDTH_SAFETY_FACTOR_FOR_STARTUP_KEY = "playback_MpcHeuristicsEstimatedBandwidthSafetyFactorForStartupV2"
    private val mpcEstimatedBandwidthSafetyFactorForStartup: ConfigurationValue<Float> = newFloatConfigValue(
            ESTIMATED_BANDWIDTH_SAFETY_FACTOR_FOR_STARTUP_KEY, 0.5f)
    override val estimatedBandwidthSafetyFactorForStartup: Float
        get() = mpcEstimatedBandwidthSafetyFactorForStartup.value

    private const val UN_REVIEW_TIME_KEY = "playback_MpcHeuristicsUnReviewTime"
    private val mpcUnReviewTimeMs: ConfigurationValue<Int> = newIntConfigValue(
            UN_REVIEW_TIME_KEY, 500)
    override val unReviewTimeMs: Int
        get() = mpcUnReviewTimeMs.value

    /**
     * Defaults here are written as fractions (0.5), not whole percentages (50), despite the
     * Percent in the name.
     */
    private const val STARTUP_BITRATE_PERCENT_KEY = "playback_MpcHeuristicsStartupBitratePercent"
    private val mpcStartupBitratePercent: ConfigurationValue<Float> = newFloatConfigValue(
            STARTUP_BITRATE_PERCENT_KEY, 0.5f)
    override val startupBitratePercent: Float
        get() = mpcStartupBitratePercent.value

    /**
     * The default of 0.3 is lower than the startup default of 0.5.
     */
    private const val RE_BUFFER_RECOVERY_BITRATE_PERCENT_KEY = "playback_MpcHeuristicsRebufferRecoveryBitratePercent"
    private val mpcRebufferRecoveryBitratePercent: ConfigurationValue<Float> = newFloatConfigValue(
            RE_BUFFER_RECOVERY_BITRATE_PERCENT_KEY, 0.3f)
    override val rebufferRecoveryBitratePercent: Float
        get() = mpcRebufferRecoveryBitratePercent.value

    /**
     * Off by default.
     */
    private const val USE_HISTORICAL_BANDWIDTH_FOR_STARTUP_KEY =  "playback_MpcHeuristicsUseHistoricalBandwidthForStartup"
    private val mpcUseHistoricalBandwidthForStartupQuality: ConfigurationValue<Boolean> = newBooleanConfigValue(
            USE_HISTORICAL_BANDWIDTH_FOR_STARTUP_KEY, false)
    override val useHistoricalBandwidthForStartupQuality: Boolean
        get() = mpcUseHistoricalBandwidthForStartupQuality.value

    /**
     * Off by default; the four perceptual-quality entries below sit beside their non-perceptual
     * counterparts as separate values.
     */
    private const val SHOULD_ENABLE_PERCEPTUAL_QUALITY = "playback_MpcHeuristicsShouldEnablePerceptualQuality"
    private val mpcShouldEnablePerceptualQuality: ConfigurationValue<Boolean> = newBooleanConfigValue(
            SHOULD_ENABLE_PERCEPTUAL_QUALITY, false)
    override val shouldEnablePerceptualQuality: Boolean
        get() = mpcShouldEnablePerceptualQuality.value

    /**
     * Float default of 100.0 with no bounds enforced in this object.
     */
    private const val TARGET_PERCEPTUAL_QUALITY_SCORE = "playback_MpcHeuristicsTargetPerceptualQualityScore"
    private val mpcTargetPerceptualQualityScore: ConfigurationValue<Float> = newFloatConfigValue(
            TARGET_PERCEPTUAL_QUALITY_SCORE, 100.0f)
    override val targetPerceptualQualityScore: Float
        get() = mpcTargetPerceptualQualityScore.value

    /**
     * With the perceptual-quality defaults, rebuffering at 2.0 is four times switching at 0.5,
     * versus twice in the plain factors.
     */
    private const val SWITCHING_COST_FACTOR_PERCEPTUAL_QUALITY_KEY = "playback_MpcHeuristicsSwitchingCostFactorForPerceptualQuality"
    private val mpcSwitchingCostFactorForPerceptualQuality: ConfigurationValue<Float> = newFloatConfigValue(
            SWITCHING_COST_FACTOR_PERCEPTUAL_QUALITY_KEY, 0.5f)
    override val switchingCostFactorForPerceptualQuality: Float
        get() = mpcSwitchingCostFactorForPerceptualQuality.value

    private const val RE_BUFFERING_COST_FACTOR_PERCEPTUAL_QUALITY_KEY = "playback_MpcHeuristicsRebufferingCostFactorForPerceptualQuality"
    private val mpcRebufferingCostFactorForPerceptualQuality: ConfigurationValue<Float> = newFloatConfigValue(
            RE_BUFFERING_COST_FACTOR_PERCEPTUAL_QUALITY_KEY, 2.0f)
    override val rebufferingCostFactorForPerceptualQuality: Float
        get() = mpcRebufferingCostFactorForPerceptualQuality.value

    /**
     * The only boolean here that defaults to true.
     */
    private const val SHOULD_USE_SYMMETRICAL_DEVIATION_COST = "playback_MpcHeuristicsShouldUseSymmetricalDeviationCost"
    private val mpcShouldUseSymmetricalDeviationCost: ConfigurationValue<Boolean> = newBooleanConfigValue(
            SHOULD_USE_SYMMETRICAL_DEVIATION_COST, true)
    override val shouldUseSymmetricalDeviationCost: Boolean
        get() = mpcShouldUseSymmetricalDeviationCost.value

    /**
     * Defaults to false, like the other boolean entries except the symmetrical-deviation flag.
     */
    private const val SHOULD_CALCULATE_WITH_NO_UTILITY_SCORE = "playback_MpcHeuristicsShouldCalculateWithNoUtilityScore"
    private val mpcShouldCalculateWithNoUtilityScore: ConfigurationValue<Boolean> = newBooleanConfigValue(
            SHOULD_CALCULATE_WITH_NO_UTILITY_SCORE, false)
    override val shouldCalculateWithNoUtilityScore: Boolean
        get() = mpcShouldCalculateWithNoUtilityScore.value
}
