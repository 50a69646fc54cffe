package com.amazon.music.activity.views.nowplayingv2

import android.os.SystemClock

/**
 * Cooldown gating for discrete skip-forward / skip-backward taps in now-playing.
 *
 * Ignores taps that come sooner than [COOLDOWN_MS] after the last accepted tap.
 *
 * @param elapsedRealtimeMs Monotonic clock (wall-time adjustments do not affect gating).
 */
internal class SeekButtonCooldown(
    private val elapsedRealtimeMs: () -> Long = { SystemClock.elapsedRealtime() },
) {
    private var lastAcceptedClickMs: Long? = null

    /**
     * @return true if this tap should be applied; false if it is too soon after the last accepted tap
     */
    fun tryAcceptClick(): Boolean {
        // The clock is injectable so tests can drive time without SystemClock.
        val now = elapsedRealtimeMs()
        // Local copy lets the nullable property smart-cast for the check below.
        val lastAcceptedClickMs = lastAcceptedClickMs
        // Null means no tap accepted yet, so the first tap always passes; a tap exactly 500 ms
        // later is accepted.
        if (lastAcceptedClickMs != null && now - lastAcceptedClickMs < COOLDOWN_MS) {
            return false
        }
        // Only accepted taps restart the window; rejected taps do not extend it.
        this.lastAcceptedClickMs = now
        return true
    }

    companion object {
        /** Minimum spacing between accepted taps, in milliseconds. */
        const val COOLDOWN_MS: Long = 500L
    }
}
