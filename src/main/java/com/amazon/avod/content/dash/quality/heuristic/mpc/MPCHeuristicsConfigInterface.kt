package com.amazon.avod.content.dash.quality.heuristic.mpc

/**
 * The settings the MPC (model predictive control) heuristics read: cost factors, look-ahead,
 * buffer target and bandwidth safety factors. MpcHeuristicsConfig serves them from configuration;
 * a fixed config can serve overridden values.
 */
interface MPCHeuristicsConfigInterface {
    /**
     * Renaming a property here does not rename its override key. The fixed config spells that key
     * out as "mpc_" plus the current name, so the key string has to be changed there too.
     */
    val rebufferingCostFactor: Float
    val switchingCostFactor: Float
    val lookAheadWindowSize: Int
    val targetBufferDurationMs: Int
    val maxQualityLevelChange: Int
    val estimatedBandwidthSafetyFactor: Float
    val estimatedBandwidthSafetyFactorForStartup: Float
    val unReviewTimeMs: Int
    val startupBitratePercent: Float
    val rebufferRecoveryBitratePercent: Float
    val useHistoricalBandwidthForStartupQuality: Boolean
    val shouldEnablePerceptualQuality: Boolean
    val targetPerceptualQualityScore: Float
    val switchingCostFactorForPerceptualQuality: Float
    val rebufferingCostFactorForPerceptualQuality: Float
    val shouldUseSymmetricalDeviationCost: Boolean
    val shouldCalculateWithNoUtilityScore: Boolean
}
