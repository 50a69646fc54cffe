package com.amazon.video.sdk.heuristics

import com.amazon.video.sdk.PlayerSdkFeature

/**
 *  Will allow a client to specify a list of video heuristics priorities.
 */
interface HeuristicsOrchestratorFeature: PlayerSdkFeature {

    /**
     *  updateHeuristicsPriorities will pass the priority list to the heuristics orchestrator.
     *
     *  @param heuristicsPriorities list of contentItem.
     */
    fun updateHeuristicsPriorities(heuristicsPriorities: List<ContentItem>)
}
