/*
 * Receives player events from the native layer through PlayerCallback overrides and routes them
 * into the app. Audio and video samples, CEA-708 displays and the internal stop are handled on the
 * calling thread. Track lists, stream changes, errors, retries, state changes, egress, timeline
 * and notification events are wrapped in runnables and posted to the handler, and each runnable is
 * given this object. Captions becoming available start the CC manager thread once, and CEA-708
 * displays are queued to that thread while it runs.
 */
package player

import android.os.Handler
import app.cache.VideoRenderer2
import app.log.CallerTagLogger.logDebug
import app.log.CallerTagLogger.logError
import app.log.CallerTagLogger.logWarningWithCause
import app.sye.util.VideoSampleUtils
import audio.decoder.AudioSink2
import captions.CCManager
import com.amazon.sye.AudioSample
import com.amazon.sye.AudioStreamInfo
import com.amazon.sye.CCDisplay
import com.amazon.sye.FrontendInfo
import com.amazon.sye.NotificationMessage
import com.amazon.sye.PlayerCallback
import com.amazon.sye.PlayerError
import com.amazon.sye.PlayerState
import com.amazon.sye.SetCEA608ChannelIndex
import com.amazon.sye.SetCEA708ServiceIndex
import com.amazon.sye.TimelineInfo
import com.amazon.sye.VectorSharedPtrSyeCoreAudioTrack
import com.amazon.sye.VectorSharedPtrSyeCoreVideoTrack
import com.amazon.sye.VideoSample
import com.amazon.sye.VideoStreamInfo
import com.amazon.sye.syendk_WrapperJNI
import com.amazon.sye.PlatformErrorCode
import exceptions.UnhandledException

/**
 * All constructor values are public vals, so code that is handed this instance, such as the posted
 * runnables, can reach every listener and sink.
 */
