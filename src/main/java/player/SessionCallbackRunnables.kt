/*
 * Each class stores one native callback's arguments when it is built, and passes them to the
 * matching SessionCallback listener when run. The listener property is read at run time, not at
 * construction, so a listener replaced between posting and running is the one called. The order of
 * constructor parameters differs from class to class and often from the listener's order. Callers
 * must follow each class's own signature, because most of these mix-ups still compile.
 */
package player

import com.amazon.sye.AudioStreamInfo
import com.amazon.sye.FrontendInfo
import com.amazon.sye.NotificationMessage
import com.amazon.sye.PlayerError
import com.amazon.sye.PlayerState
import com.amazon.sye.SetCEA608ChannelIndex
import com.amazon.sye.SetCEA708ServiceIndex
import com.amazon.sye.TimelineInfo
import com.amazon.sye.VectorSharedPtrSyeCoreAudioTrack
import com.amazon.sye.VectorSharedPtrSyeCoreVideoTrack
import com.amazon.sye.VideoStreamInfo

// The native callbacks that SessionCallback re-posts to its handler's thread, each handing its
// arguments to the listener SessionCallback holds for it.

class AudioStreamChangeRunnable(private val callback: SessionCallback, private val info: AudioStreamInfo) : Runnable {
    override fun run() = callback.audioStreamListener.invoke(info)
}

class AvailableAudioTracksRunnable(private val tracks: VectorSharedPtrSyeCoreAudioTrack, private val callback: SessionCallback) : Runnable {
    override fun run() = callback.audioTrackListener.invoke(tracks)
}

class AvailableVideoTracksRunnable(private val tracks: VectorSharedPtrSyeCoreVideoTrack, private val callback: SessionCallback) : Runnable {
    override fun run() = callback.videoTrackListener.invoke(tracks)
}

class AvailableCaptionChannelsRunnable(private val callback: SessionCallback, private val channels: SetCEA608ChannelIndex) : Runnable {
    override fun run() = callback.captionChannelListener.invoke(channels)
}

class AvailableCaptionServicesRunnable(private val services: SetCEA708ServiceIndex, private val callback: SessionCallback) : Runnable {
    override fun run() = callback.captionServiceListener.invoke(services)
}

/**
 * Both egress runnables take the same Int argument, so building the wrong one sends the id to the
 * other listener without any error.
 */
class EgressAllocatedRunnable(private val callback: SessionCallback, private val egressId: Int) : Runnable {
    override fun run() = callback.onEgressAllocated.invoke(egressId)
}

class EgressContactRunnable(private val callback: SessionCallback, private val egressId: Int) : Runnable {
    override fun run() = callback.onEgressContact.invoke(egressId)
}

/**
 * Built as (error, callback, message), but the listener receives (error, message).
 */
class ErrorRunnable(private val error: PlayerError, private val callback: SessionCallback, private val message: String) : Runnable {
    override fun run() = callback.errorListenerCallback.invoke(error, message)
}

class ErrorRetryRunnable(
    private val retryCount: Int,
    private val message: String,
    private val callback: SessionCallback,
    private val error: PlayerError,
) : Runnable {
    /**
     * retryCount comes first in the constructor but last in the listener call (error, message,
     * retryCount).
     */
    override fun run() = callback.errorRetryListener.invoke(error, message, retryCount)
}

class FrontendErrorRunnable(
    private val error: PlayerError,
    private val frontendInfo: FrontendInfo,
    private val message: String,
    private val callback: SessionCallback,
) : Runnable {
    /**
     * Passes frontendInfo between the error and the message, unlike the other error listeners.
     */
    override fun run() = callback.frontendErrorListener.invoke(error, frontendInfo, message)
}

class FrontendSuccessRunnable(private val frontendInfo: FrontendInfo, private val callback: SessionCallback) : Runnable {
    override fun run() = callback.frontendSuccessListener.invoke(frontendInfo)
}

class NotificationRunnable(private val callback: SessionCallback, private val message: NotificationMessage) : Runnable {
    override fun run() = callback.notificationListener.invoke(message)
}

class StateChangeRunnable(private val to: PlayerState, private val callback: SessionCallback, private val from: PlayerState) : Runnable {
    /**
     * Built as (to, callback, from) but invoked as (from, to). Swapping the two states when
     * building it reverses the reported transition, and the compiler cannot catch this.
     */
    override fun run() = callback.onStateChangeHandler.invoke(from, to)
}

class StreamingErrorRunnable(private val error: PlayerError, private val callback: SessionCallback, private val message: String) : Runnable {
    override fun run() = callback.streamingErrorListener.invoke(error, message)
}

class TimeToFirstFrameRunnable(private val callback: SessionCallback, private val decoderMillis: Int, private val totalMillis: Int) : Runnable {
    /**
     * Both durations are Ints and are passed in constructor order, decoderMillis then totalMillis.
     * Swapping them at the call site goes unnoticed by the compiler.
     */
    override fun run() = callback.onTimeToFirstFrame.invoke(decoderMillis, totalMillis)
}

class TimelineUpdateRunnable(private val callback: SessionCallback, private val timelineInfo: TimelineInfo) : Runnable {
    /**
     * Passes the TimelineInfo object it was built with on to the timeline listener.
     */
    override fun run() = callback.timelineListener.invoke(timelineInfo)
}

class VideoStreamChangeRunnable(private val info: VideoStreamInfo, private val callback: SessionCallback) : Runnable {
    override fun run() = callback.videoStreamListener.invoke(info)
}
