/*
 * Emits a latency metric for a finished performance session. Launch type and profile compilation
 * status are read on the calling thread. The metric is then built from the session's fields and
 * queued with the batch scheduler on the background handler, where failures are logged, not
 * thrown.
 */
package com.amazon.music.performance

import com.amazon.music.app.Handlers
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Client-side performance latency metrics tracker.
 *
 * Queues a latencyInfo metric for a finished session on the background handler.
 */
object ClientPerformanceTracker {
    private val logger: Logger = LoggerFactory.getLogger("ClientPerfTracker")

    /**
     * Emit latency metrics for a session
     */
    @JvmStatic
    fun emitLatencyInfo(session: PerformanceSession) {
        // Both values are captured before posting, so they reflect state at call time rather than
        // when the background task runs.
        val launchTypeValue = PerformanceDeeplinkHelper.resolveLaunchType().value
        val profileStatusValue = ProfileCompilationStatus.current().value

        Handlers.background.post {
            // Any exception from building or queueing the metric is caught here, so it never
            // escapes into the background handler.
            try {
                LatencyMetricsBatchScheduler.addLatencyMetric(
                    PerformanceMetric.createLatencyInfo(
                        session.latencyCode,
                        session.operation,
                        session.subtype,
                        session.totalDuration,
                        session.requestId,
                        session.getPieceDurationsJson(),
                        launchTypeValue,
                        profileStatusValue
                    )
                )
                logger.debug("{} Queued latencyInfo: {}", "[DMTV_PERF]", session.latencyCode)
            } catch (e: Exception) {
                logger.error("{} Error emitting latencyInfo: {}", "[DMTV_PERF]", session.latencyCode, e)
            }
        }
    }
}
