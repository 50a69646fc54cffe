/*
 * Builds a fixed snapshot of orchestrator settings. Each property is resolved once, when the
 * object is built, through the HeuristicsConfigBase lookup helpers. The key for each property is
 * "orchestrator_" plus the property name, and the default is the matching value from
 * orchestratorConfig. Because orchestratorConfig is only a constructor parameter and is never
 * stored, later changes to it are not seen by this object.
 */
package com.amazon.avod.content.dash.quality.heuristic.orchestrator

import com.amazon.avod.dash.config.miyagi.HeuristicsConfigBase

/**
 * [HeuristicsConfigBase] wrapper for a [HeuristicsOrchestratorConfigInterface].
 *
 * The [HeuristicsConfigBase] class allows various sources of config values to be aggregated,
 * falling back to the values of [orchestratorConfig] when no other source sets a key.
 *
 * @param debugValues Debug config values.
 * @param sessionValues Session config values.
 * @param appLoadValues App load config values.
 * @param orchestratorConfig Default orchestrator config values.
 */
class FixedHeuristicsOrchestratorConfig(
    debugValues: Map<String, String>,
    sessionValues: Map<String, String>,
    appLoadValues: Map<String, String>,
    orchestratorConfig: HeuristicsOrchestratorConfigInterface
) : HeuristicsConfigBase(debugValues, sessionValues, appLoadValues), HeuristicsOrchestratorConfigInterface {

    /**
     * Each initializer runs once during construction, so the resolved value stays the same for the
     * life of this object.
     */
    override val shouldEnableHeuristicsOrchestrator: Boolean = getBooleanConfigValue("orchestrator_shouldEnableHeuristicsOrchestrator",
        orchestratorConfig.shouldEnableHeuristicsOrchestrator)
    override val shouldUseOrchestrator: Boolean = getBooleanConfigValue("orchestrator_shouldUseOrchestrator",
        orchestratorConfig.shouldUseOrchestrator)
    /**
     * The V2 flags are resolved apart from the first two flags, so either pair can be overridden
     * without touching the other.
     */
    override val shouldEnableHeuristicsOrchestratorV2: Boolean = getBooleanConfigValue("orchestrator_shouldEnableHeuristicsOrchestratorV2",
        orchestratorConfig.shouldEnableHeuristicsOrchestratorV2)
    override val shouldUseOrchestratorV2: Boolean = getBooleanConfigValue("orchestrator_shouldUseOrchestratorV2",
        orchestratorConfig.shouldUseOrchestratorV2)
    /**
     * The three priority factors stay Float here, matching the interface, and use the float lookup
     * rather than the double one.
     */
    override val playerBwFactorPriorityHigh: Float = getFloatConfigValue("orchestrator_playerBwFactorPriorityHigh",
        orchestratorConfig.playerBwFactorPriorityHigh)
    override val playerBwFactorPriorityMedium: Float = getFloatConfigValue("orchestrator_playerBwFactorPriorityMedium",
        orchestratorConfig.playerBwFactorPriorityMedium)
    override val playerBwFactorPriorityLow: Float = getFloatConfigValue("orchestrator_playerBwFactorPriorityLow",
        orchestratorConfig.playerBwFactorPriorityLow)
    /**
     * The default for this key comes from orchestratorConfig as a Double, which
     * HeuristicsOrchestratorConfig widens from a stored Float.
     */
    override val targetBufferSeconds: Double = getDoubleConfigValue("orchestrator_targetBufferSeconds",
        orchestratorConfig.targetBufferSeconds)
    override val bandwidthDiscount: Double = getDoubleConfigValue("orchestrator_bandwidthDiscount",
        orchestratorConfig.bandwidthDiscount)
    override val interactivityWeight: Double = getDoubleConfigValue("orchestrator_interactivityWeight",
        orchestratorConfig.interactivityWeight)
    /**
     * windowSize is the only integer setting, so it alone goes through getIntegerConfigValue.
     */
    override val windowSize: Int = getIntegerConfigValue("orchestrator_windowSize",
        orchestratorConfig.windowSize)
    override val bufferCostWeight: Double = getDoubleConfigValue("orchestrator_bufferCostWeight",
        orchestratorConfig.bufferCostWeight)
    override val switchingCostWeight: Double = getDoubleConfigValue("orchestrator_switchingCostWeight",
        orchestratorConfig.switchingCostWeight)
}
