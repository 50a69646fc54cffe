package com.amazon.video.sdk.heuristics

import com.amazon.video.sdk.Feature

/**
 *  Will allow a client to specify a list of video heuristics priorities.
 */
interface HeuristicsOrchestratorFeature: Feature {

    /**
     *  updateHeuristicsPriorities will pass the priority list to the heuristics orchestrator.
     *
     *  @param heuristicsPriorities list of contentItem.
     */
    fun updateHeuristicsPriorities(heuristicsPriorities: List<ContentItem>)
}
