package com.amazon.avod.sonarclientsdk.monitor.active.ping

/**
 * A data class for storing ping results
 */
data class PingResultContext(
    val isReachable: Boolean,
    val elapsedMs: Long,
    val startTimestampMs: Long,
    val endTimestampMs: Long,
)
