/*
 * Times user-facing operations as sessions, one per latency code, held in a concurrent map keyed
 * by the code's string value. A start puts a session in the map and schedules a 30-second timeout.
 * Phases are then added to that session, either by start/complete pairs, by measured durations, or
 * by wrapping a block. Completion, cancellation and timeout all remove a session only if the map
 * still holds that exact object, so at most one of them acts on a given session; completion and
 * timeout emit it through ClientPerformanceTracker. Nothing is tracked until initialize or
 * setPerformanceTrackingEnabled loads a non-empty set of enabled codes, because every check treats
 * a code outside that set as skipped.
 */
package com.amazon.music.performance

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import com.amazon.music.app.Handlers
import com.amazon.music.performance.PerformanceConstants.ColdStartPhase
import com.amazon.music.performance.PerformanceConstants.LatencyCode
import com.amazon.music.performance.PerformanceConstants.Operation
import com.amazon.music.performance.PerformanceConstants.Phase
import com.amazon.music.performance.PerformanceConstants.Subtype
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Manages LatencyInfo performance tracking sessions.
 */
object PerformanceTracker {

    private val logger: Logger = LoggerFactory.getLogger("PerformanceTracker")

    /**
     * Delay before a started session's timeout task fires; if the session is still in the map by
     * then, it is emitted flagged as timed out.
     */
    private const val SESSION_TIMEOUT_SECONDS = 30L

    /**
     * For these codes a second start while a session is active is dropped, and the first session
     * keeps its start. For example, SEARCH_SUGGESTIONS starts at t=100 and again at t=250, and the
     * session is still measured from 100.
     */
    private val COALESCING_LATENCY_CODES = setOf(
        LatencyCode.SEARCH_SUGGESTIONS,
        LatencyCode.PLAYBACK_ACTION,
    )

    /**
     * Holds at most one session per code value. Most removals use remove(key, value), so a caller
     * only removes the session it captured, never one that replaced it.
     */
    private val activeSessions = ConcurrentHashMap<String, PerformanceSession>()

