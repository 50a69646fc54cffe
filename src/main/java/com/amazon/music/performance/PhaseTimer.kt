package com.amazon.music.performance

/**
 * Timer for tracking phase execution.
 */
data class PhaseTimer(
    val latencyCode: String,
    val phase: String,
    val startTime: Long
)
