/*
 * Estimates audio output latency in nanoseconds by comparing the frames written with the playback
 * position that AudioTrack.getTimestamp reports. Stereo tracks use getTimestampLatency. Other
 * tracks compute a wrap-corrected position when config.useDynamicLatencyCompensationEC3 is set,
 * and otherwise repeat the previous value. Results that are unavailable, negative or above five
 * seconds are replaced by the last accepted latency, which is stored and fed to runningAverage on
 * each updateLatency call.
 */
package audio.latency

import android.media.AudioTimestamp
import android.media.AudioTrack
import app.log.CallerTagLogger.logVerbose
import app.log.CallerTagLogger.logWarning
import app.sye.util.VideoSampleUtils
import com.amazon.sye.player.SyePlayerConfig
import stats.RunningAverage
import time.Duration2
import java.util.concurrent.TimeUnit

class LatencyTracker(
    private val config: SyePlayerConfig,
    private val channels: Int,
    private val bitRate: Long,
    private val sampleRate: Int,
    private val frameSize: Int,
) {

    private val runningAverage = RunningAverage(10)
    /**
     * Counts how many times the reported frame position went backwards, each treated as a 32-bit
     * wrap.
     */
    private var wrapCount = 0L
    private var lastFramePosition = 0L
    private var lastTotalPosition = 0L
    private var lastLatencyNanos = 0L

    private companion object {
        @JvmField
        val MAX_LATENCY_NANOS = VideoSampleUtils.secondsToNanos(5)
    }

    /**
     * Use the device specific timestamp to get the latency. This is only used for AAC.
     */
    private fun getTimestampLatency(writtenFrames: Long, audioTrack: AudioTrack): Long {
        val timestamp = AudioTimestamp()

        val ready = audioTrack.getTimestamp(timestamp)
        if (!ready) {
            return 0
        }

        val framePosition = timestamp.framePosition
        // Returns 0 when the position is still 0 or writtenFrames exceeds Int.MAX_VALUE; e.g.
        // 48000 written and position 43200 at 48000 Hz give 1e9*4800/48000 = 100000000 ns, or 100
        // ms.
        return if (framePosition != 0L && writtenFrames <= Int.MAX_VALUE) {
            val latency = (1000 * 1000 * 1000) * (writtenFrames - framePosition) / sampleRate
            latency
        }
        else {
            0
        }
    }

    fun updateLatency(writtenFrames: Long, audioTrack: AudioTrack) {
        val maxLatency = MAX_LATENCY_NANOS
        val latency = if (channels == 2) {
            // Stereo (AAC) output
            getTimestampLatency(writtenFrames, audioTrack).let {
                // Zero here also stands for a timestamp that getTimestampLatency found not ready.
                if (it == 0L || it < 0 || it > maxLatency) {
                    lastLatencyNanos
                }
                else it
            }.also {
                logWarning("Updated aac latencyMs: ${TimeUnit.NANOSECONDS.toMillis(it)}")
            }
        }
        else if (!config.useDynamicLatencyCompensationEC3 ||
            channels == 2
        ) {
            lastLatencyNanos
        }
        else {
            val timestamp = AudioTimestamp()
            val ready = audioTrack.getTimestamp(timestamp)

            val bytesWritten = frameSize * 2 * writtenFrames // 2 bytes per sample

            if (!ready) {
                lastLatencyNanos
            }
            else {
                val rawFramePosition = timestamp.framePosition
                if (rawFramePosition == 0L) {
                    lastLatencyNanos
                }
                else {
                    if (lastFramePosition > rawFramePosition) {
                        wrapCount++
                    }
                    lastFramePosition = rawFramePosition
                    // For example, wrapCount 1 and raw position 100 give 4294967296 + 100 =
                    // 4294967396.
                    lastTotalPosition = (wrapCount shl 32) + rawFramePosition

                    // Converts bytes written into frames at the stream bitrate; e.g. 8000 bytes at
                    // 48000 Hz with bitRate 768000 give 8000*48000/96000 = 4000.
                    val writtenFramePosition = bytesWritten * sampleRate / (bitRate / 8)

                    val averageLatency = ((1000 * 1000 * 1000) * (writtenFramePosition - lastTotalPosition) / sampleRate).also {
                        logVerbose(
                            "Latency: " +
                                "latency = ${TimeUnit.NANOSECONDS.toMillis(it)}ms, " +
                                "byteWritten $bytesWritten, " +
                                "writtenFramePosition = $writtenFramePosition, " +
                                "rawFramePosition = ${rawFramePosition}, " +
                                "delta = ${writtenFramePosition - lastTotalPosition}," +
                                "averageLatency = ${Duration2.toStringImpl(it)}",
                        )
                    }
                    if (averageLatency < 0 || averageLatency > maxLatency) lastLatencyNanos
                    else averageLatency
                }
            }
        }
        // The fallback value is stored too, so a rejected reading repeats the previous latency
        // rather than resetting it.
        lastLatencyNanos = latency
        runningAverage.addSample(latency)
    }
}
