/*
 * Supplies the process-wide default orchestrator settings as a singleton. Each setting is
 * registered once through the MediaConfigBase helpers with a key and a default value. Each getter
 * then reads the registered value's current value on every access.
 * FixedHeuristicsOrchestratorConfig takes these getters as its defaults, reads them once, and
 * freezes the result. By default, both orchestrator versions are off.
 */
package com.amazon.avod.content.dash.quality.heuristic.orchestrator

import amazon.android.config.ConfigurationValue

import com.amazon.avod.media.framework.config.MediaConfigBase

object HeuristicsOrchestratorConfig : MediaConfigBase(), HeuristicsOrchestratorConfigInterface {

    /**
     * These keys use the playback_HeuristicsOrchestrator prefix, while
     * FixedHeuristicsOrchestratorConfig looks up orchestrator_ keys. The two sets of keys are
     * therefore separate and can be overridden independently.
     */
    private const val SHOULD_ENABLE_HEURISTICS_ORCHESTRATOR: String = "playback_HeuristicsOrchestratorShouldEnableHeuristicsOrchestrator"
    private const val SHOULD_USE_ORCHESTRATOR: String = "playback_HeuristicsOrchestratorShouldUseOrchestrator"
    private const val PLAYER_BW_FACTOR_PRIORITY_HIGH_KEY: String = "playback_HeuristicsOrchestratorPlayerBwFactorPriorityHigh"
    private const val PLAYER_BW_FACTOR_PRIORITY_MEDIUM_KEY: String = "playback_HeuristicsOrchestratorPlayerBwFactorPriorityMedium"
    private const val PLAYER_BW_FACTOR_PRIORITY_LOW_KEY: String = "playback_HeuristicsOrchestratorPlayerBwFactorPriorityLow"
    private const val TARGET_BUFFER_SECONDS_KEY: String = "playback_HeuristicsOrchestratorTargetBufferSeconds"
    private const val BANDWIDTH_DISCOUNT_KEY: String = "playback_HeuristicsOrchestratorBandwidthDiscount"
    private const val INTERACTIVITY_WEIGHT_KEY: String = "playback_HeuristicsOrchestratorInteractivityWeight"
    private const val WINDOW_SIZE_KEY: String = "playback_HeuristicsOrchestratorWindowSize"
    private const val BUFFER_COST_WEIGHT_KEY: String = "playback_HeuristicsOrchestratorBufferCostWeight"
    private const val SWITCHING_COST_WEIGHT_KEY: String = "playback_HeuristicsOrchestratorSwitchingCostWeight"
    private const val SHOULD_ENABLE_HEURISTICS_ORCHESTRATOR_V2: String = "playback_HeuristicsOrchestratorShouldEnableHeuristicsOrchestratorV2"
    private const val SHOULD_USE_ORCHESTRATOR_V2: String = "playback_HeuristicsOrchestratorShouldUseOrchestratorV2"

