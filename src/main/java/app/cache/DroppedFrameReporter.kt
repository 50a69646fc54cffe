/*
 * Reports, at most once per second of the caller's clock, the largest number of frames any one
 * decoder dropped since the last report.
 */
package app.cache

import app.decode.AsyncVideoDecoder
import app.sye.util.VideoSampleUtils.Companion.secondsToNanos
import com.amazon.sye.DecodeEvent
import player.WarningReportRef
import kotlin.math.max

internal class DroppedFrameReporter(private val listener: WarningReportRef) {
    private var lastReportNanos: Long = 0
    fun report(time: Long, decoders: Collection<AsyncVideoDecoder>) {
        // Counters are read and cleared only when a report is due, so drops build up in between.
        if (time - lastReportNanos >= secondsToNanos(1)) {
            var largest: Int? = null
            decoders.forEach { decoder ->
                val recent = decoder.droppedFrameCount.getAndSet(0)
                // Example: counts 3, 0 and 7 report 7. With no decoders, nothing is sent but the
                // window still restarts.
                largest = largest?.let { max(it, recent) } ?: recent
            }
            largest?.also { largest ->
                if (largest != 0) listener(DecodeEvent.kDroppedFrames, largest)
            }
            lastReportNanos = time
        }
    }
}
