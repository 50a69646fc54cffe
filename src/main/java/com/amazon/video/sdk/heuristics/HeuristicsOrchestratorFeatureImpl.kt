/*
 * Forwards each priority list of ContentItems unchanged to DefaultCentralHeuristicsOrchestrator.
 */
package com.amazon.video.sdk.heuristics

import com.amazon.avod.content.dash.quality.heuristic.rover.DefaultCentralHeuristicsOrchestrator

internal class HeuristicsOrchestratorFeatureImpl : HeuristicsOrchestratorFeature {

    /**
     * Names the object itself, so every instance of this class updates one shared orchestrator.
     */
    val heuristicsOrchestrator = DefaultCentralHeuristicsOrchestrator

    override fun updateHeuristicsPriorities(heuristicsPriorities: List<ContentItem>) {
        heuristicsOrchestrator.onVideoListUpdate(heuristicsPriorities)
    }
}
