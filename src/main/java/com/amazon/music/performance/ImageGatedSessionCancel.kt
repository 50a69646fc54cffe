package com.amazon.music.performance

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * Cancels the running [PerformanceSession] at [latencyCode] when its owning page is disposed,
 * by dispatching [LatencyEvent.FEATURE_CANCEL].
 *
 * Only the session this page saw at composition is cancelled ([isOwnGatedSession]), so a page's
 * disposal does not cancel a session that another page started for the same code.
 */
@Composable
fun CancelImageGatedSessionOnDispose(latencyCode: PerformanceConstants.LatencyCode, pageKey: Any) {
    // Keyed on both page and code, so changing either disposes the old effect, which may cancel
    // its session, and captures a fresh snapshot.
    DisposableEffect(pageKey, latencyCode) {
        val session = PerformanceTracker.getSession(latencyCode)
        // Null when no session was running at composition; ownership then falls back to start
        // time.
        val startedRequestId = session?.requestId
        val composedAtElapsedMs = SystemClock.elapsedRealtime()
        onDispose {
            // The session is looked up again at disposal, because the one captured at composition
            // may have ended or been replaced.
            if (isOwnGatedSession(PerformanceTracker.getSession(latencyCode), startedRequestId, composedAtElapsedMs)) {
                LatencyEventDispatcher.dispatch(LatencyEvent.FEATURE_CANCEL, latencyCode.value)
            }
        }
    }
}

/**
 * Does [active] belong to this page? Matched by request id when one was seen at composition,
 * else by a start time no later than [composedAtElapsedMs].
 */
fun isOwnGatedSession(
    active: PerformanceSession?,
    startedRequestId: String?,
    composedAtElapsedMs: Long,
): Boolean = active != null && when {
    // Another session for the same code with a different request id is never cancelled by this
    // page.
    startedRequestId != null -> active.requestId == startedRequestId
    else -> active.startTime <= composedAtElapsedMs
}
