package com.amazon.music.performance

import android.os.SystemClock
import com.amazon.music.app.Handlers
import com.google.gson.Gson
import java.util.UUID
import java.util.concurrent.ScheduledFuture
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Thread-safe session container for performance tracking.
 * Manages all mutable state for a single performance measurement session.
 */
class PerformanceSession(
    @JvmField val latencyCode: String,
    @JvmField val operation: String,
    @JvmField @Volatile var subtype: String
) {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger("PerformanceSession")
        private val gson = Gson()
    }

    // Session identification
    val requestId: String = "perf_${latencyCode}_${UUID.randomUUID()}"
    
    // Timestamps
    @JvmField var startTime: Long = 0L
    @JvmField var endTime: Long = 0L

    // Timeout state
    @JvmField var timedOut: Boolean = false
    @JvmField var timeoutTask: ScheduledFuture<*>? = null
    @JvmField @Volatile var imageTimeoutRunnable: Runnable? = null
    @JvmField @Volatile var supersededByDeeplink: String? = null
    // Raw elapsedRealtime() of the first gate-wait start in this session (0 = never).
    // Latch-only: set once by markGateWaitStart(), never overwritten.
    @JvmField @Volatile var gateWaitStartedAt: Long = 0L

    // Raw elapsedRealtime() latched once when every expected image has completed (0 = not yet).
    // Read by recordImageGateWaitPhase for registration-anchored codes.
    private var gateSettledAt: Long = 0L

    // Raw elapsedRealtime() latched once at the template-fetch boundary (0 = not yet).
    // post_fetch_wait is measured from it.
    private var templateFetchedAt: Long = 0L

    // One-shot guards for the synthesized launch_wait / post_fetch_wait phases.
    private var launchWaitRecorded: Boolean = false
    private var postFetchWaitRecorded: Boolean = false
    
    // Phase timers
    private val activePhaseTimers = mutableMapOf<String, PhaseTimer>()
    
    // Completed phases in insertion order.
    private val completedPhases = mutableListOf<PhaseInfo>()

    // Network call deduplication
    private val trackedUrls = mutableSetOf<String>()
    // Once-per-session guards for request legs, so a leg is clocked from its first call only.
    private val trackedOnceLegs = mutableSetOf<String>()
    
    // Image awareness
    private var imageAwarenessConfig: ImageAwarenessConfig? = null
    internal val completedCounts = mutableMapOf<ImageRole, Int>()
    private val dynamicExpectedCounts = mutableMapOf<ImageRole, Int>()
    private val releasedRequiredRoles = mutableSetOf<ImageRole>()
    private val releasedOptionalRoles = mutableSetOf<ImageRole>()
    
    private var renderingComplete: Boolean = false

    // The image gate ignores registrations and completions until rendering starts, when the config asks for it.
    private val imageGateSuppressed: Boolean
        get() = imageAwarenessConfig?.deferImageGateUntilRenderingStart == true &&
            !renderingStarted

    private fun isNetworkLeg(phase: String): Boolean =
        phase.startsWith(PerformanceConstants.Phase.SERVER_TEMPLATE_FETCH.value) ||
            phase.startsWith(PerformanceConstants.Phase.NETWORK_REQUEST.value) ||
            phase.startsWith(PerformanceConstants.Phase.CACHE_TEMPLATE_READ.value) ||
            phase.startsWith(PerformanceConstants.Phase.CACHE_TEMPLATE_PARSE.value)

    // Latch image_gate_wait's end-signal the first time the expected image contract is fully
    // satisfied. Called under the object lock after any completedCounts / dynamicExpectedCounts
    // / released-role mutation.
    private fun latchGateSettledIfComplete() {
        // Only the first moment counts. Later registrations that reopen the gate do not clear the
        // latch.
        if (gateSettledAt == 0L && allImagesComplete) {
            gateSettledAt = SystemClock.elapsedRealtime()
        }
    }

    private fun latchTemplateFetched(phase: String) {
        if (templateFetchedAt == 0L &&
            phase.startsWith(PerformanceConstants.Phase.SERVER_TEMPLATE_FETCH.value)
        ) {
            templateFetchedAt = SystemClock.elapsedRealtime()
        }
    }

    /** launch_wait — one-shot: time from session start to the first phase start or add, for
     *  tracked codes only. [alreadyElapsedMs] shifts the end back for phases added with an
     *  already-measured duration. */
    private fun recordLaunchWait(alreadyElapsedMs: Long = 0L) {
        if (launchWaitRecorded) return
        if (latencyCode !in PerformanceConstants.LAUNCH_WAIT_TRACKED_CODES) return
        launchWaitRecorded = true
        // Subtracting alreadyElapsedMs moves the end back to when an added phase began. Example:
        // start at 1000, now 1500, added duration 200 gives 300ms. Clamped at zero so a duration
        // longer than the session cannot go negative.
        val waitMs = (SystemClock.elapsedRealtime() - alreadyElapsedMs - startTime).coerceAtLeast(0L)
        completedPhases.add(PhaseInfo(PerformanceConstants.Phase.LAUNCH_WAIT.value, waitMs))
        logger.debug("Added phase {} to session {}: {}ms", PerformanceConstants.Phase.LAUNCH_WAIT.value, latencyCode, waitMs)
    }

    /** post_fetch_wait — one-shot: time from the template-fetch boundary to the first
     *  non-network phase started or added afterwards, for tracked codes only. Called from
     *  startPhase and addPhase. */
    private fun recordPostFetchWait(startingPhase: String, alreadyElapsedMs: Long = 0L) {
        if (postFetchWaitRecorded) return
        // Zero means no boundary yet; it is set by markTemplateFetched or by a
        // server-template-fetch phase closing.
        if (templateFetchedAt == 0L) return
        if (latencyCode !in PerformanceConstants.POST_FETCH_WAIT_TRACKED_CODES) return
        // Cache reads and network requests still count as the fetch, so they do not end the wait.
        if (isNetworkLeg(startingPhase)) return  // a network leg is still part of the fetch
        postFetchWaitRecorded = true
        // Example: boundary at 5000, now 5400, starting phase already took 100ms gives 300ms.
        // Clamped at zero.
        val waitMs = (SystemClock.elapsedRealtime() - alreadyElapsedMs - templateFetchedAt).coerceAtLeast(0L)
        completedPhases.add(PhaseInfo(PerformanceConstants.Phase.POST_FETCH_WAIT.value, waitMs))
        logger.debug("Added phase {} to session {}: {}ms", PerformanceConstants.Phase.POST_FETCH_WAIT.value, latencyCode, waitMs)
    }

    // ========== Public Methods ==========
    
    fun addPhase(phase: String, durationMs: Long) {
        synchronized(this) {
            recordLaunchWait(alreadyElapsedMs = durationMs)
            // Runs before latchTemplateFetched, so the fetch phase that sets the boundary cannot
            // also close post_fetch_wait in the same call.
            recordPostFetchWait(startingPhase = phase, alreadyElapsedMs = durationMs)
            // Latched after recordPostFetchWait on purpose: the boundary is taken at add time, and
            // only a later non-network phase measures from it.
            latchTemplateFetched(phase)
            completedPhases.add(PhaseInfo(phase, durationMs))
            logger.debug("Added phase {} to session {}: {}ms", phase, latencyCode, durationMs)
        }
    }

    fun addMarkerPhase(phase: String, durationMs: Long) {
        synchronized(this) {
            completedPhases.add(PhaseInfo(phase, durationMs))
            logger.debug("Added marker {} to session {}: {}ms", phase, latencyCode, durationMs)
        }
    }
    
    // Start a new phase
    fun startPhase(phase: String): PhaseTimer? {
        synchronized(this) {
            if (timedOut) {
                logger.debug("Session {} is timed out, ignoring phase start: {}", latencyCode, phase)
                return null
            }
            // RENDERING is opened at most once per session.
            if (phase == PerformanceConstants.Phase.RENDERING.value) {
                if (renderingTimerOpened) {
                    logger.debug("Session {} RENDERING already started, ignoring re-start", latencyCode)
                    return null
                }
                renderingTimerOpened = true
            }
            // Close launch_wait / post_fetch_wait at this start timestamp before the new timer opens.
            recordLaunchWait()
            recordPostFetchWait(startingPhase = phase)
            val timer = PhaseTimer(latencyCode, phase, SystemClock.elapsedRealtime())
            // A phase name that is already open has its earlier timer replaced and lost.
            activePhaseTimers[phase] = timer
            logger.debug("Started phase {} in session {}", phase, latencyCode)
            return timer
        }
    }
    
    // Set once the RENDERING timer has been opened.
    private var renderingTimerOpened: Boolean = false

    // Set when rendering starts; lifts the image gate suppression.
    private var renderingStarted: Boolean = false

    fun markRenderingComplete() {
        synchronized(this) {
            renderingComplete = true
        }
    }

    val isRenderingComplete: Boolean
        get() = synchronized(this) { renderingComplete }

    // Latches the template-fetch boundary explicitly.
    fun markTemplateFetched() {
        synchronized(this) {
            if (templateFetchedAt == 0L) templateFetchedAt = SystemClock.elapsedRealtime()
        }
    }

    // Returns false when the gate was already dispatched for this session.
    fun tryMarkGateDispatched(): Boolean = synchronized(this) {
        // Check and set happen under one lock, so exactly one caller gets true.
        if (gateDispatched) return@synchronized false
        gateDispatched = true
        true
    }

    // Lifts the pre-rendering image gate suppression.
    fun releaseImageGateSuppression() {
        synchronized(this) { renderingStarted = true }
    }

    private var gateDispatched: Boolean = false
    /**
     * Sets the flag without checking it. Afterwards tryMarkGateDispatched returns false.
     */
    fun markGateDispatched() { synchronized(this) { gateDispatched = true } }

    // Latch-only: sets gateWaitStartedAt once, never overwritten.
    fun markGateWaitStart() {
        synchronized(this) {
            if (gateWaitStartedAt == 0L) gateWaitStartedAt = SystemClock.elapsedRealtime()
        }
    }
    
    // Returns true the first time a URL path segment is tracked in this session.
    fun trackNetworkCall(urlPathSegment: String): Boolean {
        synchronized(this) {
            return trackedUrls.add(urlPathSegment)
        }
    }

    // Returns true the first time a phase leg is tracked in this session.
    fun trackOnceLeg(phase: String): Boolean {
        synchronized(this) {
            return trackedOnceLegs.add(phase)
        }
    }
    
    // Complete the session - close all phases with proper timing
    fun complete() {
        synchronized(this) {
            // Set even after a timeout, because totalDuration and the non-anchored image_gate_wait
            // end read it.
            endTime = SystemClock.elapsedRealtime()

            if (timedOut) {
                // Session already timed out, don't close phases again
                return
            }

            // Close all active phases with actual elapsed time
            activePhaseTimers.keys.toList().forEach { phase ->
                completePhase(phase)  // This will close with actual elapsed time
            }
        }
    }
    
    // Thread-safe phase completion
    // @return Elapsed time in ms, or null if timer was not found/already completed.
    fun completePhase(phase: String): Long? {
        synchronized(this) {
            val timer = activePhaseTimers.remove(phase)
            if (timer == null) {
                logger.debug("Phase timer not found for: {} in session {}", phase, latencyCode)
                return null
            }
            
            val elapsedMs = SystemClock.elapsedRealtime() - timer.startTime
            // Closing a server-template-fetch phase latches the boundary at its end time.
            latchTemplateFetched(phase)
            completedPhases.add(PhaseInfo(phase, elapsedMs))
            logger.debug("Completed phase {} in session {}: {}ms", phase, latencyCode, elapsedMs)
            return elapsedMs
        }
    }

    // Drops an open phase without recording it. Returns false when the phase was not open.
    fun dropPhase(phase: String): Boolean {
        synchronized(this) {
            val removed = activePhaseTimers.remove(phase) != null
            if (removed) logger.debug("Dropped open phase {} in session {}", phase, latencyCode)
            return removed
        }
    }

    // Cancels pending timeouts and clears the open timers and dedup state.
    fun cleanup() {
        synchronized(this) {
            // cancel(false) does not interrupt a timeout that is already running.
            timeoutTask?.cancel(false)
            timeoutTask = null
            // The image timeout runnable is expected to be posted on Handlers.background, and it
            // is removed from there.
            imageTimeoutRunnable?.let { Handlers.background.removeCallbacks(it) }
            imageTimeoutRunnable = null
            // The timers are dropped without being recorded. Completed phases and image counts are
            // kept.
            activePhaseTimers.clear()
            trackedUrls.clear()
            trackedOnceLegs.clear()
            logger.debug("Cleaned up session: {}", latencyCode)
        }
    }

    // Configure image awareness for this session
    fun configureImageAwareness(config: ImageAwarenessConfig) {
        synchronized(this) { imageAwarenessConfig = config }
    }

    // True when the role is statically expected, dynamically registered, or declared as a dynamic role.
    fun canRegisterImageRole(role: ImageRole): Boolean {
        synchronized(this) {
            val config = imageAwarenessConfig
            return config?.expectedImages?.any { it.role == role } == true ||
                role in dynamicExpectedCounts ||
                config?.requiredDynamicRoles?.contains(role) == true ||
                config?.optionalDynamicRoles?.contains(role) == true
        }
    }

    // Like canRegisterImageRole, but a released optional role is no longer expected.
    fun isRoleExpected(role: ImageRole): Boolean {
        synchronized(this) {
            val config = imageAwarenessConfig
            return config?.expectedImages?.any { it.role == role } == true ||
                role in dynamicExpectedCounts ||
                config?.requiredDynamicRoles?.contains(role) == true ||
                (config?.optionalDynamicRoles?.contains(role) == true && role !in releasedOptionalRoles)
        }
    }
    
    // Adds a dynamic expectation for a role; a previously released optional role is re-armed.
    fun addExpectedImages(role: ImageRole, count: Int) {
        synchronized(this) {
            if (imageGateSuppressed) {
                logger.debug("Image gate: {} register {} suppressed pre-rendering in session {}", role, count, latencyCode)
                return
            }
            // Registering again brings back an optional role that was released, so the gate waits
            // on it again.
            releasedOptionalRoles.remove(role)
            // Counts add up. Two registrations of 3 and 2 expect 5, plus any static count for the
            // role.
            dynamicExpectedCounts[role] = (dynamicExpectedCounts[role] ?: 0) + count
            // Registration-anchored codes clock gate_wait from the first registration.
            if (latencyCode in PerformanceConstants.GATE_WAIT_ANCHORED_AT_REGISTRATION_CODES) markGateWaitStart()
            latchGateSettledIfComplete()
            logger.debug("Image gate: {} expected count now {}", role, dynamicExpectedCounts[role])
        }
    }
    
    // Exempts a required dynamic role from the image gate when it never registered an expectation.
    fun releaseRequiredRole(role: ImageRole) {
        synchronized(this) {
            if (imageGateSuppressed) {
                logger.debug("Image gate: release of {} suppressed pre-rendering in session {}", role, latencyCode)
                return
            }
            // A role that already registered an expectation is not released.
            if (role in dynamicExpectedCounts) return

            releasedRequiredRoles.add(role)
            latchGateSettledIfComplete()
            logger.debug("Image gate: required role {} released (will not be awaited)", role)
        }
    }

    // Retracts an incomplete optional dynamic role from the image gate.
    fun releaseOptionalRole(role: ImageRole) {
        synchronized(this) {
            if (imageGateSuppressed) {
                logger.debug("Image gate: optional release of {} suppressed pre-rendering in session {}", role, latencyCode)
                return
            }
            val config = imageAwarenessConfig ?: return
            if (role !in config.optionalDynamicRoles) return
            // A role that never registered has nothing to retract, so it is left alone.
            val originalExpectedCount = dynamicExpectedCounts[role] ?: return
            val completedCount = completedCounts[role] ?: 0
            // A role that is already satisfied is kept as it is, so its completions still count.
            if (completedCount >= totalExpectedForRole(role)) return
            dynamicExpectedCounts.remove(role)
            // Its completions are dropped along with the expectation, so a later re-registration
            // counts from zero.
            completedCounts.remove(role)
            releasedOptionalRoles.add(role)
            latchGateSettledIfComplete()
            logger.debug("Image gate: incomplete optional role {} released ({}/{} completed)",
                role, completedCount, originalExpectedCount)
        }
    }
    
    // Record an image completion.
    // Returns null when the gate is suppressed or the role is already at its expected cap;
    // otherwise whether all images are now complete.
    fun recordImageComplete(role: ImageRole, source: ImageLoadSource, durationMs: Long): Boolean? {
        synchronized(this) {
            if (imageGateSuppressed) return null
            val limit = totalExpectedForRole(role)
            val current = completedCounts[role] ?: 0
            // A role with no expectation (limit 0) is never capped. Its legs are still recorded
            // but do not affect the gate.
            if (limit > 0 && current >= limit) {
                logger.debug("Image gate: {} already at cap ({}/{}), skipping extra leg", role.value, current, limit)
                return null
            }
            // The phase name joins role and source, for example "imageLoad-hero-cache" from role
            // value hero and source value cache.
            completedPhases.add(PhaseInfo("imageLoad-${role.value}-${source.value}", durationMs))
            completedCounts[role] = current + 1
            latchGateSettledIfComplete()
            logger.debug("Image phase recorded [{}-{}] {}ms in session {}", role.value, source.value, durationMs, latencyCode)
            return allImagesComplete
        }
    }
    
    private fun totalExpectedForRole(role: ImageRole): Int {
        val staticExpected = imageAwarenessConfig?.expectedImages
            ?.firstOrNull { it.role == role }
            ?.expectedCount
            ?: 0
        // Static and dynamic expectations add up. A static 2 plus a dynamic 3 needs 5 completions.
        return staticExpected + (dynamicExpectedCounts[role] ?: 0)
    }

    val imageTimeoutMs: Long
        get() = synchronized(this) {
            // Without image awareness configured, the timeout defaults to 8000ms.
            imageAwarenessConfig?.imageTimeoutMs ?: 8000L
        }

    // Record image_gate_wait phase duration (gate-wait start → gate settled).
    // Registration-anchored codes end at the latched gate-settle moment when there is one;
    // everything else ends at endTime. No gate-wait start records 0.
    fun recordImageGateWaitPhase() {
        synchronized(this) {
            val config = imageAwarenessConfig ?: return
            // A config that expects no images at all records no gate-wait phase.
            if (config.expectedImages.isEmpty() && config.requiredDynamicRoles.isEmpty() && config.optionalDynamicRoles.isEmpty()) return
            val start = gateWaitStartedAt
            // If the gate never settled, even registration-anchored codes fall back to endTime.
            val end = if (latencyCode in PerformanceConstants.GATE_WAIT_ANCHORED_AT_REGISTRATION_CODES && gateSettledAt != 0L) {
                gateSettledAt
            } else {
                endTime
            }
            // No gate-wait start gives 0. The difference is clamped so an end earlier than the
            // start gives 0 and not a negative value.
            val durationMs = if (start != 0L) (end - start).coerceAtLeast(0L) else 0L
            completedPhases.add(PhaseInfo(PerformanceConstants.Phase.IMAGE_GATE_WAIT.value, durationMs))
        }
    }
    
    // Check if all images are complete.
    // Required roles are exempt only after releaseRequiredRole(role). Optional roles are exempt
    // only via releaseOptionalRole(role), which retracts the incomplete expectation.
    val allImagesComplete: Boolean
        get() = synchronized(this) {
            // With no image config, images never count as complete.
            val config = imageAwarenessConfig ?: return false
            
            // Each required dynamic role must either be released or have registered. A role that
            // is simply absent blocks the gate even when no counts are outstanding.
            config.requiredDynamicRoles.all {
                it in releasedRequiredRoles || it in dynamicExpectedCounts
            } && (dynamicExpectedCounts.keys + config.expectedImages.map { it.role })
                .toSet()
                .all { role -> (completedCounts[role] ?: 0) >= totalExpectedForRole(role) }
        }

    fun isImageAware(): Boolean {
        synchronized(this) {
            return imageAwarenessConfig != null
        }
    }
    
    fun getCompletedPhaseCount(): Int {
        synchronized(this) { return completedPhases.size }
    }

    val hasActivePhases: Boolean
        get() = synchronized(this) { activePhaseTimers.isNotEmpty() }

    val totalDuration: Long
        get() = endTime - startTime
    
    // Convert completed phases to pieceDurations JSON
    fun getPieceDurationsJson(): String {
        synchronized(this) {
            return try {
                // The list is serialized under the lock so no other thread can change it
                // mid-write. A failure yields "[]".
                gson.toJson(completedPhases)
            } catch (e: Exception) {
                logger.error("Error converting phases to JSON for session {}", latencyCode, e)
                "[]"
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is PerformanceSession && requestId == other.requestId

    override fun hashCode(): Int = requestId.hashCode()

}
