package com.amazon.music.metrics

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Metrics reporter for D-pad operations.
 * Currently only logs the operation and its duration.
 */
object DPadMetricsReporter {
    
    private val logger: Logger = LoggerFactory.getLogger("DPadMetricsReporter")
    
    // Metric operation constants
    const val OP_PLAY_PAUSE = "DPAD_PLAY_PAUSE"
    /**
     * The seek names have no DPAD_ prefix while play/pause does, so these strings reach the log
     * exactly as written here.
     */
    const val OP_SEEK_FORWARD = "SEEK_FORWARD"
    const val OP_SEEK_BACKWARD = "SEEK_BACKWARD"
    const val OP_LONG_PRESS_SEEK = "LONG_PRESS_SEEK"
    const val OP_SEEK_COMPLETED = "SEEK_COMPLETED"
    
    /**
     * Emits a D-pad operation metric.
     * 
     * @param operation The operation name
     * @param durationMs Duration in milliseconds
     * @param subtype Optional operation subtype (not logged)
     * @param additionalData Optional extra data (not logged)
     */
    @JvmStatic
    fun emitDPadMetric(
        operation: String,
        durationMs: Long,
        subtype: String?,
        additionalData: Map<String, Any>?
    ) {
        // subtype and additionalData are accepted but dropped, and the debug call emits nothing
        // when that level is disabled for this logger.
        logger.debug("DPad metric: operation={}, durationMs={}", operation, durationMs)
    }
}
