package com.amazon.music.performance

import android.os.SystemClock
import com.amazon.music.app.Handlers
import com.amazon.music.performance.PerformanceConstants.LatencyCode
import com.amazon.music.performance.PerformanceConstants.Phase
import org.slf4j.LoggerFactory

/**
 * Orchestration helper for the UI render path phase markers.
 *
 * Markers sample their timestamp on the calling thread, then resolve
 * session/ledger state, the compute/record, and the log on [Handlers.background].
 */
object RenderPathMarkers {
    private val logger = LoggerFactory.getLogger("RenderPathMarkers")

    /** Delta ledger; written only from [resolve]. */
    private val ledger = RenderPathPhaseLedger()

    // Sample the timestamp on the calling thread; everything derived runs in
    // resolve() on the background thread.
    private fun mark(
        latencyCode: PerformanceConstants.LatencyCode,
        phase: Phase,
    ): Boolean {
        if (PerformanceTracker.shouldSkipLatencyTracking(latencyCode.value)) return false
        // The timestamp is taken before posting so background queue delay is not counted in the
        // phase delta.
        val observedAt = SystemClock.elapsedRealtime()
        Handlers.background.post { resolve(latencyCode, phase, observedAt) }
        return true
    }

    /** Marks [Phase.PAGE_COMPOSE] for the current session of [latencyCode]. */
    @JvmStatic
    fun markComposed(latencyCode: PerformanceConstants.LatencyCode): Boolean = mark(latencyCode, Phase.PAGE_COMPOSE)

    /**
     * Marks the first row phase for the current session of the latency code.
     */
    @JvmStatic
    fun markFirstRow(latencyCode: PerformanceConstants.LatencyCode): Boolean = mark(latencyCode, Phase.PAGE_FIRST_ROW)

    /** Marks [Phase.NAV_APPLY] for the current session of [latencyCode]. */
    @JvmStatic
    fun markNavApplied(latencyCode: PerformanceConstants.LatencyCode): Boolean = mark(latencyCode, Phase.NAV_APPLY)

    /** Marks [phase] once per NOW_PLAYING session, timed from the session start. */
    @JvmStatic
    fun markNowPlaying(phase: Phase): Boolean = markOnce(LatencyCode.NOW_PLAYING, phase, sinceStart = true)

    /**
     * Marks [phase] once per NOW_PLAYING session without a timestamp. The first
     * call per leg wins, later ones are dropped.
     */
    @JvmStatic
    fun markNowPlayingOutcome(phase: Phase): Boolean = markOnce(LatencyCode.NOW_PLAYING, phase, sinceStart = false)

    private fun markOnce(
        latencyCode: PerformanceConstants.LatencyCode,
        phase: Phase,
        sinceStart: Boolean,
    ): Boolean {
        if (PerformanceTracker.shouldSkipLatencyTracking(latencyCode.value)) return false
        // Without a live session nothing is posted and the caller gets false.
        val session = PerformanceTracker.getSession(latencyCode) ?: return false
        return postOnce(session, phase, sinceStart)
    }

    /** Marks [Phase.PAGE_LAYOUT]; keyed to the layout pass, not the first composition. */
    @JvmStatic
    fun markPlaced(latencyCode: PerformanceConstants.LatencyCode): Boolean = mark(latencyCode, Phase.PAGE_LAYOUT)

    /**
     * Caller already holds the session; skip this helper's session lookup and
     * enqueue the background compute/record directly.
     */
    @JvmStatic
    fun markSession(
        session: PerformanceSession,
        phase: Phase,
        sinceStart: Boolean,
    ): Boolean {
        if (PerformanceTracker.shouldSkipLatencyTracking(session.latencyCode)) return false
        return postOnce(session, phase, sinceStart)
    }

    /** Posts the once-guarded compute/record/log. */
    private fun postOnce(
        session: PerformanceSession,
        phase: Phase,
        sinceStart: Boolean,
    ): Boolean {
        // Outcome markers carry no timestamp and are recorded as 0ms.
        val observedAt = if (sinceStart) SystemClock.elapsedRealtime() else null
        Handlers.background.post { resolveOnce(session, phase, observedAt) }
        return true
    }

    private fun resolve(
        latencyCode: PerformanceConstants.LatencyCode,
        phase: Phase,
        observedAt: Long,
    ) {
        try {
            // Re-checked because tracking may have been switched off between posting and running.
            if (PerformanceTracker.shouldSkipLatencyTracking(latencyCode.value)) return
            // The session is looked up at resolve time, so a mark posted just before a new session
            // starts is timed against that new session.
            val session = PerformanceTracker.getSession(latencyCode) ?: return
            // Null means this phase already has a delta for the current request id; nothing is
            // added or logged.
            val delta =
                ledger.record(
                    latencyCode.value,
                    session.requestId,
                    session.startTime,
                    phase.value,
                    observedAt,
                ) ?: return
            session.addPhase(phase.value, delta)
            logger.info(
                "{} {} render path {} - {}ms - RequestId: {}",
                "[DMTV_PERF]",
                latencyCode,
                phase.value,
                delta,
                session.requestId,
            )
        } catch (e: Exception) {
            // Failures are logged and swallowed so a bad marker never crashes the background
            // handler.
            logger.error("Error recording render path phase {} for {}", phase.value, latencyCode, e)
        }
    }

    /**
     * Posted from [postOnce] with its optionally captured timestamp. Re-checks
     * the skip gate on the background thread before recording.
     */
    private fun resolveOnce(
        session: PerformanceSession,
        phase: Phase,
        observedAt: Long?,
    ) {
        try {
            if (PerformanceTracker.shouldSkipLatencyTracking(session.latencyCode)) return
            // Only the first call per leg records.
            if (!session.trackOnceLeg(phase.value)) return
            // Clamped at zero so a timestamp taken before the session start never yields a
            // negative duration; e.g. start 1000, observed 980 gives 0.
            val t =
                observedAt?.let { (it - session.startTime).coerceAtLeast(0L) } ?: 0L
            session.addMarkerPhase(phase.value, t)
            logger.info(
                "{} {} {} - {}ms - RequestId: {}",
                "[DMTV_PERF]",
                session.latencyCode,
                phase.value,
                t,
                session.requestId,
            )
        } catch (e: Exception) {
            logger.error("Error recording phase {} for {}", phase.value, session.latencyCode, e)
        }
    }
}
