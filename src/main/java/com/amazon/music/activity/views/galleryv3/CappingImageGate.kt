package com.amazon.music.activity.views.galleryv3

import android.os.SystemClock
import com.amazon.music.performance.ImageGate
import com.amazon.music.performance.ImageLoadSource
import com.amazon.music.performance.ImageRole

/**
 * [ImageGate] that forwards at most the expected number of image loads for [imageRole] to
 * [recordSink].
 *
 * Loads that arrive before [addExpectedCount] has supplied a positive count are buffered with
 * their measured duration. Once the count is known, it is registered through [registerSink] and
 * the buffered loads are replayed (up to the count) with a start time reconstructed from [nowMs].
 * Later calls to [addExpectedCount] are ignored.
 */
internal class CappingImageGate(
        private val imageRole: ImageRole,
        private val registerSink: (ImageRole, Int) -> Unit,
        private val recordSink: (ImageRole, ImageLoadSource, Long, String?) -> Unit,
        private val nowMs: () -> Long = { SystemClock.elapsedRealtime() }
) : ImageGate {

    /** Buffered `onLoaded()` invocations received before any `addExpectedCount` lands. */
    class BufferedLeg(
            val url: String?,
            val source: ImageLoadSource,
            val durationMs: Long
    )

    private val pending = mutableListOf<BufferedLeg>()
    private var expected: Int? = null
    private var forwarded = 0

    override fun addExpectedCount(count: Int) {
        // Only the first positive count is taken; zero, negative and repeat counts leave the cap
        // and the sink registration untouched.
        if (count <= 0 || expected != null) return
        expected = count
        registerSink(imageRole, count)
        for (rec in pending) {
            if (forwarded >= count) break
            // The buffered duration turns back into a start time measured from now, so replayed
            // loads end at the moment of replay; a leg buffered with duration 120 replayed at 5000
            // gets start 4880.
            recordSink(imageRole, rec.source, nowMs() - rec.durationMs, rec.url)
            forwarded++
        }
        // Legs beyond the cap are dropped with the buffer, never forwarded later.
        pending.clear()
    }

    override fun onLoaded(url: String, source: ImageLoadSource, startTimeMs: Long) {
        val current = expected
        if (current == null) {
            // Stores elapsed time rather than the start, since the start is rebuilt from nowMs()
            // at replay.
            pending.add(BufferedLeg(url, source, nowMs() - startTimeMs))
            return
        }
        // Loads past the cap are silently discarded.
        if (forwarded < current) {
            recordSink(imageRole, source, startTimeMs, url)
            forwarded++
        }
    }
}
