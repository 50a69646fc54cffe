/*
 * Moves codec frame-rendered callbacks onto the decode thread, converting the presentation time
 * from microseconds to nanoseconds before it is handed on.
 */
package app.decode

import android.media.MediaCodec
import java.util.concurrent.TimeUnit

internal class FrameRenderedListener(
    private val owner: AsyncVideoDecoder
) : MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        // For example, 33,366 µs becomes 33,366,000 ns.
        val renderTimeNs: Long = TimeUnit.MICROSECONDS.toNanos(presentationTimeUs)
        owner.submitTask(owner.decodeThread, FrameRenderedTask(owner, codec, renderTimeNs, nanoTime))
    }
}