class SessionCallback(
    val handler: Handler,
    val frontendErrorListener: ErrorFrontendCallback,
    val frontendSuccessListener: FrontendInfoCallback,
    val streamingErrorListener: ErrorMessageCallback,
    val errorListenerCallback: ErrorTextCallback,
    val errorRetryListener: ErrorCodeCallback,
    val onStateChangeHandler: PlayerStateChangeRef,
    val onEgressAllocated: IntNotifierRefA,
    val onEgressContact: IntNotifierRefB,
    val onTimeToFirstFrame: IntPairRef,
    val audioTrackListener: TrackListCallback,
    val videoTrackListener: TrackListCallbackAlt,
    val audioStreamListener: AudioStreamInfoCallback,
    val videoStreamListener: VideoStreamInfoCallback,
    val notificationListener: NotificationCallback,
    val captionChannelListener: AvailableSetCallback,
    val captionServiceListener: SelectableSetCallback,
    val ccDisplayListener: CaptionDisplayCallback,
    val timelineListener: TimelineInfoCallback,
    val audioSink: AudioSink2,
    val videoSink: VideoRenderer2,
    val ccManager: CCManager,
    val onStopInternal: StopRenderersCallback,
    val errorListener: ErrorReportCallback
) : PlayerCallback() {
    /**
     * The sample goes straight to the sink on the native caller's thread rather than through the
     * handler. An UnhandledException is reported and swallowed, while any other Throwable falls
     * through to the outer catch.
     */
    override fun OnAudioSample(audioSample: AudioSample) {
        try {
            try {
                audioSink.write(audioSample)
            } catch (e: UnhandledException) {
                logError(e, "error in onAudioSample:")
                errorListener.invoke(
                    PlatformErrorCode.kUnsupportedAudioFormat,
                    e.message.toString()
                )
            }
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnAudioStreamChange(syeAudioStreamInfo: AudioStreamInfo) {
        try {
            // post returns at once, so the native thread does not wait for listeners, and the
            // event is handled later on the handler's looper thread.
            handler.post(AudioStreamChangeRunnable(this, syeAudioStreamInfo))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnAvailableAudioTracks(audioTrackList: VectorSharedPtrSyeCoreAudioTrack) {
        try {
            handler.post(AvailableAudioTracksRunnable(audioTrackList, this))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnAvailableClosedCaptionsChannels(channelIndices: SetCEA608ChannelIndex) {
        try {
            // The caption thread is started once, when the first captions become available
            if (!syendk_WrapperJNI.SetCEA608ChannelIndex_isEmpty(channelIndices.nativePtr, channelIndices)) {
                // Locking ccManager around compareAndSet lets only the first caller that flips
                // running from false to true create and start the thread. Concurrent 608 and 708
                // callbacks cannot start two threads.
                synchronized(ccManager) {
                    if (ccManager.running.compareAndSet(false, true)) {
                        ccManager.thread = Thread(ccManager.runnable, "CC Manager").apply { start() }
                    }
                }
            }
            handler.post(AvailableCaptionChannelsRunnable(this, channelIndices))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnAvailableClosedCaptionsServices(serviceIndices: SetCEA708ServiceIndex) {
        try {
            // Uses the same guard and running flag as the CEA-608 path, so whichever caption type
            // arrives first starts the single thread.
            if (!syendk_WrapperJNI.SetCEA708ServiceIndex_isEmpty(serviceIndices.nativePtr, serviceIndices)) {
                synchronized(ccManager) {
                    if (ccManager.running.compareAndSet(false, true)) {
                        ccManager.thread = Thread(ccManager.runnable, "CC Manager").apply { start() }
                    }
                }
            }
            handler.post(AvailableCaptionServicesRunnable(serviceIndices, this))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnAvailableVideoTracks(videoTracks: VectorSharedPtrSyeCoreVideoTrack) {
        try {
            handler.post(AvailableVideoTracksRunnable(videoTracks, this))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnCEA708(display: CCDisplay) {
        try {
            // The running check and the offer happen under the same ccManager lock that guards the
            // thread start. Displays that arrive while running is false are not queued, but they
            // still reach ccDisplayListener.
            synchronized(ccManager) {
                if (ccManager.running.get()) {
                    val pendingQueue = ccManager.pending
                    synchronized(pendingQueue) { pendingQueue.items.offer(display) }
                }
            }
            // The listener is called synchronously on the native thread, unlike the posted events.
            ccDisplayListener.invoke(display)
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnEgressAllocated(egressId: Int) {
        try {
            handler.post(EgressAllocatedRunnable(this, egressId))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnEgressContact(egressId: Int) {
        try {
            handler.post(EgressContactRunnable(this, egressId))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnError(errorCode: PlayerError, message: String) {
        try {
            handler.post(ErrorRunnable(errorCode, this, message))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnErrorRetry(errorCode: PlayerError, message: String, retryCount: Int) {
        try {
            // Argument orders differ between runnable constructors: ErrorRetryRunnable takes
            // retryCount first and errorCode last, so each call must match its own constructor.
            handler.post(ErrorRetryRunnable(retryCount, message, this, errorCode))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnFrontendError(errorCode: PlayerError, frontendInfo: FrontendInfo, message: String) {
        try {
            // FrontendErrorRunnable takes this callback last, after the error code, frontend info
            // and message.
            handler.post(FrontendErrorRunnable(errorCode, frontendInfo, message, this))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnFrontendSuccess(frontendInfo: FrontendInfo) {
        try {
            handler.post(FrontendSuccessRunnable(frontendInfo, this))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnNotificationMessage(message: NotificationMessage) {
        try {
            handler.post(NotificationRunnable(this, message))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnStateChange(fromStateCode: PlayerState, toStateCode: PlayerState) {
        try {
            // StateChangeRunnable takes the new state first and the old state last, the reverse of
            // this method's parameter order.
            handler.post(StateChangeRunnable(toStateCode, this, fromStateCode))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnStopInternal() {
        try {
            logDebug("onStopInternal")
            // Called directly rather than posted, so the stop callback finishes before control
            // returns to the native caller.
            onStopInternal.invoke()
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnStreamingError(errorCode: PlayerError, message: String) {
        try {
            handler.post(StreamingErrorRunnable(errorCode, this, message))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnTimeToFirstFrame(firstValue: Int, secondValue: Int) {
        try {
            // Both values are passed in the order the native layer gave them, after this callback.
            handler.post(TimeToFirstFrameRunnable(this, firstValue, secondValue))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnTimelineUpdate(timelineInfo: TimelineInfo) {
        try {
            handler.post(TimelineUpdateRunnable(this, timelineInfo))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnVideoSample(syeVideoSample: VideoSample) {
        try {
            try {
                // Mirrors OnAudioSample. The renderer gets the sample on the calling thread, and
                // an UnhandledException becomes a kUnsupportedVideoFormat report.
                videoSink.onVideoSample(syeVideoSample)
            } catch (e: UnhandledException) {
                logError(e, "error in onVideoSample: ")
                // The report text comes from VideoSampleUtils describing the sample, not from the
                // exception message.
                errorListener.invoke(
                    PlatformErrorCode.kUnsupportedVideoFormat,
                    VideoSampleUtils.describeSample(syeVideoSample)
                )
            }
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }

    override fun OnVideoStreamChange(syeVideoStreamInfo: VideoStreamInfo) {
        try {
            handler.post(VideoStreamChangeRunnable(syeVideoStreamInfo, this))
        } catch (e: Throwable) {
            logWarningWithCause("Exception in native callback", e)
            throw e
        }
    }
}
