/*
 * Handles a rendered-frame event on the decode thread and drops it unless the decoder is executing
 * and the codec is the current one. It compares elapsed presentation time with elapsed release
 * time to detect abnormal playback speed. Both times then go to the playback loop's render clock.
 */
package app.decode

import android.media.MediaCodec
import app.frame.FrameState
import app.log.CallerTagLogger.log
import time.Duration2

internal class FrameRenderedTask(
    private val owner: AsyncVideoDecoder,
    private val codec: MediaCodec,
    private val renderTimeNs: Long,
    private val nanoTime: Long
) : Runnable {
    override fun run() {
        if (owner.decoderState != DecoderState.EXECUTING) {
            log("Received available output buffer in state: " + owner.decoderState.name)
            return
        }

        // Ignore rendered frames from a decoder that has since been replaced.
        if (!codec.equals(owner.decoder)) {
            log("Received available output buffer from old decoder")
            return
        }

        owner.frameState?.let { clockSource ->
            if (Duration2.equalsImpl(clockSource.lastRenderTime, 0L)) {
                clockSource.lastRenderTime = renderTimeNs
                clockSource.lastReleaseTime = nanoTime
            }

            // The ratio is measured only after at least defaultDelay of release time has passed.
            if (nanoTime - clockSource.lastReleaseTime >= FrameState.defaultDelay) {
                // For example, 1,100 ms of presentation time over 1,000 ms of release time gives
                // 1.1; with a scale of 0.05 this is outside 0.95 to 1.05 and is reported.
                val speedRatio = (renderTimeNs - clockSource.lastRenderTime) / (nanoTime - clockSource.lastReleaseTime).toDouble()
                val scale = clockSource.scale

                // Report when the render speed deviates from real time by more than the allowed scale.
                if (speedRatio > 1 + scale || speedRatio < 1 - scale)
                {
                    clockSource.resolution("syeVideoAbnormalSpeedRatio", speedRatio.toString())
                }

                // Zeroing both baselines starts a new window at the next rendered frame.
                clockSource.lastRenderTime = 0
                clockSource.lastReleaseTime = 0
            }
        }

        owner.playbackLoop?.let {
            it.updateRenderClock(renderTimeNs, nanoTime)
        }
    }
}