    /**
     * Both orchestrator flags default to false, so neither flag is turned on unless config sets
     * it.
     */
    private val heuristicsOrchestratorShouldEnableHeuristicsOrchestrator: ConfigurationValue<Boolean> = newBooleanConfigValue(SHOULD_ENABLE_HEURISTICS_ORCHESTRATOR, false)
    private val heuristicsOrchestratorShouldUseOrchestrator: ConfigurationValue<Boolean> = newBooleanConfigValue(SHOULD_USE_ORCHESTRATOR, false)
    /**
     * All three priority factors default to 1.0, so the high, medium and low settings give the
     * same factor until one of them is overridden.
     */
    private val heuristicsOrchestratorPlayerBwFactorPriorityHigh: ConfigurationValue<Float> = newFloatConfigValue(PLAYER_BW_FACTOR_PRIORITY_HIGH_KEY, 1.0f)
    private val heuristicsOrchestratorPlayerBwFactorPriorityMedium: ConfigurationValue<Float> = newFloatConfigValue(PLAYER_BW_FACTOR_PRIORITY_MEDIUM_KEY, 1.0f)
    private val heuristicsOrchestratorPlayerBwFactorPriorityLow: ConfigurationValue<Float> = newFloatConfigValue(PLAYER_BW_FACTOR_PRIORITY_LOW_KEY, 1.0f)
    /**
     * Five settings are stored as Float but exposed as Double. Widening keeps Float precision: a
     * configured 0.1 reads back as 0.10000000149011612, not 0.1.
     */
    private val heuristicsOrchestratorTargetBufferSeconds: ConfigurationValue<Float> = newFloatConfigValue(TARGET_BUFFER_SECONDS_KEY, 5.0f)
    private val heuristicsOrchestratorBandwidthDiscount: ConfigurationValue<Float> = newFloatConfigValue(BANDWIDTH_DISCOUNT_KEY, 1.0f)
    private val heuristicsOrchestratorInteractivityWeight: ConfigurationValue<Float> = newFloatConfigValue(INTERACTIVITY_WEIGHT_KEY, 0.5f)
    /**
     * A window size of 4 is the only integer default; the others are floats or booleans.
     */
    private val heuristicsOrchestratorWindowSize: ConfigurationValue<Int> = newIntConfigValue(WINDOW_SIZE_KEY, 4)
    /**
     * The buffer cost weight defaults to 2.0, twice the switching cost weight's default of 1.0.
     */
    private val heuristicsOrchestratorBufferCostWeight: ConfigurationValue<Float> = newFloatConfigValue(BUFFER_COST_WEIGHT_KEY, 2.0f)
    private val heuristicsOrchestratorSwitchingCostWeight: ConfigurationValue<Float> = newFloatConfigValue(SWITCHING_COST_WEIGHT_KEY, 1.0f)
    /**
     * The V2 flags have their own keys and default to false, independent of the flags above.
     */
    private val heuristicsOrchestratorShouldEnableHeuristicsOrchestratorV2: ConfigurationValue<Boolean> = newBooleanConfigValue(SHOULD_ENABLE_HEURISTICS_ORCHESTRATOR_V2, false)
    private val heuristicsOrchestratorShouldUseOrchestratorV2: ConfigurationValue<Boolean> = newBooleanConfigValue(SHOULD_USE_ORCHESTRATOR_V2, false)

    /**
     * Each getter reads value at call time instead of caching it, so callers see whatever the
     * registered value returns at that moment.
     */
    override val shouldEnableHeuristicsOrchestrator: Boolean
        get() {
            return heuristicsOrchestratorShouldEnableHeuristicsOrchestrator.value
        }

    override val shouldUseOrchestrator: Boolean
        get() {
            return heuristicsOrchestratorShouldUseOrchestrator.value
        }

    override val playerBwFactorPriorityHigh: Float
        get() {
            return heuristicsOrchestratorPlayerBwFactorPriorityHigh.value
        }

    override val playerBwFactorPriorityMedium: Float
        get() {
            return heuristicsOrchestratorPlayerBwFactorPriorityMedium.value
        }

    override val playerBwFactorPriorityLow: Float
        get() {
            return heuristicsOrchestratorPlayerBwFactorPriorityLow.value
        }

    override val targetBufferSeconds: Double
        get() {
            return heuristicsOrchestratorTargetBufferSeconds.value.toDouble()
        }

    override val bandwidthDiscount: Double
        get() {
            return heuristicsOrchestratorBandwidthDiscount.value.toDouble()
        }

    override val interactivityWeight: Double
        get() {
            return heuristicsOrchestratorInteractivityWeight.value.toDouble()
        }

    /**
     * The Int value is returned as it is, with no conversion.
     */
    override val windowSize: Int
        get() {
            return heuristicsOrchestratorWindowSize.value
        }

    override val bufferCostWeight: Double
        get() {
            return heuristicsOrchestratorBufferCostWeight.value.toDouble()
        }

    override val switchingCostWeight: Double
        get() {
            return heuristicsOrchestratorSwitchingCostWeight.value.toDouble()
        }

    /**
     * This reads the V2 enable flag, which is registered apart from
     * shouldEnableHeuristicsOrchestrator.
     */
    override val shouldEnableHeuristicsOrchestratorV2: Boolean
        get() {
            return heuristicsOrchestratorShouldEnableHeuristicsOrchestratorV2.value
        }

    override val shouldUseOrchestratorV2: Boolean
        get() {
            return heuristicsOrchestratorShouldUseOrchestratorV2.value
        }
}
