package player.playback

import android.media.MediaCodec
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import app.decode.DrainSinkTask
import app.decode.FrameDroppedCallback
import app.frame.DecodedBuffer
import app.frame.TimeConstants
import app.frame2.ReleaseTimeTracker
import app.frame2.FrameReleaseTimeHelper
import app.log.CallerTagLogger
import com.amazon.sye.SyeContext
import com.amazon.sye.player.SyePlayerConfig
import com.amazon.sye.upscaler.ISyeUpscaler
import com.amazon.sye.upscaler.NoOpSyeUpscaler
import playback.TimingCounters
import app.sye.util.VideoSampleUtils.Companion.millisToNanos
import app.sye.util.VideoSampleUtils.Companion.secondsToNanos
import java.util.PriorityQueue
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class VideoPlaybackLoop(
    private val syeContext: SyeContext,
    private val onEndOfStream: DrainSinkTask,
    private val onDroppedFrame: FrameDroppedCallback,
    config: SyePlayerConfig,
    private val releaseTimeTransformer: ReleaseTimeTracker,
    private val upscaler: ISyeUpscaler,
    private val positionTracker: TimingCounters?
) : Handler.Callback {
    internal lateinit var handler: Handler
    internal val handlerThread = HandlerThread("SyePlayer:Playback")
    /**
     * Ordered by presentation time, so peek always yields the earliest decoded frame, whatever the
     * arrival order.
     */
    internal val pendingBuffers = PriorityQueue<DecodedBuffer>(10) { a, b ->
        a.info.presentationTimeUs.compareTo(b.info.presentationTimeUs)
    }

    private var lastSyncTime: Long = 0
    /**
     * Negative: a frame whose release time is more than maxDropLimitVideo milliseconds in the past
     * is dropped. For example, a limit of 40 gives -40,000,000 ns.
     */
    private val dropThresholdNs: Long = millisToNanos(-1 * config.maxDropLimitVideo)

    fun updateRenderClock(mediaTimeOfBufferInNanos: Long, vsyncTimeInNanos: Long) {
        // Records the rendered media time in microseconds as the playback position.
        positionTracker?.endTime?.set(TimeUnit.NANOSECONDS.toMicros(mediaTimeOfBufferInNanos))
        val upscalerAvSyncThresholdAdjustmentInMillis = upscaler.avSyncThresholdAdjustmentForUpscalerMillis
        updateRenderTime(mediaTimeOfBufferInNanos, vsyncTimeInNanos, TimeUnit.MILLISECONDS.toNanos(upscalerAvSyncThresholdAdjustmentInMillis))
    }

    override fun handleMessage(msg: Message): Boolean {
        // Both messages run on the single handler thread, so pendingBuffers needs no lock.
        when (msg.what) {
            MSG_RENDER -> {
                val loopStartTime = System.currentTimeMillis()
                val currentTime = syeContext.syncTime
                while(true) {
                    val buffer = pendingBuffers.peek()
                        ?: break

                    val mediaCodec = buffer.codec
                    val codecBufferIndex = buffer.index
                    val fps = buffer.displayParams.framerate?.roundToInt()
                    val mediaTimeOfBufferInNanos = TimeUnit.MICROSECONDS.toNanos(buffer.info.presentationTimeUs)
                    try {
                        when {
                            // if we're displaying the buffer immediately, do so now
                            buffer.displayParams.displayImmediately -> {
                                pendingBuffers.poll()
                                releaseTimeTransformer.addSample(mediaTimeOfBufferInNanos, System.nanoTime())
                                renderBuffer(mediaCodec, codecBufferIndex, mediaTimeOfBufferInNanos, buffer.displayParams.width, buffer.displayParams.height, fps)
                                // lastSyncTime drives the one-second forced render below; zero
                                // means nothing has rendered yet.
                                lastSyncTime = currentTime
                                break
                            }
                            // if we hit the end of stream, notify the end of stream callback
                            (buffer.info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0 -> {
                                pendingBuffers.poll()
                                onEndOfStream.postDrain()
                                break
                            }
                            // decode-only buffers are released but not displayed
                            buffer.displayParams.decodeOnly -> {
                                pendingBuffers.poll()
                                mediaCodec.releaseOutputBuffer(codecBufferIndex, false)
                            }
                            // otherwise, determine if we should: (1) render now, (2) drop frame and release the buffer, or (3) do nothing and check again in 10ms
                            else -> {
                                // Positive delay means the frame is due in the future; both terms
                                // are in the sync clock's nanoseconds.
                                val delay = getReleaseTime(mediaTimeOfBufferInNanos) - currentTime

                                //check if its before the drop line or after
                                when {
                                    // buffer falls before the drop line, so drop this frame and check for the next one
                                    delay < dropThresholdNs -> {
                                        pendingBuffers.poll()

                                        // but if we haven't rendered something for the last 1 second, render something now
                                        if (lastSyncTime != 0L && currentTime - lastSyncTime > secondsToNanos(1)) {
                                            releaseTimeTransformer.addSample(mediaTimeOfBufferInNanos, System.nanoTime())
                                            renderBuffer(mediaCodec, codecBufferIndex, mediaTimeOfBufferInNanos, buffer.displayParams.width, buffer.displayParams.height, fps)
                                            lastSyncTime = currentTime
                                            break
                                        } else {
                                            mediaCodec.releaseOutputBuffer(codecBufferIndex, false)
                                            onDroppedFrame.invoke(buffer)
                                        }
                                    }
                                    // if the buffer falls after the buffer drop line but before the maxOffset, set up a sync alarm
                                    delay > dropThresholdNs && delay < TimeConstants.maxOffset + releaseTimeTransformer.getCumulativeLatency() -> {
                                        pendingBuffers.poll()

                                        // if the buffer comes after the current time, schedule alarm
                                        if (delay > 0) {
                                            // schedule it and update the sync time, un-compensated
                                            releaseTimeTransformer.addSample(mediaTimeOfBufferInNanos, System.nanoTime() + delay)
                                            val timeToSyncTo = System.nanoTime() + delay

                                            // we are scheduling a sync here but we won't know the exact presentation time until its time to render
                                            upscaler.upscaleAndRenderDecodedBuffer(
                                                mediaCodec,
                                                codecBufferIndex,
                                                buffer.displayParams.width,
                                                buffer.displayParams.height,
                                                fps,
                                                TimeUnit.NANOSECONDS.toMillis(timeToSyncTo)
                                            )

                                            // schedule this in the future based on the render clock adjustment (i.e., the sync time)
                                            if (upscaler is NoOpSyeUpscaler) {
                                                // Without an upscaler, MediaCodec itself presents
                                                // the frame at the given system nanosecond time.
                                                mediaCodec.releaseOutputBuffer(codecBufferIndex, timeToSyncTo)
                                            } else {
                                                mediaCodec.releaseOutputBuffer(codecBufferIndex, false)
                                                // Through an upscaler the render happens now, so the
                                                // latency sample is measured immediately.
                                                updateRenderClock(mediaTimeOfBufferInNanos, System.nanoTime())
                                            }

                                            lastSyncTime = currentTime + delay
                                        } else {
                                            // otherwise, just render the buffer but don't schedule a further sync
                                            releaseTimeTransformer.addSample(TimeUnit.MICROSECONDS.toNanos(buffer.info.presentationTimeUs), System.nanoTime())
                                            renderBuffer(mediaCodec, codecBufferIndex, mediaTimeOfBufferInNanos, buffer.displayParams.width, buffer.displayParams.height, fps)
                                            lastSyncTime = currentTime
                                        }
                                        break
                                    }
                                    else -> break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Stops this pass on any failure; the buffer stays at the head and is
                        // retried on the next poll.
                        CallerTagLogger.logWarningWithCause("Can perform releaseOutputBuffer", e)
                        break
                    }

                    // Limits one pass to 80 ms so the handler thread can still process queued
                    // buffers.
                    if (System.currentTimeMillis() - loopStartTime >= TimeUnit.NANOSECONDS.toMillis(LOOP_BUDGET_NS)) {
                        break
                    }
                }

                // Reschedules itself every 10 ms for as long as the thread runs.
                if (handlerThread.isAlive) {
                    val nextMessageTime = System.nanoTime() + POLL_DELAY_NS
                    // sendEmptyMessageAtTime expects uptime milliseconds; this value comes from
                    // System.nanoTime, which on Android uses the same monotonic clock.
                    handler.sendEmptyMessageAtTime(MSG_RENDER, TimeUnit.NANOSECONDS.toMillis(nextMessageTime))
                }
            }
            MSG_QUEUE_BUFFER -> {
                val decodedBuffer = msg.obj as DecodedBuffer
                pendingBuffers.offer(decodedBuffer)
            }
        }

        return true
    }

    /** Hands a decoded output buffer to the loop; it is rendered or dropped on the loop's thread. */
    fun enqueueCodecBuffer(buffer: DecodedBuffer) {
        handler.obtainMessage(MSG_QUEUE_BUFFER, buffer).sendToTarget()
    }

    private fun updateRenderTime(mediaTimeOfBufferInNanos: Long, sysnTime: Long, upscalerAvSyncThresholdAdjustment: Long) {
        if (releaseTimeTransformer.config.renderLatencyCompensation) {
            val sample = releaseTimeTransformer.samples.firstOrNull { it.presentationTime == mediaTimeOfBufferInNanos }
            if (sample != null) {
                // measured render latency, clamped between zero and the maximum latency plus the upscaler adjustment
                val latency = (sysnTime - sample.releaseTime)
                    .coerceAtLeast(0L)
                    .coerceAtMost(releaseTimeTransformer.maxLatencyNs + upscalerAvSyncThresholdAdjustment)
                releaseTimeTransformer.renderLatency = latency
                releaseTimeTransformer.window.addSample(latency)
            }
        }
    }

    private fun renderBuffer(
        mediaCodec: MediaCodec, codecBuffer: Int,
        timestamp: Long, width: Int?, height: Int?, fps: Int?) {

        upscaler.upscaleAndRenderDecodedBuffer(mediaCodec, codecBuffer, width, height, fps, null)

        // we can skip all 'GPU' processing for cases where upscaler is not enabled
        if (upscaler is NoOpSyeUpscaler) {
            // Rendering straight to the surface needs no latency measurement.
            mediaCodec.releaseOutputBuffer(codecBuffer, true)
        } else {
            mediaCodec.releaseOutputBuffer(codecBuffer, false)
            updateRenderClock(timestamp, System.nanoTime())
        }
    }

    companion object {
        private const val MSG_RENDER = 1
        private const val MSG_QUEUE_BUFFER = 2

        private val POLL_DELAY_NS = millisToNanos(10)
        private val LOOP_BUDGET_NS = millisToNanos(8 * 10)
    }

    private fun getReleaseTime(mediaTimeOfBufferInNanos: Long): Long {
        // move the presentation time back by the expected render latency
        var releaseTime = mediaTimeOfBufferInNanos - releaseTimeTransformer.getCumulativeLatency()
        val vsyncTracker = releaseTimeTransformer.owner
        val vsyncReference = vsyncTracker.policy.lastFrameTimeNanos
        val vsyncPeriod = vsyncTracker.frameDurationNs
        if (vsyncReference != 0L) {
            // snap the release time to the nearest vsync boundary
            val previousVsync = ((releaseTime - vsyncReference).toDouble() / vsyncPeriod).toInt() * vsyncPeriod + vsyncReference
            val toNextVsync = vsyncPeriod + previousVsync - releaseTime
            val sincePreviousVsync = releaseTime - previousVsync
            // Rounds to the nearest boundary; a tie snaps back. For example, period 16,666,666
            // with 5,000,000 past a boundary snaps back 5,000,000.
            releaseTime = if (toNextVsync < sincePreviousVsync) {
                releaseTime + toNextVsync
            } else {
                releaseTime - sincePreviousVsync
            }
            // Applied only when a vsync has been observed; otherwise the latency-adjusted time is
            // returned unsnapped.
            releaseTime += FrameReleaseTimeHelper.slack
        }
        return releaseTime
    }
}
