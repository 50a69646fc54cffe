package com.amazon.avod.content.dash.quality.heuristic.rover

import com.amazon.avod.content.dash.quality.heuristic.DownloadStatus
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.HeuristicsOrchestratorConfigInterface
import com.amazon.video.sdk.heuristics.ContentItem

/**
 * Interface for central heuristics orchestrator.
 */
interface CentralHeuristicsOrchestrator {
    /**
     * Initializes the heuristics orchestrator with the appropriate configurations.
     *
     * @param config Configurations for MPC heuristics orchestrator implementation.
     */
    fun initialize(config: HeuristicsOrchestratorConfigInterface)

    /**
     * Called when a Heuristics download fails.
     */
    fun onDownloadFailure(heuristics: MultiplayerHeuristics, downloadStatus: DownloadStatus)

    /**
     * Handles the success of a Heuristics download.
     */
    fun onDownloadSuccess(heuristics: MultiplayerHeuristics, sizeMB: Double, seconds: Double)

    /**
     * Called when a Heuristics object becomes ready for use.
     */
    fun onHeuristicsReady(heuristics: MultiplayerHeuristics)

    /**
     * Updates the list of the multiple video stream that is available in the multiplayer session.
     */
    fun onVideoListUpdate(contentItems: List<ContentItem>)

    /**
     * Registers a MultiplayerHeuristics object.
     */
    fun registerHeuristics(heuristics: MultiplayerHeuristics)

    /**
     * Unregisters a MultiplayerHeuristics object.
     */
    fun unregisterHeuristics(heuristics: MultiplayerHeuristics)
}
