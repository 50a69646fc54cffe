/*
 * Exposes each MPC heuristics setting as a property. Its value is looked up through
 * HeuristicsConfigBase under its own key and falls back to the matching property of the given
 * default config. The base class receives the debug, session and app-load maps and decides which
 * of them wins for a key. Each key is the property name with the same prefix, so a new setting
 * needs both a property on the interface and a key of that form here.
 */
package com.amazon.avod.content.dash.quality.heuristic.mpc

import com.amazon.avod.dash.config.miyagi.HeuristicsConfigBase

/**
 * [HeuristicsConfigBase] wrapper for a [MPCHeuristicsConfigInterface]: each value may be overridden (Miyagi,
 * "mpc_" keys) and otherwise is the one of [mpcConfig]. Values are read once, at construction.
 *
 * @param debugValues Debug config values.
 * @param sessionValues Session config values.
 * @param appLoadValues App load config values.
 * @param mpcConfig Default MPC config values.
 */
class FixedMPCHeuristicsConfig(
    debugValues: Map<String, String>,
    sessionValues: Map<String, String>,
    appLoadValues: Map<String, String>,
    mpcConfig: MPCHeuristicsConfigInterface
) : HeuristicsConfigBase(debugValues, sessionValues, appLoadValues), MPCHeuristicsConfigInterface {
    /**
     * The fallback is read from mpcConfig during construction, so mpcConfig must already return
     * usable values at that point. The same holds for every property below.
     */
    override val rebufferingCostFactor: Float = getFloatConfigValue("mpc_rebufferingCostFactor", mpcConfig.rebufferingCostFactor)
    override val switchingCostFactor: Float = getFloatConfigValue("mpc_switchingCostFactor", mpcConfig.switchingCostFactor)
    /**
     * Int settings go through getIntegerConfigValue. The declared type of each property must match
     * the getter used, or the override cannot compile against the default.
     */
    override val lookAheadWindowSize: Int = getIntegerConfigValue("mpc_lookAheadWindowSize", mpcConfig.lookAheadWindowSize)
    override val targetBufferDurationMs: Int = getIntegerConfigValue("mpc_targetBufferDurationMs", mpcConfig.targetBufferDurationMs)
    override val maxQualityLevelChange: Int = getIntegerConfigValue("mpc_maxQualityLevelChange", mpcConfig.maxQualityLevelChange)
    override val estimatedBandwidthSafetyFactor: Float = getFloatConfigValue("mpc_estimatedBandwidthSafetyFactor", mpcConfig.estimatedBandwidthSafetyFactor)
    override val estimatedBandwidthSafetyFactorForStartup: Float = getFloatConfigValue("mpc_estimatedBandwidthSafetyFactorForStartup", mpcConfig.estimatedBandwidthSafetyFactorForStartup)
    override val unReviewTimeMs: Int = getIntegerConfigValue("mpc_unReviewTimeMs", mpcConfig.unReviewTimeMs)
    override val startupBitratePercent: Float = getFloatConfigValue("mpc_startupBitratePercent", mpcConfig.startupBitratePercent)
    override val rebufferRecoveryBitratePercent: Float = getFloatConfigValue("mpc_rebufferRecoveryBitratePercent", mpcConfig.rebufferRecoveryBitratePercent)
    override val useHistoricalBandwidthForStartupQuality: Boolean = getBooleanConfigValue("mpc_useHistoricalBandwidthForStartupQuality", mpcConfig.useHistoricalBandwidthForStartupQuality)
    /**
     * The perceptual quality flag and the three perceptual values below are each read
     * independently. Nothing here makes the target score or its cost factors depend on whether the
     * flag is on.
     */
    override val shouldEnablePerceptualQuality: Boolean = getBooleanConfigValue("mpc_shouldEnablePerceptualQuality", mpcConfig.shouldEnablePerceptualQuality)
    override val targetPerceptualQualityScore: Float = getFloatConfigValue("mpc_targetPerceptualQualityScore", mpcConfig.targetPerceptualQualityScore)
    override val switchingCostFactorForPerceptualQuality: Float = getFloatConfigValue("mpc_switchingCostFactorForPerceptualQuality", mpcConfig.switchingCostFactorForPerceptualQuality)
    override val rebufferingCostFactorForPerceptualQuality: Float = getFloatConfigValue("mpc_rebufferingCostFactorForPerceptualQuality", mpcConfig.rebufferingCostFactorForPerceptualQuality)
    override val shouldUseSymmetricalDeviationCost: Boolean = getBooleanConfigValue("mpc_shouldUseSymmetricalDeviationCost", mpcConfig.shouldUseSymmetricalDeviationCost)
    override val shouldCalculateWithNoUtilityScore: Boolean = getBooleanConfigValue("mpc_shouldCalculateWithNoUtilityScore", mpcConfig.shouldCalculateWithNoUtilityScore)
}
