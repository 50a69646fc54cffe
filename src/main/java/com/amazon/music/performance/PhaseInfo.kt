package com.amazon.music.performance

/**
 * Phase timing information.
 */
data class PhaseInfo(
    val phase: String,
    val durationMs: Long
)
