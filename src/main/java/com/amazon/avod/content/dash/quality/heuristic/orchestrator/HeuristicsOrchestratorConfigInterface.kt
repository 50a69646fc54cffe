/*
 * Lists the orchestrator settings that both config classes provide. These are enable and use flags
 * for the orchestrator and its V2, three Float bandwidth factors for each player priority, several
 * Double weights, a buffer target and discount, and an Int window size.
 */
package com.amazon.avod.content.dash.quality.heuristic.orchestrator

interface HeuristicsOrchestratorConfigInterface {
    val shouldEnableHeuristicsOrchestrator: Boolean

    val shouldUseOrchestrator: Boolean

    val playerBwFactorPriorityHigh: Float

    val playerBwFactorPriorityMedium: Float

    val playerBwFactorPriorityLow: Float

    val targetBufferSeconds: Double

    val bandwidthDiscount: Double

    val interactivityWeight: Double

    val windowSize: Int

    val bufferCostWeight: Double

    val switchingCostWeight: Double

    val shouldEnableHeuristicsOrchestratorV2: Boolean

    val shouldUseOrchestratorV2: Boolean
}
