/*
 * Scales the average bandwidth given to an MPC quality selector by a factor chosen from player
 * priority, so the player in the foreground can be favoured over ones prefetching or downloading.
 * One shared instance is set up by initialize, which takes a lock, copies the three per-priority
 * factors from config and records the orchestrator treatment name. selectBitrate first raises any
 * Playing context to HIGH priority. It then either passes bandwidth through unchanged when the
 * per-call config disables the orchestrator, or multiplies it by the factor for that priority.
 */
package com.amazon.avod.content.dash.quality.heuristic.orchestrator

import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackState
import com.amazon.avod.content.dash.quality.heuristic.mpc.HeuristicsContext
import com.amazon.avod.content.dash.quality.heuristic.mpc.MpcBitrateLadder
import com.amazon.avod.content.dash.quality.heuristic.mpc.MpcQualitySelector
import com.amazon.avod.util.PlayerDLog

/**
 * Default implementation of [HeuristicsOrchestrator].
 */
class HeuristicsOrchestratorImpl private constructor() : HeuristicsOrchestrator {

    /**
     * Written only inside initialize under mutex; once true, later initialize calls return early,
     * so the factors and treatment name stay fixed on the shared instance.
     */
    private var isInitialized = false

    /**
     * Returned by getOrchestratorTreatmentName until initialize succeeds.
     */
    private var orcTreatmentName = "HeuristicsOrchestratorTreatmentNotFound"

    private val mutex = Any()

    /**
     * Multiplier for HIGH priority; it and its two siblings stay 1.0 until initialize replaces
     * them, so scaling has no effect before then.
     */
    private var playerBwFactorPriorityHigh = DEFAULT_BANDWIDTH_FACTOR

    private var playerBwFactorPriorityMedium = DEFAULT_BANDWIDTH_FACTOR

    private var playerBwFactorPriorityLow = DEFAULT_BANDWIDTH_FACTOR

    /**
     * Determines the updated PlayerPriority from a given PlayerPriority level when certain
     * conditions are met.
     *
     * @param initialPlayeretPriority the originial PlayerPriority level
     * @return the updated or original PlayerPriority level, depending on if conditions are met
     */
    private fun getUpdatedPlayerPriority(
            initialPlayeretPriority: PlayerPriority,
            heuristicsContext: HeuristicsContext
    ): PlayerPriority =
            // If an asset is being played in the foreground, we want to prioritize it over assets
            // being pre-fetched or downloaded, regardless of their current playback state
            if (heuristicsContext.playbackState == HeuristicsPlaybackState.Playing) {
                // HIGH whatever the input, so a MEDIUM or LOW player that is Playing gets the
                // high-priority factor.
                PlayerPriority.HIGH
            } else {
                initialPlayeretPriority
            }

    /**
     * Returns the text after the first separator, e.g. "mpc~orcA" gives "orcA" and "a~b~c" gives
     * "b~c"; a name with no separator yields the fixed malformed marker.
     */
    fun extractOrchestratorTreatmentName(heuristicsTreatmentName: String): String {
        if (heuristicsTreatmentName.contains(ORCHESTRATOR_TREATMENT_SEPARATOR)) {
            return heuristicsTreatmentName.substringAfter(ORCHESTRATOR_TREATMENT_SEPARATOR)
        }
        return MALFORMED_ORCHESTRATOR_TREATMENT
    }

    override fun initialize(
            heuristicsOrchestratorConfig: HeuristicsOrchestratorConfigInterface,
            heuristicTreatmentName: String
    ) {
        synchronized(mutex) {
            // A disabled config leaves isInitialized false, so a later call with an enabled config
            // can still initialize.
            if (!heuristicsOrchestratorConfig.shouldUseOrchestrator || isInitialized) {
                return
            }

            PlayerDLog.logf("Initializing heuristics orchestrator with configs: " +
                    "${heuristicsOrchestratorConfig.playerBwFactorPriorityLow}, " +
                    "${heuristicsOrchestratorConfig.playerBwFactorPriorityMedium}, " +
                    "${heuristicsOrchestratorConfig.playerBwFactorPriorityHigh} " +
                    "and treatment $heuristicTreatmentName")
            playerBwFactorPriorityHigh =
                    heuristicsOrchestratorConfig.playerBwFactorPriorityHigh.toFloat()
            playerBwFactorPriorityMedium =
                    heuristicsOrchestratorConfig.playerBwFactorPriorityMedium.toFloat()
            playerBwFactorPriorityLow =
                    heuristicsOrchestratorConfig.playerBwFactorPriorityLow.toFloat()
            isInitialized = true
            orcTreatmentName = extractOrchestratorTreatmentName(heuristicTreatmentName)
        }
    }

    override fun selectBitrate(
            initialPlayerPriority: PlayerPriority,
            mpcQualitySelector: MpcQualitySelector,
            heuristicsContext: HeuristicsContext,
            avgBandwidthBytesPerSecond: Double,
            currentBufferDurationMs: Int,
            mpcBitrateLadder: MpcBitrateLadder,
            maxAvailableBufferDurationMs: Int,
            fragmentDurationTimeMs: Int,
            heuristicsOrchestratorConfig: HeuristicsOrchestratorConfigInterface
    ): Int {
        val updatedPlayerPriority = getUpdatedPlayerPriority(initialPlayerPriority, heuristicsContext)
        // If orchestrator is not enabled via configs we don't use bandwidth factor or use default
        // values
        if (!heuristicsOrchestratorConfig.shouldUseOrchestrator) {
            // The per-call config decides this bypass, independently of the config given to
            // initialize; if it is enabled but initialize never ran, the factors below are still
            // 1.0.
            return mpcQualitySelector.selectBitrate(
                    heuristicsContext,
                    avgBandwidthBytesPerSecond,
                    currentBufferDurationMs,
                    mpcBitrateLadder,
                    maxAvailableBufferDurationMs,
                    fragmentDurationTimeMs
            )
        }

        // The when is exhaustive over the enum, so every priority maps to a factor; e.g. a LOW
        // factor of 0.5 with 2,000,000 B/s passes 1,000,000 to the selector.
        val bwFactor = with(updatedPlayerPriority) {
            when (this) {
                PlayerPriority.HIGH -> playerBwFactorPriorityHigh
                PlayerPriority.MEDIUM -> playerBwFactorPriorityMedium
                PlayerPriority.LOW -> playerBwFactorPriorityLow
            }
        }

        return mpcQualitySelector.selectBitrate(
                heuristicsContext,
                avgBandwidthBytesPerSecond * bwFactor,
                currentBufferDurationMs,
                mpcBitrateLadder,
                maxAvailableBufferDurationMs,
                fragmentDurationTimeMs
        )
    }

    override fun getOrchestratorTreatmentName(): String {
        return orcTreatmentName
    }

    companion object {
        private const val DEFAULT_BANDWIDTH_FACTOR = 1.0f

        /**
         * The constructor is private, so all callers share this instance and its factors and
         * treatment name.
         */
        val instance: HeuristicsOrchestratorImpl = HeuristicsOrchestratorImpl()
        const val MALFORMED_ORCHESTRATOR_TREATMENT = "MalformedOrchestratorTreatment"
        // Separates the heuristics treatment prefix from the orchestrator treatment name
        const val ORCHESTRATOR_TREATMENT_SEPARATOR = "~"
    }
}
