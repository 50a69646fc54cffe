/*
 * Decodes a stream of VideoSample objects into a Surface with MediaCodec in asynchronous mode.
 * Samples wait in samplesToBeDecoded, and free codec input indices wait in inputBufferQueue.
 * maybeDecodeVideoSample pairs one of each, copies the data in, and records a
 * VideoSampleDisplayParam keyed by presentation time. onOutputBufferAvailable looks that record up
 * to drop the frame or pass it to the per-session VideoPlaybackLoop. Codec callbacks are re-posted
 * to decodeExecutor, so the queues, map and state are touched from one thread. A discontinuity the
 * current codec cannot absorb sends end of stream and parks the sample until a later input buffer
 * arrives.
 */
package app.decode

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.Surface
import android.view.SurfaceView
import app.frame.TimeConstants
import app.frame.DecodedBuffer
import app.frame.FrameState
import app.frame2.FrameChoreographer
import app.frame.VideoSampleDisplayParam
import app.frame.getIndexOfLastIDRFrameBeforeTime
import app.frame2.ReleaseTimeTracker
import app.cache.VideoSizeListenerAdapter
import app.codec.CodecFormat
import app.codec.order.CodecType
import app.audio.MediaCodecUtil
import app.codec.order.getCapabilities
import app.codec.order.isDolbyVisionPlayable
import app.codec.order.supportsFormat
import app.codec.order.toProfileLevel
import app.codec.order.ReconfigurationMode
import app.log.CallerTagLogger.logError
import app.log.CallerTagLogger.logVerbose
import app.log.CallerTagLogger.logWarning
import app.log.CallerTagLogger.logWarningWithCause
import app.sye.util.VideoSampleUtils
import app.surface.ViewResolution
import player.ErrorReportRef
import player.CustomMetadataRef
import player.playback.VideoPlaybackLoop
import playback.TimingCounters
import com.amazon.sye.toCodecType
import com.amazon.sye.SyeContext
import com.amazon.sye.VideoCodec
import com.amazon.sye.VideoSample
import com.amazon.sye.player.SyePlayerConfig
import com.amazon.sye.syendk_WrapperJNI.VideoSample_codec_get
import com.amazon.sye.syendk_WrapperJNI.VideoSample_copyToByteArray
import com.amazon.sye.syendk_WrapperJNI.VideoSample_decodeOnly_get
import com.amazon.sye.syendk_WrapperJNI.VideoSample_discontinuity_get
import com.amazon.sye.syendk_WrapperJNI.VideoSample_displayImmediately_get
import com.amazon.sye.syendk_WrapperJNI.VideoSample_doviLevel_get
import com.amazon.sye.syendk_WrapperJNI.VideoSample_doviProfile_get
import com.amazon.sye.syendk_WrapperJNI.VideoSample_getDataLength
import com.amazon.sye.syendk_WrapperJNI.VideoSample_height_get
import com.amazon.sye.syendk_WrapperJNI.VideoSample_localTimeMicros_get
import com.amazon.sye.syendk_WrapperJNI.VideoSample_width_get
import com.amazon.sye.upscaler.ISyeUpscaler
import com.amazon.sye.upscaler.NoOpSyeUpscaler
import com.amazon.sye.PlatformErrorCode
import java.nio.BufferOverflowException
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Async-mode video decoder — decodes video samples into a Surface using asynchronous MediaCodec.
 * Codec callbacks are forwarded to dedicated single-thread executors.
 */
