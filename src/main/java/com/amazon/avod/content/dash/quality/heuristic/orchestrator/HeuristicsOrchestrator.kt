/*
 * Defines the contract for a component that turns playback state into a bitrate index. initialize
 * takes the settings that do not change and a treatment name. selectBitrate is then asked for a
 * decision using a player priority, an MPC quality selector and context, bandwidth in bytes per
 * second, buffer and fragment durations in milliseconds, and a bitrate ladder.
 */
package com.amazon.avod.content.dash.quality.heuristic.orchestrator

import com.amazon.avod.content.dash.quality.heuristic.mpc.HeuristicsContext
import com.amazon.avod.content.dash.quality.heuristic.mpc.MpcBitrateLadder
import com.amazon.avod.content.dash.quality.heuristic.mpc.MpcQualitySelector

/**
 * The config passed to initialize is passed again to each selectBitrate call, so an implementation
 * may read either one.
 */
interface HeuristicsOrchestrator {
    /**
     * Initializes the non-changing properties of the Heuristics Orchestrator
     */
    fun initialize(
                   heuristicsOrchestratorConfig: HeuristicsOrchestratorConfigInterface,
                   heuristicTreatmentName: String)

    /**
     * Returns the bitrate index to use for the encoding.
     */
    fun selectBitrate(initialPlayerPriority: PlayerPriority,
                      mpcQualitySelector: MpcQualitySelector,
                      heuristicsContext: HeuristicsContext,
                      avgBandwidthBytesPerSecond: Double,
                      currentBufferDurationMs: Int,
                      mpcBitrateLadder: MpcBitrateLadder,
                      maxAvailableBufferDurationMs: Int,
                      fragmentDurationTimeMs: Int,
                      heuristicsOrchestratorConfig: HeuristicsOrchestratorConfigInterface): Int

    /**
     * The interface does not tie this name to the one given to initialize; that link is left to
     * each implementation.
     */
    fun getOrchestratorTreatmentName(): String
}
