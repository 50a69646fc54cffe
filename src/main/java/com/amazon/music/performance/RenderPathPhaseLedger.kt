package com.amazon.music.performance

/**
 * Pure delta ledger for [RenderPathMarkers]: owns no session or clock.
 *
 * Keeps one set of marks per latency code; the marks are reset when the
 * request id for that latency code changes.
 *
 * Not thread-safe: touch it from a single thread (the orchestrator enforces
 * this by recording only on the background thread).
 */
internal class RenderPathPhaseLedger {
    /**
     * Holds one entry per latency code, so memory grows only with the number of distinct codes,
     * not with requests.
     */
    private val marks = LinkedHashMap<String, Marks>()

    /**
     * Returns `observedAt` - the latest timestamp recorded so far (or the
     * session start) for [requestId], never below zero, then advances the base
     * to [observedAt] if it is later.
     * Returns null, leaving the ledger untouched, when [phase] already has a
     * delta for the same request; the first reporter per leg wins.
     */
    fun record(
        latencyCode: String,
        requestId: String,
        sessionStartTime: Long,
        phase: String,
        observedAt: Long,
    ): Long? {
        var marks = marks[latencyCode]
        // A new request id replaces all marks for the latency code, so the deltas restart from the
        // new session start.
        if (marks == null || marks.requestId != requestId) {
            marks = Marks(requestId, sessionStartTime)
            this.marks[latencyCode] = marks
        }
        // Returning before the base moves keeps a duplicate report from changing later deltas.
        if (!marks.recorded.add(phase)) return null
        // Example: start 1000, compose at 1150 gives 150; layout at 1400 then gives 250. An
        // earlier out-of-order mark at 1100 gives 0.
        val delta = (observedAt - marks.previous).coerceAtLeast(0L)
        // The base never moves backwards, so an out-of-order earlier mark cannot inflate the next
        // delta.
        marks.previous = maxOf(marks.previous, observedAt)
        return delta
    }

    class Marks(
        val requestId: String,
        sessionStartTime: Long,
    ) {
        var previous: Long = sessionStartTime
        val recorded: MutableSet<String> = LinkedHashSet()
    }
}
