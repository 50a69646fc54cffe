package com.amazon.avod.content.urlvending

/**
 * The QoE evaluator's state for diagnostics: whether it runs and, when it does, the current
 * bandwidth, latency and QoE value (all zero otherwise).
 */
class QoeDiagnosticInfo @JvmOverloads constructor(
    val isStarted: Boolean,
    val bandwidthBps: Int = 0,
    val latencyMillis: Int = 0,
    val qoeValue: Float = 0f
)