class AsyncVideoDecoder(
    @JvmField internal val syeContext: SyeContext,
    private val surface: Surface,
    internal var maxTrackResolution: ViewResolution,
    private val errorReporter: ErrorReportRef,
    internal val sizeChangedListener: VideoSizeListenerAdapter,
    internal val config: SyePlayerConfig,
    val uiThreadHandler: ReleaseTimeTracker,
    val altSurfaceView: SurfaceView?,
    val upscaler: ISyeUpscaler,
    val mimeTypeChangedListener: CustomMetadataRef,
    internal val frameState: FrameState?,
    private val timingCounters: TimingCounters
) : MediaCodec.Callback() {

    /**
     * Read and written without locking, so callers keep to the decode thread.
     * startNewDecodingSession and enterErrorState act only in EXECUTING, and enterTerminatedState
     * acts once.
     */
    internal var decoderState = DecoderState.STOPPED
    /**
     * Counts samples dropped before reaching the codec: a preemptive batch adds its size, and each
     * failed buffer copy adds one.
     */
    internal val droppedFrameCount = AtomicInteger(0)
    /**
     * Nulled on error, on termination and when a session needs a different codec.
     * maybeDecodeVideoSample does nothing while it is null.
     */
    internal var decoder: MediaCodec? = null
    /**
     * Codec input indices offered but not yet filled. It is cleared on every stop, because indices
     * from before a stop are no longer valid.
     */
    internal val inputBufferQueue = LinkedList<Int>()
    /**
     * Holds the last queued sample and the highest presentation time seen, in nanoseconds. A
     * discontinuity is checked as a track switch only when this is non-null, so the first sample
     * after a flush never triggers the format comparison.
     */
    private var nextSample: VideoSampleRef? = null
    /**
     * FIFO of samples awaiting an input buffer, with the head decoded next. Only
     * stopDecoderAndFlushBuffers(true) empties it wholesale.
     */
    internal val samplesToBeDecoded = LinkedList<VideoSample>()
    /**
     * Keyed by the microsecond time passed to queueInputBuffer, which comes back as
     * BufferInfo.presentationTimeUs. Two samples with the same time share one entry, and the later
     * put replaces the earlier one.
     */
    internal val displayParamsMap = HashMap<Long, VideoSampleDisplayParam>()
    /**
     * Set only after configure succeeds. The track-switch check asserts it is non-null.
     */
    private var currentDecodingFormat: CodecFormat? = null
    /**
     * Non-null while a format switch waits for the codec to drain. During that time
     * maybeDecodeVideoSample returns at once.
     */
    internal var pendingReconfiguration: DrainTimer? = null
    /**
     * Message from the last failed attempt to get an input buffer. It is reset to null once a
     * buffer is obtained.
     */
    internal var lastErrorMessage: String? = null
    /**
     * Recreated for each decoding session and stopped by stopDecoderAndFlushBuffers.
     */
    internal var playbackLoop: VideoPlaybackLoop? = null

    /**
     * Written by the executor's thread factory and read by teardown on the caller's thread. It is
     * volatile so teardown sees the decode thread once that thread has been created.
     */
    @Volatile
    internal var decodeThreadRef: Thread? = null

    // Single-thread executor for all decoder operations
    private val decodeExecutor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "AsyncVideoDecoder-Decode").also { decodeThreadRef = it }
    }
    // Single-thread executor for output format events
    private val callbackExecutor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "AsyncVideoDecoder-Callback")
    }

    /**
     * Its looper runs decoder creation in createDecoder and receives the frame-rendered callbacks
     * registered there.
     */
    private val callbackHandlerThread = HandlerThread("AsyncVideoDecoder_callbackThread")

    /**
     * The thread must be started before createDecoder builds a Handler on its looper.
     * ENABLE_CALLBACK is paired with the DISABLE_CALLBACK sent in enterTerminatedState.
     */
    init {
        callbackHandlerThread.start()
        uiThreadHandler.owner.policy.handler.sendEmptyMessage(FrameChoreographer.ENABLE_CALLBACK)
    }

    /** The decode thread: every decoder state change runs on it. */
    internal val decodeThread: ExecutorService get() = decodeExecutor

    /**
     * Goes through submitOnThread, so a task submitted after shutdown is logged instead of
     * throwing RejectedExecutionException.
     */
    internal fun submitTask(executor: ExecutorService, task: Runnable) = submitOnThread(executor, task)

    /** Queues the sample for decoding; call on the decode thread. */
    internal fun postSample(sample: VideoSample) = EnqueueSampleTask(this, sample).run()

    /**
     * For callers off the decode thread. postSample runs the same task inline instead.
     */
    fun submitSample(sample: VideoSample) = submitOnThread(decodeExecutor, EnqueueSampleTask(this, sample))

    /**
     * Runs TrackResolutionTask on the decode thread, so a new maxTrackResolution is ordered with
     * the sample work already queued.
     */
    fun updateMaxSize(resolution: ViewResolution) = submitOnThread(decodeExecutor, TrackResolutionTask(0, this, resolution))

    // ========== Public methods ==========

    fun teardown() {
        // The decode thread counts this down once enterTerminatedState has finished.
        val latch = CountDownLatch(1)

        try {
            // Calls submit directly rather than submitOnThread, so a rejection is caught here and
            // teardown returns without waiting.
            decodeExecutor.submit {
                enterTerminatedState()
                latch.countDown()
            }
        } catch (e: RejectedExecutionException) {
            logWarningWithCause("teardown: decode thread is already shut down in state $decoderState: ", e)
            return
        }

        // A timeout of zero or less means teardown queues termination and returns without waiting.
        var timeoutMillis = config.teardownTimeoutMillis
        val looper = Looper.myLooper()
        // Blocking the main looper would stall the UI, so the wait is skipped there.
        if (timeoutMillis > 0 && looper == Looper.getMainLooper()) {
            logWarning("Teardown is on the main thread, not waiting for the decoder to be released")
            timeoutMillis = 0
        }

        if (timeoutMillis > 0) {
            // On the decode thread, the task queued above cannot run until this call returns, so
            // the wait could only time out.
            if (Thread.currentThread() == decodeThreadRef) {
                logWarning("teardown called on the decode thread, not waiting for the decoder to be released")
                return
            }
            try {
                // A false result means the timeout passed. Termination still runs later on the
                // decode thread; teardown just stops waiting for it.
                val finished = latch.await(timeoutMillis, TimeUnit.MILLISECONDS)
                if (!finished) {
                    logWarning("decoder was not released within ${timeoutMillis}ms")
                }
            } catch (e: InterruptedException) {
                // Restores the interrupt flag that await cleared, so the caller can still see it.
                Thread.currentThread().interrupt()
                logWarningWithCause("Interrupted while waiting for the decoder to be released", e)
            }
        }
    }

    /**
     * Acts only in EXECUTING and touches the same fields as decoding. It builds the next
     * CodecFormat from the sample and newResolution, flushes the old session while keeping queued
     * samples, and starts a fresh playback loop. It then reuses or recreates the codec, configures
     * it and starts it. Every failure goes through enterErrorState, which still sees EXECUTING and
     * so moves to ERROR and releases the codec.
     */
    fun startNewDecodingSession(sample: VideoSample, newResolution: ViewResolution, forceNewDecoder: Boolean) {
        if (decoderState != DecoderState.EXECUTING) {
            logVerbose("startNewDecodingSession: Unable to start new decoding session in state '${decoderState.name}' - returning")
            return
        }

        val targetW = newResolution.width
        val targetH = newResolution.height
        // When this is true the mime type becomes DOVI and a profile/level is read from the
        // sample. Otherwise the sample's codec decides, and the !! throws if toCodecType gives
        // null.
        val dolbyVision = isDolbyVisionPlayable(
            playerConfig = config,
            context = syeContext,
            videoSample = sample
        )
        val mimeType = if (dolbyVision) {
            CodecType.DOVI
        } else {
            VideoCodec.swigToEnum(VideoSample_codec_get(sample.nativePointer, sample)).toCodecType()!!
        }
        val width = VideoSample_width_get(sample.nativePointer, sample)
        val height = VideoSample_height_get(sample.nativePointer, sample)
        val fps = VideoSampleUtils.getFrameRate(sample)
        val profileLevel = if (dolbyVision) {
            toProfileLevel(
                profile = VideoSample_doviProfile_get(sample.nativePointer, sample),
                level = VideoSample_doviLevel_get(sample.nativePointer, sample)
            )
        } else null

        // The target width and height from newResolution are passed right after fps. The same
        // constructor layout is used for track switches in maybeDecodeVideoSample.
        var nextFormat = CodecFormat(
            mimeType,
            width,
            height,
            fps,
            targetW,
            targetH,
            profileLevel
        )
        logVerbose("startNewDecodingSession: next format: '$nextFormat'")

        // false keeps samplesToBeDecoded, so samples already queued for the new session are
        // decoded after the restart. The old playback loop is stopped and the codec is stopped so
        // it can be configured again.
        stopDecoderAndFlushBuffers(false)

        // Start a fresh playback loop for the new session
        playbackLoop = VideoPlaybackLoop(
            syeContext = syeContext,
            onEndOfStream = DrainSinkTask(this),
            onDroppedFrame = FrameDroppedCallback(this),
            config = config,
            releaseTimeTransformer = uiThreadHandler,
            upscaler = upscaler,
            positionTracker = timingCounters
        )
        // The thread must be running before its looper is handed to the Handler below. The loop
        // itself handles that Handler's messages.
        playbackLoop!!.handlerThread.start()
        playbackLoop!!.handler = Handler(playbackLoop!!.handlerThread.looper, playbackLoop).apply {
            sendEmptyMessage(1)
        }

        // Paired with the onPlaybackStop call in stopDecoderAndFlushBuffers.
        upscaler.onPlaybackStart()

        // The codec is kept only when the caller does not force a new one and its codecInfo
        // supports the next format. Otherwise it is released, and the CodecFormat returned by
        // createDecoder replaces nextFormat.
        val canKeepCodec = !forceNewDecoder && decoder!!.codecInfo.supportsFormat(nextFormat)
        if (!canKeepCodec) {
            logVerbose("Decoder is null or not suitable for next track - new decoder is required")
            decoder?.release()
            decoder = null
            try {
                nextFormat = createDecoder(nextFormat, sample).format
            } catch (e: IllegalArgumentException) {
                enterErrorState(
                    PlatformErrorCode.kUnsupportedVideoFormat,
                    0,
                    "Creating decoder failed for trackId '0': '${e.message}'"
                )
                return
            } catch (e: Exception) {
                enterErrorState(PlatformErrorCode.kPlatformException, -1, "Creating decoder failed: '${e.message}'")
                return
            }
        }

        // Build MediaFormat
        val mediaFormat = MediaFormat.createVideoFormat(nextFormat.mimeType.value, nextFormat.width, nextFormat.height)
        // Set only when positive, so a zero or negative value leaves the codec's own default.
        if (nextFormat.maxInputSize > 0) {
            mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, nextFormat.maxInputSize)
        }
        // These priority and rate values are fixed and do not follow the fps read from the sample.
        mediaFormat.setInteger(MediaFormat.KEY_PRIORITY, 0)
        mediaFormat.setFloat(MediaFormat.KEY_OPERATING_RATE, 60.0F)
        mediaFormat.setFloat(MediaFormat.KEY_FRAME_RATE, 60.0F)
        // Secure playback is off and adaptive playback is requested. The max-width and max-height
        // keys below bound the sizes adaptive playback may switch to.
        mediaFormat.setFeatureEnabled(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback, false)
        mediaFormat.setFeatureEnabled(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback, true)
        if (nextFormat.maxWidth > 0) {
            mediaFormat.setInteger("max-width", nextFormat.maxWidth)
        }
        if (nextFormat.maxHeight > 0) {
            mediaFormat.setInteger("max-height", nextFormat.maxHeight)
        }

        // The upscaler receives the same mediaFormat before configure, so anything it sets on it
        // goes into the configuration.
        if (altSurfaceView != null) {
            upscaler.initialize(nextFormat.frameRate, altSurfaceView, ColorFormatSetter(mediaFormat))
        }

        try {
            val codec = decoder!!
            logVerbose("Configuring decoder '${codec.codecInfo.name}' with format:\n$nextFormat")
            // For DOVI, the profile is read from the sample again and set as KEY_PROFILE. The !!
            // throws if toProfileLevel gives null, and the catch below turns that into an error
            // state.
            if (nextFormat.mimeType == CodecType.DOVI) {
                mediaFormat.setInteger(
                    MediaFormat.KEY_PROFILE,
                    toProfileLevel(
                        profile = VideoSample_doviProfile_get(sample.nativePointer, sample),
                        level = VideoSample_doviLevel_get(sample.nativePointer, sample)
                    )!!.profile
                )
            }
            val cryptoObj: Any? = null
            val flags: Int = 0
            // Without an upscaler the decoder renders straight to the surface
            val drmCodec = if (upscaler is NoOpSyeUpscaler) surface else null
            // Null crypto and zero flags configure a clear-content decoder, not an encoder.
            codec.configure(
                mediaFormat,
                drmCodec,
                cryptoObj as android.media.MediaCrypto?,
                flags
            )
            // Updated only on success, so a failed configure leaves the previous format recorded.
            currentDecodingFormat = nextFormat
        } catch (e: IllegalArgumentException) {
            enterErrorState(PlatformErrorCode.kPlatformException, -1, "Failed configuring decoder: Surface has been released (or is invalid): '${e.message}'")
            return
        } catch (e: Exception) {
            enterErrorState(PlatformErrorCode.kPlatformException, -1, "Failed configuring decoder: '$e'. Too many decoders/attached views?")
            return
        }
        logVerbose("Configuring decoder succeeded")

        // Listeners receive the mime string of the format that was actually configured.
        mimeTypeChangedListener.invoke("syeVideoDecoderMimeType", currentDecodingFormat!!.mimeType.value)

        try {
            // After start, the codec begins calling onInputBufferAvailable, which drives decoding.
            decoder!!.start()
            logVerbose("Started decoder")
        } catch (e: Exception) {
            enterErrorState(PlatformErrorCode.kPlatformException, -1, "Failed starting decoder: ${e.message}")
        }
    }

    // ========== MediaCodec.Callback implementation ==========

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        // Can be called on codec's internal thread
        submitOnThread(decodeExecutor) {
            // enterErrorState ignores this unless the state is EXECUTING, so an error after
            // termination or a prior error is only logged.
            enterErrorState(PlatformErrorCode.kPlatformException, -1, "onError: {${e.message}}")
        }
    }

    /**
     * Normally the index is moved to the tail of the queue and decoding is attempted against the
     * current time. When a switch is pending, the index is appended only for this call, and the
     * parked sample is put back at the head. Decoding is then tried against the parked start time
     * plus a fixed offset, which only affects the late-sample check. Finally nextSample is set to
     * the parked deadline.
     */
    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        // Can be called on codec's internal thread
        submitOnThread(decodeExecutor) {
            // Handle format switch
            val pendingSwitch = pendingReconfiguration
            if (pendingSwitch != null) {
                logVerbose("Queuing next video track to decoder")
                inputBufferQueue.addLast(index)
                pendingReconfiguration = null
                samplesToBeDecoded.addFirst(pendingSwitch.sample)
                maybeDecodeVideoSample(pendingSwitch.startTime + 17_000_000L)
                inputBufferQueue.removeLast()
                nextSample = VideoSampleRef(pendingSwitch.deadline, pendingSwitch.sample)
                return@submitOnThread
            }

            // Removing before adding keeps each index in the queue at most once, at its tail.
            // Using the current time as the reference lets samples that are too late be dropped.
            inputBufferQueue.remove(index)
            inputBufferQueue.add(index)
            maybeDecodeVideoSample(System.nanoTime())
        }
    }

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
        // Can be called on codec's internal thread
        submitOnThread(decodeExecutor) {
            // Output of zero or negative size is released unrendered, and no display entry is
            // consumed for it.
            if (info.size <= 0) {
                logWarning("Dropping empty video frame from decoder")
                codec.releaseOutputBuffer(index, false)
                return@submitOnThread
            }

            // Check displayParams before rendering (accessing HashMap is safe on decode thread)
            val displayParam = displayParamsMap.remove(info.presentationTimeUs)
            if (displayParam == null) {
                logWarning("Dropping orphaned video frame from decoder")
                codec.releaseOutputBuffer(index, false)
                return@submitOnThread
            }
            // Decode-only samples go through the codec but are released without rendering.
            if (displayParam.decodeOnly) {
                logVerbose("Dropping decode-only video frame")
                codec.releaseOutputBuffer(index, false)
                return@submitOnThread
            }

            // The playback loop now holds this index. Nothing on this path releases it.
            playbackLoop!!.enqueueCodecBuffer(DecodedBuffer(codec, index, info, displayParam))
        }
    }

    /**
     * Format changes run on callbackExecutor, not the decode thread. OutputFormatTask and any
     * enterErrorState raised here therefore run alongside decode work.
     */
    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        // Can be called on codec's internal thread — dispatch via callback executor
        submitOnThread(callbackExecutor) {
            logVerbose("Received output format from decoder:\n$format")
            try {
                OutputFormatTask(0, format, this).run()
            } catch (e: Exception) {
                enterErrorState(PlatformErrorCode.kPlatformException, -1, "onOutputFormatChanged error: ${e.message}")
            }
        }
    }

    // ========== Internal methods ==========

    internal fun enterErrorState(errorCode: PlatformErrorCode, extCode: Long, message: String) {
        // Only EXECUTING may move to ERROR. Setting ERROR first makes any nested call from the
        // stop or release below skip. Queued samples are cleared and the codec is released. For
        // kUnsupportedVideoFormat the reporter gets extCode as text, for example "0" from
        // startNewDecodingSession; for other codes it gets the message.
        logWarning("enterErrorState begin: '$message' - stopping and reporting error")
        if (decoderState != DecoderState.EXECUTING) {
            logVerbose("Unable to enter ERROR state from state '${decoderState.name}' - skipping")
            return
        }
        setState(DecoderState.ERROR)
        stopDecoderAndFlushBuffers(true)
        decoder?.release()
        decoder = null
        val details = if (errorCode == PlatformErrorCode.kUnsupportedVideoFormat) extCode.toString() else message
        errorReporter.invoke(errorCode, details)
        logVerbose("enterErrorState end")
    }

    private fun enterTerminatedState() {
        // Runs on the decode thread through teardown and returns at once when already TERMINATED,
        // so repeated teardowns are harmless.
        logVerbose("enterTerminatedState: begin")
        if (decoderState == DecoderState.TERMINATED) {
            logVerbose("Attempting to enter already current state: ${decoderState.name}")
            return
        }
        // The decoder is released before the threads stop. shutdownNow on decodeExecutor sets the
        // interrupt flag of this very thread, but this task still runs to the end. Later
        // submissions are rejected and then logged by submitOnThread.
        setState(DecoderState.TERMINATED)
        stopDecoderAndFlushBuffers(true)
        decoder?.release()
        decoder = null
        callbackHandlerThread.quitSafely()
        callbackExecutor.shutdownNow()
        decodeExecutor.shutdownNow()
        uiThreadHandler.owner.policy.handler.sendEmptyMessage(FrameChoreographer.DISABLE_CALLBACK)
        logVerbose("enterTerminatedState: end")
    }

    /**
     * Stops the playback loop (clearing its messages and pending buffers, then quitting its
     * thread), tells the upscaler playback stopped, and stops the codec. Indices, display params,
     * any pending switch and nextSample are always reset. Queued samples are dropped only when
     * clearQueue is true.
     */
    internal fun stopDecoderAndFlushBuffers(clearQueue: Boolean) {
        playbackLoop?.apply {
            handler.removeCallbacksAndMessages(null)
            pendingBuffers.clear()
            handlerThread.quit()
            upscaler.onPlaybackStop()
        }
        try {
            logVerbose("stopDecoderAndFlushBuffers($clearQueue): Stopping decoder")
            decoder?.stop()
            logVerbose("Decoder stopped")
        } catch (e: IllegalStateException) {
            // stop throws IllegalStateException when the codec is not in a stoppable state. That
            // is logged so the flush below still runs.
            logWarningWithCause("Stop decoder failed: ", e)
        }
        if (clearQueue) {
            samplesToBeDecoded.clear()
        }
        inputBufferQueue.clear()
        displayParamsMap.clear()
        pendingReconfiguration = null
        nextSample = null
    }

    /**
     * Only logs and assigns. It has no ordering or thread checks of its own.
     */
    internal fun setState(newState: DecoderState) {
        logVerbose("Going from state '${decoderState.name}' --> '${newState.name}'")
        decoderState = newState
    }

    /**
     * Builds the codec on callbackHandlerThread and blocks the caller until it is done. The done
     * flag is set under lock, and the while loop covers wakeups before it becomes true. Interrupts
     * are swallowed, so the wait always lasts until creation finishes. A creation error is
     * rethrown; a missing codec becomes IllegalArgumentException. The codec is stored in decoder
     * only on success.
     */
    private fun createDecoder(format: CodecFormat, sample: VideoSample): DecoderCreationResult {
        // The decoder is created on the callback handler thread; block until that is done
        val handler = object : Handler(callbackHandlerThread.looper) {
            var done = false
            val lock = Object()
            var createdCodec: DecoderCreationResult? = null
            var error: Exception? = null

            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    0 -> {
                        try {
                            val codecResult = MediaCodecUtil.createDecoder(format, sample)
                            if (codecResult != null) {
                                createdCodec = codecResult
                            } else {
                                error = IllegalArgumentException("Unable to find a decoder for format:\n$format")
                            }
                        } catch (e: Exception) {
                            error = e
                        }
                        synchronized(lock) {
                            done = true
                            lock.notify()
                        }
                    }
                }
            }
        }
        // Reset before the message is sent, so the wait below cannot see a stale true.
        handler.done = false
        // what = 0 is the only message this handler acts on.
        handler.sendEmptyMessage(0)
        synchronized(handler.lock) {
            while (!handler.done) {
                try {
                    (handler.lock as Object).wait()
                } catch (_: InterruptedException) {}
            }
        }
        // Rethrown on the caller's thread, so the catch blocks in startNewDecodingSession see the
        // original exception.
        handler.error?.let { throw it }
        val codec = handler.createdCodec!!
        // A result without a decoder is treated the same as no decoder found.
        val codecReal = codec.decoder ?: throw IllegalArgumentException("Unable to find a decoder for format:\n$format")
        // Passing this handler delivers frame-rendered events on callbackHandlerThread.
        codecReal.setOnFrameRenderedListener(FrameRenderedListener(this), handler)
        decoder = codecReal
        return codec
    }

    internal fun maybeDecodeVideoSample(timestampNanos: Long) {
        // Queues at most one sample per call and needs a free index, a queued sample, no pending
        // switch and a codec. Every early return leaves the remaining work for the next callback.
        if (inputBufferQueue.isEmpty() || samplesToBeDecoded.isEmpty() ||
            pendingReconfiguration != null || decoder == null
        ) {
            return
        }

        val sample = samplesToBeDecoded.peek()!!
        val sampleTimeNanos = TimeUnit.MICROSECONDS.toNanos(VideoSample_localTimeMicros_get(sample.nativePointer, sample))
        // A sample whose time minus the reference is below TimeConstants.minOffset counts as late.
        // Samples before the index returned for the reference time are then dropped, and nothing
        // is decoded on this call. For example, a returned 2 drops the first two samples and adds
        // 2 to droppedFrameCount. With null or 0, decoding continues with the head.
        if ((sampleTimeNanos - timestampNanos).compareTo(TimeConstants.minOffset) < 0) {
            val dropIndex = samplesToBeDecoded.getIndexOfLastIDRFrameBeforeTime(timestampNanos)
            dropIndex?.let {
                val droppedSamples = samplesToBeDecoded.subList(0, it)
                val dropCount = droppedSamples.size
                if (dropCount > 0) {
                    droppedSamples.clear()
                    logWarning("maybeDecodeVideoSample: Preemptively dropping $dropCount samples")
                    droppedFrameCount.getAndAdd(dropCount)
                    return
                }
            }
        }

        // An empty sample is discarded, and the index stays queued for the next call.
        if (VideoSample_getDataLength(sample.nativePointer, sample) == 0L) {
            logWarning("maybeDecodeVideoSample: Received empty video sample")
            samplesToBeDecoded.remove()
            return
        }

        val codec = decoder!!
        // The index at the head of the queue is used. Dropped and empty samples above returned
        // before reaching this point, so they never used an index.
        val index = inputBufferQueue.pollFirst()!!

        // Check for discontinuity (track switch)
        val prev = nextSample
        // A discontinuity after an earlier sample means a track switch. The next format uses
        // maxTrackResolution as its limits, and it is compared with currentDecodingFormat.
        if (prev != null && VideoSample_discontinuity_get(sample.nativePointer, sample)) {
            val nextTrackResolution = maxTrackResolution
            val nextMaxWidth = nextTrackResolution.width
            val nextMaxHeight = nextTrackResolution.height
            val isDolbyVision = isDolbyVisionPlayable(
                playerConfig = config,
                context = syeContext,
                videoSample = sample
            )
            val mimeType = if (isDolbyVision) {
                CodecType.DOVI
            } else {
                VideoCodec.swigToEnum(VideoSample_codec_get(sample.nativePointer, sample)).toCodecType()!!
            }
            val width = VideoSample_width_get(sample.nativePointer, sample)
            val height = VideoSample_height_get(sample.nativePointer, sample)
            val fps = VideoSampleUtils.getFrameRate(sample)
            val profileLevel = if (isDolbyVision) {
                toProfileLevel(
                    profile = VideoSample_doviProfile_get(sample.nativePointer, sample),
                    level = VideoSample_doviLevel_get(sample.nativePointer, sample)
                )
            } else null

            val nextFormat = CodecFormat(
                mimeType,
                width,
                height,
                fps,
                nextMaxWidth,
                nextMaxHeight,
                profileLevel
            )

            val codecInfo = codec.codecInfo
            val currentFmt = currentDecodingFormat!!
            val currentMaxInputSize = currentFmt.maxInputSize
            val currentMaxHeight = currentFmt.maxHeight
            val currentMaxWidth = currentFmt.maxWidth
            val canKeepCodec: ReconfigurationMode

            // NO when the codec rejects the format or the profiles differ; two null profiles count
            // as equal. Otherwise a seamless switch needs: the same mime type, adaptive playback
            // or an unchanged size, and equal codecSpecificData0. Width, height and max input size
            // must also fit the current limits. Example: current limits 1920x1080, next 1280x720
            // with equal codec data, giving WITHOUT_RECONFIGURATION; a width of 2560 gives NO.
            if (!codecInfo.supportsFormat(nextFormat)) {
                logVerbose("Can keep codec: false:\ndecoder cannot handle new format")
                canKeepCodec = ReconfigurationMode.NO
            } else if (currentFmt.profileLevel?.profile != nextFormat.profileLevel?.profile) {
                logVerbose("Can keep codec: false:\nSwitching to different codec profile")
                canKeepCodec = ReconfigurationMode.NO
            } else {
                val isSeamless = if (currentFmt.mimeType == nextFormat.mimeType) {
                    val caps = codecInfo.getCapabilities(nextFormat.mimeType)
                    val adaptivePlayback = caps?.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback) ?: false
                    (adaptivePlayback || currentFmt.width == nextFormat.width && currentFmt.height == nextFormat.height) &&
                            currentFmt.codecSpecificData0 == nextFormat.codecSpecificData0
                } else {
                    false
                }
                val newMaxInputSize = nextFormat.maxInputSize
                val isSupported = isSeamless && nextFormat.width <= currentMaxWidth &&
                        nextFormat.height <= currentMaxHeight && newMaxInputSize <= currentMaxInputSize
                logVerbose(
                    "Can keep codec: $isSupported:\n" +
                            " name: '${codecInfo.name}'\n" +
                            " newWidth: '${nextFormat.width}, currentMaxWidth: $currentMaxWidth'\n" +
                            " newHeight: '${nextFormat.height}, currentMaxHeight: $currentMaxHeight'\n" +
                            " isSeamlessAdaptionSupported: '$isSeamless'\n" +
                            " newMaxInputSize: '$newMaxInputSize', currentMaxInputSize: '$currentMaxInputSize'\n"
                )
                canKeepCodec = when {
                    !isSupported -> ReconfigurationMode.NO
                    // With everything else compatible, only a difference in codecSpecificData1
                    // asks for reconfiguration.
                    currentFmt.codecSpecificData1 == nextFormat.codecSpecificData1 -> ReconfigurationMode.WITHOUT_RECONFIGURATION
                    else -> ReconfigurationMode.WITH_RECONFIGURATION
                }
            }

            // Both NO and WITH_RECONFIGURATION send end of stream on this index and park the
            // sample in pendingReconfiguration. Until that is cleared, maybeDecodeVideoSample returns
            // early, so no other sample can be queued in between.
            if (canKeepCodec != ReconfigurationMode.WITHOUT_RECONFIGURATION) {
                // Built from the reference time and the previous sample's timestamp. It is stored
                // before the end-of-stream is queued; if queueing fails, the failure is only
                // logged and the switch stays pending.
                val inputSample = DrainTimer(this, sample, timestampNanos, nextSample!!.timestamp)
                pendingReconfiguration = inputSample
                try {
                    codec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                } catch (e: Exception) {
                    logWarningWithCause("Failed to signal EOS", e)
                }
                return
            }

            // The sample then falls through and is decoded on the unchanged codec.
            logVerbose("Track change: from '${nextSample!!.sample}' to '$sample'. No reconfigure required - keeping same codec settings.")
        }

        val inputBuffer: ByteBuffer?
        try {
            inputBuffer = codec.getInputBuffer(index)
        } catch (e: MediaCodec.CodecException) {
            val msg = "maybeDecodeVideoSample error: decoder codec exception: "
            logWarningWithCause(msg, e)
            lastErrorMessage = msg
            return
        } catch (e: IllegalStateException) {
            val msg = "maybeDecodeVideoSample error: IllegalStateException: decoder is not in the running state: "
            logWarningWithCause(msg, e)
            lastErrorMessage = msg
            return
        }

        if (inputBuffer == null) {
            val msg = "maybeDecodeVideoSample error: Null input buffer for an available index"
            logWarning(msg)
            lastErrorMessage = msg
            return
        }

        lastErrorMessage = null
        // The sample leaves the queue only once a buffer is in hand. From here on, a failure drops
        // it instead of retrying.
        samplesToBeDecoded.remove()

        try {
            // Direct buffers are filled natively; heap buffers through a temporary array. put
            // throws BufferOverflowException when the sample exceeds the buffer's remaining space.
            if (inputBuffer.isDirect) {
                VideoSampleUtils.copySampleToBuffer(inputBuffer, sample)
            } else {
                val bytes = ByteArray(VideoSample_getDataLength(sample.nativePointer, sample).toInt())
                VideoSample_copyToByteArray(sample.nativePointer, sample, bytes)
                inputBuffer.put(bytes)
            }
            // The presentation time is the sample's local time in microseconds, the same key
            // stored in displayParamsMap. The entry is added only after queueing succeeds.
            codec.queueInputBuffer(
                index,
                0,
                VideoSample_getDataLength(sample.nativePointer, sample).toInt(),
                VideoSample_localTimeMicros_get(sample.nativePointer, sample),
                0
            )

            val timestamp = VideoSample_localTimeMicros_get(sample.nativePointer, sample)
            val displayParam = VideoSampleDisplayParam(
                displayImmediately = VideoSample_displayImmediately_get(sample.nativePointer, sample),
                decodeOnly = VideoSample_decodeOnly_get(sample.nativePointer, sample),
                width = VideoSample_width_get(sample.nativePointer, sample),
                height = VideoSample_height_get(sample.nativePointer, sample),
                framerate = VideoSampleUtils.getFrameRate(sample)
            )
            displayParamsMap.put(timestamp, displayParam)
        } catch (e: BufferOverflowException) {
            logWarning("maybeDecodeVideoSample(): frame dropped - unable to populate input buffer - format has too small buffer configured?")
            droppedFrameCount.incrementAndGet()
        } catch (e: Exception) {
            logWarningWithCause("maybeDecodeSample(): frame dropped - bug in HW decoder?", e)
            droppedFrameCount.incrementAndGet()
        }

        // nextSample keeps the larger of the previous timestamp and this sample's time in
        // nanoseconds. For example, previous 5_000_000 ns with a sample at 4_000 µs (4_000_000 ns)
        // keeps 5_000_000.
        val previousTimestamp = if (nextSample != null) nextSample!!.timestamp else 0L
        val sampleTimeMicros = VideoSample_localTimeMicros_get(sample.nativePointer, sample)
        val decodedTimeNanos = TimeUnit.MICROSECONDS.toNanos(sampleTimeMicros)
        val updatedTimestamp = if (decodedTimeNanos > previousTimestamp) decodedTimeNanos else previousTimestamp
        nextSample = VideoSampleRef(updatedTimestamp, sample)
    }

    /**
     * Once an executor has been shut down, a task is logged with the executor's name and the
     * current state, then dropped without being run.
     */
    private fun submitOnThread(executor: ExecutorService, task: Runnable) {
        try {
            executor.submit(task)
        } catch (e: RejectedExecutionException) {
            val threadName = if (executor == decodeExecutor) "Decode" else "Callback"
            logWarningWithCause(
                "${Thread.currentThread()}: Unable to submit task on '$threadName' thread in state $decoderState: ",
                e
            )
        }
    }
}