    /**
     * Timeouts run on this single daemon thread, not on Handlers.background, so
     * handleSessionTimeout can run at the same time as posted completions. The map's atomic remove
     * decides which of them takes the session.
     */
    private val timeoutScheduler = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "PerformanceTracker-Timeout").apply { isDaemon = true }
    }

    /**
     * Volatile because these flags are written under the object lock or by
     * setPerformanceTrackingEnabled, and read from any thread without locking.
     */
    @Volatile
    private var imageTrackingOn: Boolean = false

    @Volatile
    private var enabledLatencyCodes: Set<String> = emptySet()

    /**
     * Set once, inside the lock. It is read first outside the lock as a fast path.
     */
    private var isInitialized = false

    /**
     * Loads the enabled codes and the image flag from preferences once, using double-checked
     * locking on the object. A null context returns without marking initialization, so a later
     * call that has a context can still load.
     */
    private fun ensureInitialized(context: Context?) {
        if (isInitialized || context == null) return
        synchronized(this) {
            if (isInitialized) return
            try {
                val sharedPref = context.getSharedPreferences("performance_tracking", Context.MODE_PRIVATE)
                // getStringSet may return null, which falls back to an empty set; toSet copies the
                // result into a set this object owns.
                enabledLatencyCodes = sharedPref.getStringSet("performance_tracking_enabled_latency_codes", emptySet())?.toSet() ?: emptySet()
                imageTrackingOn = sharedPref.getBoolean("performance_tracking_image_enabled", false)
                PerfLog.marker(logger, "{} PerformanceTracker initialized - enabledCodes: {}, isImageTrackingEnabled: {}",
                    "[DMTV_PERF]",
                    enabledLatencyCodes, imageTrackingOn)
            } catch (t: Throwable) {
                logger.error("{} Error initializing from SharedPreferences, defaulting to disabled", "[DMTV_PERF]", t)
                enabledLatencyCodes = emptySet()
                imageTrackingOn = false
            }
            // Reached after a failure too, so a failed load is not retried, and tracking stays
            // disabled until setPerformanceTrackingEnabled is called.
            isInitialized = true
        }
    }

    /**
     * Gives the default phase name used as the leg prefix in timeNetworkRequest when no phase name
     * is passed. The when covers the enum exhaustively, so a new LatencyCode will not compile
     * until it is given a branch here.
     */
    private fun getPhase(latencyCode: LatencyCode): Phase = when (latencyCode) {
        LatencyCode.BROWSE_HOME, LatencyCode.NOW_PLAYING, LatencyCode.LIBRARY_PAGE,
        LatencyCode.ARTIST_DETAIL_PAGE, LatencyCode.SEARCH_SUGGESTIONS,
        LatencyCode.SEARCH_RESULTS, LatencyCode.PLAYLIST_DETAIL_PAGE,
        LatencyCode.FIND_PAGE, LatencyCode.LIVE_VIDEOS, LatencyCode.ALBUM_DETAIL_PAGE,
        LatencyCode.VIDEO_NOW_PLAYING, LatencyCode.APP_COLD_START,
        LatencyCode.PODCAST_DETAIL_PAGE, LatencyCode.PODCAST_HOME_PAGE,
        LatencyCode.PODCAST_CURATED_PAGE, LatencyCode.VIDEO_PODCAST_NOW_PLAYING,
        LatencyCode.NOW_PLAYING_DISCOVERY -> Phase.SERVER_TEMPLATE_FETCH
        LatencyCode.AUDIO_VIDEO_SWITCH -> Phase.RENDERING
        LatencyCode.PLAYBACK_ACTION -> Phase.RENDERING
        LatencyCode.PLAYBACK_RESUME -> Phase.RENDERING
        LatencyCode.NAV_BAR -> Phase.RENDERING
        LatencyCode.VIDEO_TILE_PREVIEW -> Phase.RENDERING
        LatencyCode.AD_LOAD -> Phase.NETWORK_REQUEST
    }

    // ---- Public API ----------------------------------------------------------

    @JvmStatic
    fun initialize(context: Context) = ensureInitialized(context)

    /**
     * Replaces the enabled codes and image flag in memory, persists them, and then cancels
     * sessions whose codes are no longer enabled. Initialization runs first, so on a first call
     * the comparison below is made against the persisted state rather than the empty default.
     */
    @JvmStatic
    @JvmOverloads
    fun setPerformanceTrackingEnabled(
        context: Context,
        enabledCodes: Set<String>,
        latencyEndpointUrl: String,
        imageTrackingEnabled: Boolean = false,
    ) {
        ensureInitialized(context)
        // Set equality; order doesn't matter.
        val unchanged = enabledLatencyCodes == enabledCodes
        // Captured before the assignment below overwrites the old set.
        val wasEmpty = enabledLatencyCodes.isEmpty()
        enabledLatencyCodes = enabledCodes
        imageTrackingOn = imageTrackingEnabled
        try {
            // The query string is not persisted
            val endpoint = latencyEndpointUrl.split("?")[0]
            val sharedPref = context.getSharedPreferences("performance_tracking", Context.MODE_PRIVATE)
            // apply() writes asynchronously, so failures in the write itself do not reach the
            // catch below.
            sharedPref.edit()
                .putStringSet("performance_tracking_enabled_latency_codes", enabledCodes)
                .putBoolean("performance_tracking_image_enabled", imageTrackingEnabled)
                .putString("performance_tracking_latency_endpoint_url", endpoint)
                .apply()
            PerfLog.marker(logger, "{} Persisted tracking state: codes={}, imageTracking: {}, endpoint={}",
                "[DMTV_PERF]", enabledCodes, imageTrackingEnabled, endpoint)
        } catch (t: Throwable) {
            logger.error("{} Error persisting tracking preference", "[DMTV_PERF]", t)
        }
        // The preferences are persisted even when the codes are unchanged, so a new endpoint or
        // image flag is still saved.
        if (unchanged) {
            logger.debug("{} Performance tracking state unchanged", "[DMTV_PERF]")
            return
        }
        // Uses the codes of live sessions, not the old enabled set. For example, active sessions
        // {A, B} with new codes {B} give removedCodes {A}. When the old set was empty, no session
        // could have started, so nothing is collected.
        val previousCodes: Set<String> = if (!wasEmpty) activeSessions.keys.toSet() else emptySet()
        val removedCodes = previousCodes - enabledCodes
        // If everything is now disabled, every session is dropped at once instead of cancelling
        // code by code.
        if (!wasEmpty && enabledCodes.isEmpty()) {
            Handlers.background.post {
                clearAllSessions()
                PerfLog.marker(logger, "{} Cleared all sessions \u2014 all codes disabled", "[DMTV_PERF]")
            }
        } else if (removedCodes.isNotEmpty()) {
            // Each cancelLatencyTracking(code) call posts again and looks the session up at that
            // point, so a session started in between for a removed code is also cancelled.
            Handlers.background.post {
                for (removed in removedCodes) {
                    // Strings that fromValue does not map to a code are skipped.
                    val code = LatencyCode.fromValue(removed)
                    if (code != null) {
                        cancelLatencyTracking(code)
                        PerfLog.marker(logger, "{} Cancelled session for removed code: {}", "[DMTV_PERF]", removed)
                    }
                }
            }
        }
    }

    // Coalescing codes keep the session already running; any other code replaces it.
    @JvmStatic
    fun startLatencyTracking(
        latencyCode: LatencyCode,
        operation: Operation,
        subtype: Subtype,
        capturedStartTime: Long = SystemClock.elapsedRealtime(),
    ) {
        try {
            // A code that is not in the enabled set creates no session and schedules no timeout.
            if (shouldSkipLatencyTracking(latencyCode.value)) {
                logger.debug("{} Performance tracking disabled by server weblab for {}", "[DMTV_PERF]", latencyCode)
                return
            }

            val session = PerformanceSession(latencyCode.value, operation.value, subtype.value)
            // Lets a caller pass a timestamp taken earlier than this call; the default parameter
            // value is the current elapsedRealtime.
            session.startTime = capturedStartTime
            // putIfAbsent is atomic, so two racing starts of a coalescing code leave exactly one
            // session. A non-coalescing code uses put, which returns the session it displaced, and
            // that session is cleaned up below without being emitted.
            val previousSession = if (latencyCode in COALESCING_LATENCY_CODES) {
                if (activeSessions.putIfAbsent(latencyCode.value, session) != null) {
                    logger.debug("{} Coalescing repeat START for {} into the active session", "[DMTV_PERF]", latencyCode)
                    return
                }
                null
            } else {
                activeSessions.put(latencyCode.value, session)
            }
            previousSession?.cleanup()

            // A NAV_BAR superseded marker stored by markSupersededLaunchCohort before this session
            // existed is applied here. getAndSet(null) consumes it, so it marks only one session.
            if (latencyCode == LatencyCode.NAV_BAR) {
                val supersededBy = pendingSupersededNavBar.getAndSet(null)
                if (supersededBy != null) session.supersededByDeeplink = supersededBy
            }

            // Start timeout timer for this session
            val timeoutTask = timeoutScheduler.schedule(Runnable {
                // The closure holds this session object, so the timeout removes it only if it is
                // still the mapped session, and not a later one for the same code.
                handleSessionTimeout(session)
            }, SESSION_TIMEOUT_SECONDS, TimeUnit.SECONDS)

            // Store the timeout task in the session for cleanup
            session.timeoutTask = timeoutTask

            // NOW_PLAYING_DISCOVERY does not take over the active request ID
            if (latencyCode != LatencyCode.NOW_PLAYING_DISCOVERY) {
                // Every start except NOW_PLAYING_DISCOVERY makes this session's request id the
                // active one, replacing whatever was there.
                PerformanceRequestIdManager.activeRequestId = session.requestId
            }

            // Read before posting, because previousSession is not used after this point.
            val overwrittenRequestId = previousSession?.requestId
            Handlers.background.post {
                if (overwrittenRequestId != null) {
                    logger.warn("{} Overwrote active session for {} (requestId={}) with no terminal event", "[DMTV_PERF]", latencyCode, overwrittenRequestId)
                }
                PerfLog.marker(logger, "{} Started latency tracking: {} - {} - {} - RequestId: {}",
                    "[DMTV_PERF]",
                    latencyCode, operation, subtype, session.requestId)
            }
        } catch (e: Exception) {
            logger.error("Error starting latency tracking for {}", latencyCode, e)
        }
    }

    /**
     * Captures the mapped session now. If a new start replaces it before the posted work runs, the
     * conditional remove fails and the new session survives.
     */
    @JvmStatic
    fun cancelLatencyTracking(latencyCode: LatencyCode) =
        cancelLatencyTracking(latencyCode, activeSessions[latencyCode.value])

    /**
     * The check and the cancel both happen per code at call time; the actual removal is posted.
     */
    @JvmStatic
    fun cancelSupersededLaunchCohort(supersededBy: String) {
        for (code in PerformanceConstants.HOME_COHORT_CODES) {
            if (isTrackingActive(code)) {
                logger.info("{} Cancelling {} \u2014 superseded by {} (home never rendered)", "[DMTV_PERF]", code, supersededBy)
                cancelLatencyTracking(code)
            }
        }
    }

    @JvmStatic
    fun clearPendingSupersededNavBar() {
        pendingSupersededNavBar.set(null)
    }

    /**
     * Runs on the caller's thread. Only enabled codes with a live session are affected.
     */
    @JvmStatic
    fun dropPhase(latencyCodes: List<LatencyCode>, phase: Phase) {
        for ((code, session) in liveSessions(latencyCodes)) {
            if (isCurrentSession(code, session)) session.dropPhase(phase.value)
        }
    }

    /**
     * Removes expectedSession on the background handler and discards it without emitting. A null
     * or already-replaced session does nothing beyond a debug log.
     */
    @JvmStatic
    fun cancelLatencyTracking(latencyCode: LatencyCode, expectedSession: PerformanceSession?) {
        Handlers.background.post {
            try {
                val session = expectedSession?.takeIf { activeSessions.remove(latencyCode.value, it) }
                if (session == null) {
                    logger.debug("{} No active session found to cancel for: {}", "[DMTV_PERF]", latencyCode)
                    return@post
                }
                session.cleanup()
                val activeRequestId = PerformanceRequestIdManager.activeRequestId
                // The active request id is cleared only if it still belongs to this session; a
                // later start may already own it.
                if (activeRequestId != null && activeRequestId == session.requestId) {
                    PerformanceRequestIdManager.clearActiveRequestId()
                }
                PerfLog.marker(logger, "{} Cancelled latency tracking (no metrics emitted): {} - RequestId: {}",
                    "[DMTV_PERF]",
                    latencyCode, session.requestId)
            } catch (t: Throwable) {
                logger.error("{} Error cancelling latency tracking for {}", "[DMTV_PERF]", latencyCode, t)
            }
        }
    }

    /**
     * Returns the live object. Callers can keep it and pass it to isCurrentSession or to the
     * session-bound addPhaseDuration.
     */
    @JvmStatic
    fun getSession(latencyCode: LatencyCode): PerformanceSession? =
        activeSessions[latencyCode.value]

    @JvmStatic
    fun completeLatencyTracking(latencyCode: LatencyCode) = completeLatencyTrackingInternal(latencyCode.value)

    /**
     * The session is captured on the caller's thread, then removed on the background handler only
     * if it is still mapped. After complete and cleanup, it is emitted unless its code has been
     * disabled since it started, or it is a NAV_BAR superseded by an operation that leaves the
     * chrome.
     */
    private fun completeLatencyTrackingInternal(latencyCode: String) {
        val expected = activeSessions[latencyCode]
        Handlers.background.post {
            try {
                val session = expected?.takeIf { activeSessions.remove(latencyCode, it) }
                if (session == null) {
                    logger.warn("{} No active session found for latencyCode: {}", "[DMTV_PERF]", latencyCode)
                    return@post
                }

                session.complete()
                session.cleanup()

                // Checked at completion, so codes disabled after a session started do not emit it.
                if (shouldSkipLatencyTracking(latencyCode)) {
                    PerfLog.marker(logger, "{} Performance tracking disabled - not emitting latencyInfo for {}", "[DMTV_PERF]", latencyCode)
                } else if (isSupersededChromeRender(session)) {
                    logger.info("{} Dropping {} - superseded by {}, its destination replaced the chrome",
                        "[DMTV_PERF]", latencyCode, session.supersededByDeeplink)
                } else {
                    emitLatencyInfoEvent(session)
                }

                // Same ownership rule as in cancellation: the id is cleared only if no other
                // session has taken it.
                val activeRequestId = PerformanceRequestIdManager.activeRequestId
                if (activeRequestId != null && activeRequestId == session.requestId) {
                    PerformanceRequestIdManager.clearActiveRequestId()
                }
                PerfLog.marker(logger, "{} Completed latency tracking: {} - Total: {}ms - RequestId: {}",
                    "[DMTV_PERF]",
                    latencyCode,
                    session.totalDuration,
                    session.requestId)
            } catch (e: Exception) {
                logger.error("{} Error completing latency tracking for {}", "[DMTV_PERF]", latencyCode, e)
            }
        }
    }

    // A completion only belongs to the session it was timed against. Once that session has gone --
    // closed by its own timeout, or replaced by a new start -- a block that finishes afterwards
    // must not write into whatever owns the slot now.
    private fun stillCurrent(latencyCode: LatencyCode, session: PerformanceSession): Boolean =
        activeSessions[latencyCode.value] === session

    /**
     * Compares by identity. An equal but different session object is not current.
     */
    @JvmStatic
    fun isCurrentSession(latencyCode: LatencyCode, session: PerformanceSession): Boolean =
        stillCurrent(latencyCode, session)

    /**
     * Runs on the timeout thread. The atomic remove means that if completion or cancellation
     * already took the session, this returns after logging.
     */
    private fun handleSessionTimeout(expected: PerformanceSession) {
        val latencyCode = expected.latencyCode
        try {
            val session = if (activeSessions.remove(latencyCode, expected)) expected else null
            if (session == null) {
                logger.debug("{} Timeout for a session no longer active: {} - RequestId: {}",
                    "[DMTV_PERF]", latencyCode, expected.requestId)
                return
            }

            // On timeout, any session carrying a superseded marker is dropped without emitting,
            // whatever its code.
            session.supersededByDeeplink?.let { supersededBy ->
                logger.info("{} Dropping timed-out {} \u2014 superseded by {} - RequestId: {}",
                    "[DMTV_PERF]", latencyCode, supersededBy, session.requestId)
                session.cleanup()
                return
            }

            // A timed-out session still emits, flagged as timed out.
            session.timedOut = true
            // complete() runs after timedOut is set, so the emitted session carries the flag.
            session.complete()
            emitLatencyInfoEvent(session)

            session.cleanup()
            logger.warn("{} Session timeout: {} - Elapsed: {}ms - RequestId: {}",
                "[DMTV_PERF]",
                latencyCode, session.totalDuration, session.requestId)
        } catch (e: Exception) {
            logger.error("Error handling session timeout for {}", latencyCode, e)
        }
    }

    /**
     * Returns milliseconds since the session's start time. For example, a start at 1000 read at
     * 1450 gives 450. An unknown or inactive code returns 0.
     */
    @JvmStatic
    fun getElapsedTime(latencyCode: String): Long {
        return try {
            activeSessions[latencyCode]?.let { session ->
                SystemClock.elapsedRealtime() - session.startTime
            } ?: run {
                logger.warn("No active session found for latencyCode: {}", latencyCode)
                0L
            }
        } catch (e: Exception) {
            logger.error("Error getting elapsed time for {}", latencyCode, e)
            0L
        }
    }

    /**
     * Clears all sessions, then stops the timeout scheduler, waiting up to one second before
     * forcing it. The scheduler is a val and is never recreated, so shutdown is final.
     */
    @JvmStatic
    fun shutdown() {
        synchronized(this) {
            logger.info("{} Shutting down PerformanceTracker", "[DMTV_PERF]")
            clearAllSessions()

            // Shutdown the timeout scheduler
            try {
                timeoutScheduler.shutdown()
                if (timeoutScheduler.awaitTermination(1, TimeUnit.SECONDS)) {
                    logger.info("{} Timeout scheduler shutdown gracefully", "[DMTV_PERF]")
                } else {
                    timeoutScheduler.shutdownNow()
                    logger.warn("{} Timeout scheduler forced shutdown", "[DMTV_PERF]")
                }
            } catch (e: InterruptedException) {
                timeoutScheduler.shutdownNow()
                // Restores the interrupt flag that awaitTermination cleared.
                Thread.currentThread().interrupt()
                logger.warn("{} Timeout scheduler shutdown interrupted", "[DMTV_PERF]", e)
            }

            logger.info("{} PerformanceTracker shutdown complete", "[DMTV_PERF]")
        }
    }

    /**
     * Marks the home cohort sessions as superseded. NAV_BAR is marked only when supersededBy is a
     * chrome-leaving operation. On completion only such a NAV_BAR is dropped; on timeout any
     * marked session is dropped.
     */
    @JvmStatic
    fun markSupersededLaunchCohort(supersededBy: String) {
        val navSuperseding = supersededBy in PerformanceConstants.CHROME_LEAVING_DEEPLINK_OPERATIONS

        for (code in PerformanceConstants.HOME_COHORT_CODES) {
            if (code == LatencyCode.NAV_BAR && !navSuperseding) continue

            val session = activeSessions[code.value]
            if (session == null) {
                // Not started yet: the NAV_BAR session picks this up when it starts.
                if (code == LatencyCode.NAV_BAR) pendingSupersededNavBar.set(supersededBy)
                continue
            }

            session.supersededByDeeplink = supersededBy
            logger.info("{} Marking {} superseded by {} \u2014 it will not emit", "[DMTV_PERF]", code, supersededBy)
        }
    }

    /**
     * Uses the same object lock as initialization and shutdown. Each session is cleaned up before
     * the map is emptied. The active request id is left unchanged.
     */
    @JvmStatic
    fun clearAllSessions() {
        synchronized(this) {
            activeSessions.values.forEach { it.cleanup() }
            activeSessions.clear()
            logger.info("Cleared all active latency sessions")
        }
    }

    // ---- Internal helpers ----------------------------------------------------

    private fun startPhaseInternal(latencyCode: String, phase: String) {
        // The session is looked up when the posted work runs, not at call time, so the phase goes
        // to whichever session holds the code then.
        Handlers.background.post {
            try {
                if (!isLatencyCodeEnabled(latencyCode)) {
                    logger.debug("{} Performance tracking disabled for {}, phase: {}", "[DMTV_PERF]", latencyCode, phase)
                    return@post
                }
                val session = activeSessions[latencyCode]
                if (session != null) {
                    session.startPhase(phase)
                    logger.debug("{} Started phase timing: {} - {}", "[DMTV_PERF]", latencyCode, phase)
                } else {
                    logger.debug("{} No active session found for {}, phase: {}", "[DMTV_PERF]", latencyCode, phase)
                }
            } catch (e: Exception) {
                logger.error("Error starting phase {} for {}", phase, latencyCode, e)
            }
        }
    }

    /**
     * Posts like startPhaseInternal. The final "no session" debug log also covers a mapped session
     * whose completePhase returned null.
     */
    private fun completePhaseInternal(latencyCode: String, phase: String) {
        Handlers.background.post {
            try {
                if (!isLatencyCodeEnabled(latencyCode)) {
                    logger.debug("{} Performance tracking disabled - ignoring phase completion for {}", "[DMTV_PERF]", phase)
                    return@post
                }
                val session = activeSessions[latencyCode]
                if (session != null) {
                    session.completePhase(phase)?.let { duration ->
                        logger.debug("{} Completed phase timing: {} - {} - {}ms", "[DMTV_PERF]", latencyCode, phase, duration)
                        return@post
                    }
                }
                logger.debug("{} No active session found for: {} - {}", "[DMTV_PERF]", latencyCode, phase)
            } catch (e: Exception) {
                logger.error("Error completing phase {} for {}", phase, latencyCode, e)
            }
        }
    }

    /**
     * When expected is given, the duration is dropped if the map now holds a different session.
     * Without it, the duration goes to whatever session is mapped when the post runs.
     */
    private fun addPhaseDurationInternal(latencyCode: String, phase: String, durationMs: Long, expected: PerformanceSession? = null) {
        Handlers.background.post {
            try {
                if (!isLatencyCodeEnabled(latencyCode)) {
                    logger.debug("{} Performance tracking disabled - ignoring phase {} for {}", "[DMTV_PERF]", phase, latencyCode)
                    return@post
                }
                val session = activeSessions[latencyCode]
                if (session != null) {
                    if (expected != null && session !== expected) {
                        logger.debug("{} Dropping phase {} for a rotated session: {}", "[DMTV_PERF]", phase, latencyCode)
                        return@post
                    }
                    session.addPhase(phase, durationMs)
                    logger.debug("{} Added phase {} to {}: {}ms", "[DMTV_PERF]", phase, latencyCode, durationMs)
                } else {
                    logger.warn("{} No active session found for latencyCode: {}, phase: {}", "[DMTV_PERF]", latencyCode, phase)
                }
            } catch (e: Exception) {
                logger.error("Error adding phase {} to {}", phase, latencyCode, e)
            }
        }
    }

    /**
     * The image-gate wait phase is recorded before handing off, so it is part of the emitted data.
     * Emission failures are logged, never thrown.
     */
    private fun emitLatencyInfoEvent(session: PerformanceSession) {
        try {
            session.recordImageGateWaitPhase()
            ClientPerformanceTracker.emitLatencyInfo(session)
            logger.debug("{} Emitted latencyInfo event for {}", "[DMTV_PERF]", session.latencyCode)
        } catch (e: Exception) {
            logger.error("Error emitting latencyInfo event for {}", session.latencyCode, e)
        }
    }

    /**
     * Returns the latency codes that currently have an active session.
     */
    @JvmStatic
    fun getActiveLatencyCodes(): List<LatencyCode> {
        return try {
            // Maps each key back to its enum by linear search; a key matching no enum value is
            // left out.
            activeSessions.keys.mapNotNull { key ->
                LatencyCode.values().find { it.value == key }
            }
        } catch (e: Exception) {
            logger.debug("Error getting active latency codes", e)
            emptyList()
        }
    }

    /**
     * Returns a copy of the map, so callers can iterate without seeing later changes; the session
     * objects themselves are shared.
     */
    @JvmStatic
    fun getActiveSessions(): Map<String, PerformanceSession> =
        ConcurrentHashMap(activeSessions)

    /**
     * True when at least one code is enabled.
     */
    @JvmStatic
    fun isPerformanceTrackingEnabled(): Boolean = enabledLatencyCodes.isNotEmpty()

    @JvmStatic
    fun isImageTrackingEnabled(): Boolean = imageTrackingOn

    /** Returns true if any latency tracking is enabled and there are active sessions. */
    @JvmStatic
    fun hasActiveTracking(): Boolean = isPerformanceTrackingEnabled() && activeSessions.isNotEmpty()

    @JvmStatic
    fun isLatencyCodeEnabled(latencyCode: String): Boolean =
        !shouldSkipLatencyTracking(latencyCode)

    /**
     * With an empty enabled set, every code is skipped.
     */
    private fun shouldSkipFeatureTracking(latencyCode: String): Boolean {
        return latencyCode !in enabledLatencyCodes
    }

    @JvmStatic
    fun shouldSkipLatencyTracking(latencyCode: String): Boolean {
        return shouldSkipFeatureTracking(latencyCode)
    }

    /**
     * Only checks for a mapped session; it does not check whether the code is enabled.
     */
    @JvmStatic
    fun isTrackingActive(latencyCode: LatencyCode): Boolean {
        return try {
            activeSessions.containsKey(latencyCode.value)
        } catch (e: Exception) {
            logger.debug("Error checking tracking status for {}", latencyCode, e)
            false
        }
    }

    // ---- Public: start/complete/add -----------------------------------------

    @JvmStatic
    fun startLatencyTracking(latencyCode: LatencyCode, operation: Operation, subtype: Subtype) =
        startLatencyTracking(latencyCode, operation, subtype, SystemClock.elapsedRealtime())

    /**
     * Each single-code startPhase overload forwards to the posted startPhaseInternal.
     */
    @JvmStatic
    fun startPhase(latencyCode: LatencyCode, phase: Phase) = startPhaseInternal(latencyCode.value, phase.value)

    @JvmStatic
    fun startPhase(latencyCode: LatencyCode, phase: ColdStartPhase) = startPhaseInternal(latencyCode.value, phase.value)

    // Allows string phase names for dynamic phases
    @JvmStatic
    fun startPhase(latencyCode: LatencyCode, phaseName: String) = startPhaseInternal(latencyCode.value, phaseName)

    /**
     * Each single-code completePhase overload forwards to the posted completePhaseInternal.
     */
    @JvmStatic
    fun completePhase(latencyCode: LatencyCode, phase: Phase) = completePhaseInternal(latencyCode.value, phase.value)

    @JvmStatic
    fun completePhase(latencyCode: LatencyCode, phase: ColdStartPhase) = completePhaseInternal(latencyCode.value, phase.value)

    // Allows string phase names for dynamic phases
    @JvmStatic
    fun completePhase(latencyCode: LatencyCode, phaseName: String) = completePhaseInternal(latencyCode.value, phaseName)

    /**
     * Unlike the single-code form, this runs synchronously on the caller's thread.
     */
    @JvmStatic
    fun completePhase(latencyCodes: List<LatencyCode>, phase: Phase) {
        for ((code, session) in liveSessions(latencyCodes)) {
            if (isCurrentSession(code, session)) session.completePhase(phase.value)
        }
    }

    /**
     * Runs synchronously, like the list form of completePhase.
     */
    @JvmStatic
    fun startPhase(latencyCodes: List<LatencyCode>, phase: Phase) {
        for ((_, session) in liveSessions(latencyCodes)) {
            session.startPhase(phase.value)
        }
    }

    /**
     * Each single-code timePhase overload wraps its code in a one-element list and goes through
     * the list version.
     */
    @JvmStatic
    fun timePhase(latencyCode: LatencyCode, phase: ColdStartPhase, block: Runnable) =
        timePhaseInternal(latencyCode, phase.value, block)

    @JvmStatic
    fun timePhase(latencyCode: LatencyCode, phase: Phase, block: Runnable) =
        timePhaseInternal(latencyCode, phase.value, block)

    @JvmStatic
    fun timePhase(latencyCode: LatencyCode, phaseName: String, block: Runnable) =
        timePhaseInternal(latencyCode, phaseName, block)

    @JvmStatic
    fun timePhase(latencyCodes: List<LatencyCode>, phase: Phase, block: Runnable) =
        timePhaseInternal(latencyCodes, phase.value, block)

    private fun timePhaseInternal(latencyCode: LatencyCode, phase: String, block: Runnable) =
        timePhaseInternal(listOf(latencyCode), phase, block)

    /**
     * Binds sessions before the block runs. If none are live, the block runs untimed. An exception
     * from the block still completes the phase for sessions that are still current, then
     * propagates.
     */
    private fun timePhaseInternal(latencyCodes: List<LatencyCode>, phase: String, block: Runnable) {
        val sessions = liveSessions(latencyCodes)
        if (sessions.isEmpty()) {
            logger.debug("{} Tracking disabled or no active session for {}, phase: {} - executing block without timing",
                "[DMTV_PERF]", latencyCodes, phase)
            block.run()
            return
        }
        for ((_, session) in sessions) {
            // A newly started rendering phase lifts the session's image-gate suppression
            if (session.startPhase(phase) != null && phase == Phase.RENDERING.value) {
                // Posted so the release runs on the background handler.
                Handlers.background.post { session.releaseImageGateSuppression() }
            }
        }
        try {
            block.run()
        } finally {
            for ((code, session) in sessions) {
                if (stillCurrent(code, session)) session.completePhase(phase)
            }
        }
    }

    /**
     * Keeps the input order and drops codes that are disabled or have no session.
     */
    private fun liveSessions(latencyCodes: List<LatencyCode>): List<Pair<LatencyCode, PerformanceSession>> =
        boundSessions(latencyCodes.filter { !shouldSkipLatencyTracking(it.value) })

    /**
     * Pairs each code with the session mapped at this moment; a later replacement is caught by
     * stillCurrent.
     */
    private fun boundSessions(sessions: List<LatencyCode>): List<Pair<LatencyCode, PerformanceSession>> =
        sessions.mapNotNull { code -> activeSessions[code.value]?.let { session -> code to session } }

    @JvmStatic
    fun addPhaseDuration(latencyCode: LatencyCode, phase: Phase, durationMs: Long) =
        addPhaseDurationInternal(latencyCode.value, phase.value, durationMs)

    @JvmStatic
    fun addPhaseDuration(latencyCode: LatencyCode, phase: ColdStartPhase, durationMs: Long) =
        addPhaseDurationInternal(latencyCode.value, phase.value, durationMs)

    // Binds the sample to a captured session so it cannot land in a session that replaced it in between.
    @JvmStatic
    fun addPhaseDuration(latencyCode: LatencyCode, phase: ColdStartPhase, durationMs: Long, session: PerformanceSession) =
        addPhaseDurationInternal(latencyCode.value, phase.value, durationMs, session)

    /**
     * Runs synchronously, with no enabled-code check; a code with no session is ignored.
     */
    fun updateSessionSubtype(latencyCode: LatencyCode, newSubtype: String) {
        val session = activeSessions[latencyCode.value] ?: return
        logger.info("{} Updating subtype for {}: {} → {}",
            "[DMTV_PERF]", latencyCode, session.subtype, newSubtype)
        session.subtype = newSubtype
    }

    // ---- Network and cache timing -------------------------------------------

    /**
     * Captures [url] only when performance tracking is active AND the URL path ends with a
     * tracked endpoint segment, and returns that segment paired with the codes tracking it.
     */
    private fun trackedSegmentAndSessions(url: String): Pair<String, List<LatencyCode>>? {
        // Returns null unless tracking is active. Uri's lastPathSegment leaves out the query, so
        // "x/y/s?q=1" yields "s". The result keeps only enabled active codes whose tracked
        // endpoints contain that segment.
        if (!hasActiveTracking()) return null
        val activeCodes = getActiveLatencyCodes()
        if (activeCodes.isEmpty()) return null
        val lastSegment = Uri.parse(url).lastPathSegment ?: return null
        val sessions = activeCodes.filter { code ->
            !shouldSkipLatencyTracking(code.value) && lastSegment in PerformanceConstants.LATENCY_CODE_TO_TRACKED_ENDPOINTS[code].orEmpty()
        }
        return sessions.takeIf { it.isNotEmpty() }?.let { lastSegment to it }
    }

    /**
     * Only sessions for which trackNetworkCall(segment) returns true get a leg. The leg name is
     * phaseName, or the code's getPhase value when phaseName is null or empty, followed by "-" and
     * the segment. For example, a BROWSE_HOME session and segment "s" give "<SERVER_TEMPLATE_FETCH
     * value>-s".
     */
    @JvmStatic
    @JvmOverloads
    fun <T> timeNetworkRequest(url: String, phaseName: String? = null, block: () -> T): T {
        val (segment, codes) = trackedSegmentAndSessions(url) ?: return block()
        val counted = boundSessions(codes).filter { (_, session) -> session.trackNetworkCall(segment) }
        if (counted.isEmpty()) return block()
        val legs = counted.map { (code, session) ->
            val name = if (!phaseName.isNullOrEmpty()) phaseName else getPhase(code).value
            Triple(code, session, "$name-$segment")
        }
        for ((_, session, leg) in legs) {
            session.startPhase(leg)
        }
        try {
            return block()
        } finally {
            for ((code, session, leg) in legs) {
                if (stillCurrent(code, session)) session.completePhase(leg)
            }
        }
    }

    /**
     * The time is recorded only when the block returns normally. trackOnceLeg lets each session
     * record this leg once, so a second read for the same segment adds nothing.
     */
    @JvmStatic
    fun <T> timeCacheRead(url: String, block: () -> T): T {
        val (segment, codes) = trackedSegmentAndSessions(url) ?: return block()
        val leg = "${Phase.CACHE_TEMPLATE_READ.value}-$segment"
        val sessions = boundSessions(codes)
        val start = SystemClock.elapsedRealtime()
        val result = block()
        val elapsed = SystemClock.elapsedRealtime() - start
        for ((code, session) in sessions) {
            if (stillCurrent(code, session) && session.trackOnceLeg(leg)) session.addPhase(leg, elapsed)
        }
        return result
    }

    /**
     * Records the parse time when the block throws too, then rethrows. A non-null result counts as
     * parsed: it also counts a network call and marks the template fetched.
     */
    @JvmStatic
    fun <T> timeCacheParse(url: String, block: () -> T): T {
        val (segment, codes) = trackedSegmentAndSessions(url) ?: return block()
        val leg = "${Phase.CACHE_TEMPLATE_PARSE.value}-$segment"
        val sessions = boundSessions(codes)
        val start = SystemClock.elapsedRealtime()
        val result = try {
            block()
        } catch (t: Throwable) {
            val elapsed = SystemClock.elapsedRealtime() - start
            for ((code, session) in sessions) {
                if (stillCurrent(code, session) && session.trackOnceLeg(leg)) session.addPhase(leg, elapsed)
            }
            throw t
        }
        val parsed = result != null
        val elapsed = SystemClock.elapsedRealtime() - start
        for ((code, session) in sessions) {
            if (stillCurrent(code, session)) {
                if (session.trackOnceLeg(leg)) session.addPhase(leg, elapsed)
                // A parsed cached template stands in for the network fetch
                if (parsed) {
                    session.trackNetworkCall(segment)
                    session.markTemplateFetched()
                }
            }
        }
        return result
    }

    /**
     * Holds a NAV_BAR superseded marker until the next NAV_BAR start consumes it or
     * clearPendingSupersededNavBar resets it.
     */
    private val pendingSupersededNavBar = AtomicReference<String?>(null)

    /**
     * True only for a NAV_BAR session whose marker is a chrome-leaving operation; an unmarked
     * session gives false.
     */
    private fun isSupersededChromeRender(session: PerformanceSession): Boolean {
        if (session.latencyCode != LatencyCode.NAV_BAR.value) return false
        return session.supersededByDeeplink in PerformanceConstants.CHROME_LEAVING_DEEPLINK_OPERATIONS
    }
}
