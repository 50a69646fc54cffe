package com.amazon.avod.content.dash.quality.heuristic.rover

import com.amazon.avod.content.dash.quality.heuristic.AbstractHeuristics
import com.amazon.avod.content.dash.quality.heuristic.DownloadStatus
import com.amazon.avod.content.dash.quality.heuristic.HeuristicAlgorithm
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfig

/**
 * A list of MultiplayerHeuristics objects with an orchestrator allows for video selection to occur and adaptive
 * streaming decisions to be made based on how videos will be played in a video immersive experience.
 */
class MultiplayerHeuristics (config: HeuristicsConfig, private val orchestrator: CentralHeuristicsOrchestrator) : AbstractHeuristics(config) {
    /**
     * All callbacks relay to the shared orchestrator, so every player's decisions come from one
     * place.
     */
    override fun getAlgorithm(): HeuristicAlgorithm = HeuristicAlgorithm.MULTIPLAYER
    override fun getVersionInfo(): Float = VERSION

    init {
        // Every instance initializes the shared orchestrator with its own config.
        orchestrator.initialize(config.heuristicsOrchestratorConfig)
    }

    override fun onDownloadFailure(downloadStatus: DownloadStatus) {
        super.onDownloadFailure(downloadStatus)
        // The base handling runs before the orchestrator is told, so the orchestrator sees this
        // player's updated state.
        orchestrator.onDownloadFailure(this, downloadStatus)
    }

    override fun onDownloadSuccess(
        sizeMB: Double,
        seconds: Double,
        latencyMs: Double,
    ) {
        super.onDownloadSuccess(sizeMB, seconds, latencyMs)
        orchestrator.onDownloadSuccess(this, sizeMB, seconds)
    }

    override fun onHeuristicsDisabled() {
        super.onHeuristicsDisabled()
        // Unregistering removes this player from the orchestrator's future sequences.
        orchestrator.unregisterHeuristics(this)
    }

    override fun onHeuristicsEnabled() {
        super.onHeuristicsEnabled()
        orchestrator.registerHeuristics(this)
    }

    override fun onHeuristicsReady() {
        // The base implementation is not called here; readiness is handled only by the
        // orchestrator.
        orchestrator.onHeuristicsReady(this)
    }

    companion object {
        private const val VERSION = 1.0f
    }
}
