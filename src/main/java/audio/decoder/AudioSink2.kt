/*
 * Routes audio samples to the newest AudioPlayer in tracks, or holds them in pendingSamples while
 * none exists. write validates each sample and, on a discontinuity while configured is true, calls
 * configureFormat. configureFormat builds an AAC MediaFormat with a two-byte csd-0, then either
 * creates and starts a new player at once or posts a CreateDecoderRunnable to the main looper.
 * createTrack hands the held samples to the new AudioCodec2.
 */
package audio.decoder

import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Handler
import android.os.Looper
import app.sye.util.VideoSampleUtils
import com.amazon.sye.AudioCodec
import com.amazon.sye.AudioSample
import com.amazon.sye.SyeContext
import com.amazon.sye.player.SyePlayerConfig
import exceptions.UnhandledException
import java.nio.ByteBuffer
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import player.ReportAudioDropCounterFunction
import player.ReportErrorFunction
import playback.TimingCounters
import audio.output.AudioTrackSink
import audio.output.CompressedOutputSink
import audio.output.PcmOutputSink
import java.util.concurrent.ConcurrentHashMap

/**
 * Plays audio samples out via an [AudioDecoder] or [AudioCodec2].
 */
class AudioSink2(
    internal val context: SyeContext,
    internal val config: SyePlayerConfig,
    internal val listener: ReportErrorFunction?,
    private val callback: ReportAudioDropCounterFunction,
    internal val timeSource: TimingCounters
) {
    /**
     * The last element receives samples; when a new one is appended, the one before it is handed
     * this sink through queueEvent.
     */
    internal val tracks = ConcurrentLinkedDeque<AudioPlayer>()

    /**
     * A plain LinkedList, so every access here is wrapped in synchronized(pendingSamples).
     */
    internal val pendingSamples = LinkedList<InputItem>()

    internal val mainHandler = Handler(Looper.getMainLooper())

    // Enables format reconfiguration on discontinuities
    internal var configured = true

    /**
     * Read newest first by pollLast; an empty deque yields null, which is passed to the output
     * sink.
     */
    internal val pendingFormats = ConcurrentLinkedDeque<ConcurrentHashMap<*, *>?>()

    private val updateCount = AtomicLong()
    /**
     * Zero means nothing has been reported yet, so the first reportThrottled call reports at once.
     */
    private var lastUpdateNanos = 0L

    private companion object {
        @JvmField
        val MIN_UPDATE_INTERVAL_NANOS = VideoSampleUtils.secondsToNanos(2)
    }

    internal var volume: Float = 1f

    /**
     * Create a new [AudioPlayer] for the given sink.
     */
    @Synchronized
    @Throws(UnhandledException::class)
    internal fun createTrack(
        format: MediaFormat,
        mimeType: String,
        firstAudioSample: AudioSample,
        audioTrack: AudioTrackSink,
    ): AudioPlayer {
        // Thrown outside the try, so it reaches the caller without being rewrapped.
        if (firstAudioSample.numChannels == 0) {
            throw UnhandledException("No channels defined for output audio track")
        }

        try {
            val player: AudioPlayer = if (config.asyncAudioMode) {
                // Take a snapshot of the current input queue.
                val inputQueue = synchronized(pendingSamples) {
                    // Copying and clearing happen under one lock, so samples written meanwhile
                    // stay in pendingSamples.
                    LinkedList(pendingSamples).also {
                        pendingSamples.clear()
                    }
                }
                val player = try {
                    AudioCodec2(format, mimeType, audioTrack, config).also { it.setInputQueue(inputQueue) }
                }
                catch (e: Exception) {
                    // On failure the snapshot is appended back, so the samples are kept for a
                    // later attempt.
                    synchronized(pendingSamples) {
                        pendingSamples.addAll(inputQueue)
                    }
                    throw e
                }
                player
            }
            else AudioCodec2(format, mimeType, audioTrack, config).also {
                // Don't need to copy the pendingSamples.
                synchronized(pendingSamples) {
                    it.setInputQueue(pendingSamples)
                }
            }
            synchronized(pendingSamples) {
                pendingSamples.clear()
            }
            return player
        }
        catch (e: Exception) {
            // Any failure, including an UnhandledException from above, is rewrapped with only its
            // message, so the cause and stack trace are dropped.
            throw UnhandledException(e.message)
        }
    }

    /**
     * Initialize audio codec to handle proper format. Required before playback can start.
     *
     * @param firstAudioSample first [AudioSample] input sample
     */
    @Synchronized
    internal fun configureFormat(
        firstAudioSample: AudioSample,
    ) {
        // Map our Codec name to the android Mime type
        val mime = when (firstAudioSample.codec) {
            AudioCodec.kAAC -> MediaFormat.MIMETYPE_AUDIO_AAC
            // EC3 gets the raw PCM MIME type; any codec other than these two ends in the exception
            // below.
            AudioCodec.kEC3 -> MediaFormat.MIMETYPE_AUDIO_RAW
            else -> null
        } ?: throw UnhandledException("Unsupported audio codec: ${firstAudioSample.codec}")

        val sampleRate = firstAudioSample.samplerate
        val channels = firstAudioSample.numChannels

        val mediaFormat = MediaFormat.createAudioFormat(mime, sampleRate, channels)

        // AAC LC profile with ADTS framing
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        mediaFormat.setInteger(MediaFormat.KEY_IS_ADTS, 1)

        // AAC channel configuration 7 denotes eight channels, so 8 is written as 7.
        val csdChannels = if (channels == 8) 7 else channels

        // The position in this table is the AAC sampling frequency index, e.g. 48000 gives 3; an
        // unlisted rate falls back to 0.
        val samplingFrequencyIndex = intArrayOf(
            96000,
            88200,
            64000,
            48000,
            44100,
            32000,
            24000,
            22050,
            16000,
            12000,
            11025,
            8000,
            7350,
        ).indexOf(sampleRate).takeIf { it != -1 } ?: 0

        // Codec specific data: two byte AudioSpecificConfig
        val ascData = ByteBuffer.allocate(2)
        // Object type 2 (LC) goes in the top five bits, plus the index's high three bits; index 3
        // gives 0b00010001.
        ascData.put(0, ((0b10000 or (samplingFrequencyIndex shr 1))).toByte())
        // The index's low bit goes at bit 7 and the channel configuration at bits 3 to 6; 48000 Hz
        // stereo gives 0b10010000.
        ascData.put(
            1, (((samplingFrequencyIndex and 0b1).shl(7) or (csdChannels shl 3))).toByte(),
        )

        mediaFormat.setByteBuffer("csd-0", ascData)

        val audioSamplingRate = 2
        val dec3SamplingRate = 6

        // AAC yields 2, which selects PcmOutputSink below; EC3's 6 and the fallback 1 both select
        // CompressedOutputSink.
        val samplingRateFlags = when (firstAudioSample.codec) {
            AudioCodec.kAAC -> audioSamplingRate
            AudioCodec.kEC3 -> dec3SamplingRate
            else -> 1
        }

        // If another AudioTrack already exists, then we are changing audio formats in the middle of the stream
        val previous = tracks.peekLast()

        // The new player is built, started and appended before the previous one is notified, all
        // under this object's lock.
        if (previous != null) {
            // AAC goes to the stereo sink, everything else to the multichannel sink
            val bitrate = 8 * firstAudioSample.dataLength * firstAudioSample.samplerate / firstAudioSample.duration
            val newTrack = createTrack(
                mediaFormat,
                mime,
                firstAudioSample,
                when (samplingRateFlags) {
                    audioSamplingRate -> PcmOutputSink(
                        context, mediaFormat, samplingRateFlags, bitrate, config, pendingFormats.pollLast(),
                        DropFrameCallbackB(this), timeSource,
                    )
                    else -> CompressedOutputSink(
                        context, mediaFormat, samplingRateFlags, bitrate, config, pendingFormats.pollLast(),
                        DropFrameCallbackB(this), timeSource,
                    )
                },
            )

            newTrack.start()

            tracks.add(newTrack)

            // Notify the previous player
            previous.queueEvent(this)
        }
        else {
            mainHandler.post(CreateDecoderRunnable(this, mediaFormat, samplingRateFlags, firstAudioSample, mime))
        }
    }

    /**
     * Counts every call but invokes the callback at most once per two seconds, passing the running
     * total; calls at 0 s, 1 s and 2.5 s report 1 and then 3.
     */
    fun reportThrottled() {
        updateCount.getAndIncrement()
        val currentNanos = System.nanoTime()
        val reportNow = lastUpdateNanos == 0L ||
            currentNanos - lastUpdateNanos >= MIN_UPDATE_INTERVAL_NANOS
        if (reportNow) {
            lastUpdateNanos = currentNanos
            callback.invoke(updateCount.get())
        }
    }

    /**
     * Sink [AudioSample] to be consumed by [AudioPlayer]. Performs optional format reinitialization
     * when a discontinuity is present.
     *
     * @param sample [AudioSample] sample data
     */
    @Synchronized
    fun write(sample: AudioSample) {
        require(sample.isValidCodec) { "audio sample type is not supported" }

        // Reconfiguration comes before queueing, so a player created synchronously receives the
        // sample that carries the discontinuity.
        if (sample.discontinuity && configured) {
            configureFormat(sample)
        }

        val item = SampleEvent(TimeUnit.MICROSECONDS.toNanos(sample.localTimeMicros), sample)

        val currentTrack = tracks.peekLast()
        if (currentTrack != null) {
            // A finished player is reset before more samples are queued
            if (currentTrack.isFinished()) {
                currentTrack.pause()
            }
            currentTrack.queueSample(item)
        }
        else {
            synchronized(pendingSamples) {
                pendingSamples.offer(item)

                // Drop the oldest pending sample if it is already late
                if (!configured) {
                    val oldestItem = pendingSamples.peekFirst()
                    val removing = when(oldestItem) {
                        is SampleEvent -> oldestItem.timestamp < System.nanoTime()
                        StopEvent.INSTANCE -> false
                        null -> false
                        else -> false
                    }
                    if (removing) {
                        pendingSamples.pop()
                    }
                }
            }
        }
    }

}
