/*
 * Relays video player lifecycle callbacks and ad-break ends to three executors that report
 * playback events, memory info and playback sessions. attachToPlayer must run first: it builds the
 * three executors over one shared single-thread scheduler and one shared mutex, then registers the
 * player listener. Until then the lateinit executor fields are unset, so addHeartbeatListener,
 * setBookmarkKeys or onStreamIntentChanged would throw. The playbackStarted and playbackComplete
 * flags gate every non-empty callback: onStart opens the window once, onStop closes it, and events
 * outside that window are logged and dropped. QuickClip seeks caused by renderer loop ends are
 * filtered so that only the first loop per stream intent is bookmarked.
 */
package com.amazon.avod.media.service

import com.amazon.avod.event.PlaybackEventTransport
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.ads.AdBreak
import com.amazon.avod.media.ads.AdClip
import com.amazon.avod.media.ads.AdEnabledVideoEventListener
import com.amazon.avod.media.ads.AdEnabledVideoPresentation
import com.amazon.avod.media.ads.AdError
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playbackheartbeat.MemoryInfoUpdateExecutor
import com.amazon.avod.media.playbackheartbeat.PlaybackSessionUpdateExecutor
import com.amazon.avod.media.service.pesv2.PlaybackEventServiceExecutor
import com.amazon.avod.perf.Profiler
import com.amazon.avod.playback.PlaybackEventContext
import com.amazon.avod.playback.PlaybackStateEventListener
import com.amazon.avod.playbackclient.heartbeat.HeartbeatListener
import com.amazon.avod.pmet.PlaybackPmetMetricReporter
import com.amazon.avod.threading.ScheduledExecutorBuilder
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.StreamIntent

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The responsibility of this class is to proxy lifecycle events from the [VideoPlayer]
 * to the executors this class manages in order to report those events.
 */
class PlaybackHeartbeatV2 (
        val videoOptions: VideoOptions,
        val videoSpecification: VideoSpecification,
        val eventTransport: PlaybackEventTransport
){

    /**
     * Built lazily on first access, which is in attachToPlayer. With a pool of one thread, tasks
     * scheduled by all three executors run one at a time.
     */
    private val executor by lazy {
        ScheduledExecutorBuilder
                .newBuilderFor(this)
                .withFixedThreadPoolSize(1)
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                .build()
    }
    /**
     * The same lock object is handed to all three executors and also guards stream intent changes
     * below.
     */
    private val schedulingMutex = Object()
    /**
     * Starts as Engaged, so a first onStreamIntentChanged(Engaged) is treated as no change and
     * does not reset the loop bookmark flag.
     */
    private var streamIntentInternal: StreamIntent = StreamIntent.Engaged
    /**
     * Atomic so that compareAndSet lets exactly one loop-end seek claim the bookmark. It is
     * cleared only when the stream intent actually changes.
     */
    private val hasBookmarkedFirstLoop = AtomicBoolean(false)
    // We need some playback start/stop details to handle this correctly :(
    private var playbackStarted: Boolean = false
    /**
     * Nothing in this class resets this flag, so after onStop every later gated callback is
     * ignored.
     */
    private var playbackComplete: Boolean = false
    /**
     * Assigned in attachToPlayer, and accessing it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playbackEventServiceExecutor: PlaybackEventServiceExecutor
    lateinit var memoryInfoUpdateExecutor: MemoryInfoUpdateExecutor
    lateinit var playbackSessionUpdateExecutor: PlaybackSessionUpdateExecutor
    /**
     * Shared singleton reporter passed to both the memory info and playback session executors.
     */
    private var playbackPmetMetricReporter: PlaybackPmetMetricReporter = PlaybackPmetMetricReporter.getInstance()

    private val mVideoPlayerListener = object : PlaybackStateEventListener {
        override fun onStart(playbackEventContext: PlaybackEventContext) {
            // A repeated onStart returns early, so the periodic executors are scheduled only once.
            // An onStart that arrives after onStop is rejected the same way.
            if (playbackStarted || playbackComplete) {
                PlayerDLog.warnf("PlaybackHeartbeatV2.onStart PlaybackComplete=%b, PlaybackStarted=%b, returning", playbackComplete, playbackStarted)
                return
            }
            playbackStarted = true

            // Schedule the memory info and playback session executors
            memoryInfoUpdateExecutor.scheduleMemoryInfoUpdate(0)
            playbackSessionUpdateExecutor.schedulePlaybackSessionsReportingEvent(0)
        }

        override fun onSeekStart(targetSeekTime: TimeSpan, playbackEventContext: PlaybackEventContext) {
            // Seek starts are forwarded only for QuickClip requests, and only when the seek cause
            // is a renderer loop end.
            if (!videoSpecification.isQuickClipRequest) {
                PlayerDLog.devf("PlaybackHeartbeatV2.onSeekStart: Not a QuickClip request, skipping")
                return
            }

            if (playbackComplete || !playbackStarted) {
                PlayerDLog.devf("PlaybackHeartbeatV2.onSeekStart PlaybackComplete=%b, PlaybackStarted=%b, returning", playbackComplete, playbackStarted)
                return
            }

            // For quickclips, we need to bookmark the first RENDERER_LOOP_END, not every RENDERER_LOOP_END.
            if (isRendererLoopEndSeek(playbackEventContext)) {
                // The first loop end flips the flag from false to true and reports. For example,
                // three loops under one stream intent produce a single onSeekStart call.
                if (hasBookmarkedFirstLoop.compareAndSet(false, true)) {
                    PlayerDLog.devf("PlaybackHeartbeatV2 onSeekStart: First RENDERER_LOOP_END, bookmarking")
                    playbackEventServiceExecutor.onSeekStart()
                } else {
                    PlayerDLog.devf("PlaybackHeartbeatV2 onSeekStart: Subsequent RENDERER_LOOP_END, skipping bookmark")
                }
            }
        }

        override fun onResume(playbackEventContext: PlaybackEventContext) {
            if (playbackComplete || !playbackStarted) {
                PlayerDLog.warnf("PlaybackHeartbeatV2.onResume PlaybackComplete=%b, PlaybackStarted=%b, returning", playbackComplete, playbackStarted)
                return
            }
            playbackEventServiceExecutor.onResume()
        }

        override fun onStop(playbackEventContext: PlaybackEventContext) {
            if (playbackComplete || !playbackStarted) {
                PlayerDLog.warnf("PlaybackHeartbeatV2.onStop PlaybackComplete=%b, PlaybackStarted=%b, returning", playbackComplete, playbackStarted)
                return
            }

            // Set before the executors are called, so a repeated onStop returns at the guard above
            // instead of stopping the session twice.
            playbackComplete = true
            playbackEventServiceExecutor.callStopSession()
            // Cancels pending periodic memory and session reports so they do not keep firing after
            // the session has stopped.
            memoryInfoUpdateExecutor.clearScheduledMemoryInfoUpdates()
            playbackSessionUpdateExecutor.clearScheduledPlaybackSessionsReportingEvents()
        }

        override fun onSeekEnd(playbackEventContext: PlaybackEventContext) {
            if (playbackComplete || !playbackStarted) {
                PlayerDLog.warnf("PlaybackHeartbeatV2.onSeekEnd PlaybackComplete=%b, PlaybackStarted=%b, returning", playbackComplete, playbackStarted)
                return
            }

            // For quickclips, seek ends caused by RENDERER_LOOP_END are not reported.
            if (videoSpecification.isQuickClipRequest && isRendererLoopEndSeek(playbackEventContext)) {
                PlayerDLog.devf("PlaybackHeartbeatV2 onSeekEnd: RENDERER_LOOP_END, skipping")
                return
            }

            playbackEventServiceExecutor.onSeekEnd()
        }

        override fun onPause(playbackEventContext: PlaybackEventContext) {
            if (playbackComplete || !playbackStarted) {
                PlayerDLog.warnf("PlaybackHeartbeatV2.onPause PlaybackComplete=%b, PlaybackStarted=%b, returning", playbackComplete, playbackStarted)
                return
            }
            playbackEventServiceExecutor.onPause()
        }

        private fun isRendererLoopEndSeek(playbackEventContext: PlaybackEventContext): Boolean {
            val seekCause = playbackEventContext.seekCause
            // A null cause is never a loop end. Otherwise the cause must match the text exactly,
            // including case.
            return seekCause != null
                    && seekCause.equals("RENDERER_LOOP_END")
        }
    }

    fun addHeartbeatListener(listener: HeartbeatListener) {
        playbackEventServiceExecutor.addHeartbeatListener(listener)
    }

    fun attachToPlayer(videoPlayer: VideoPlayer) {
        PlayerDLog.logf("PlaybackHeartbeatV2 attachToPlayer")
        playbackEventServiceExecutor = PlaybackEventServiceExecutor(executor, schedulingMutex, videoOptions, videoPlayer, videoSpecification, eventTransport)
        memoryInfoUpdateExecutor = MemoryInfoUpdateExecutor(executor, schedulingMutex, videoSpecification, playbackPmetMetricReporter)
        playbackSessionUpdateExecutor = PlaybackSessionUpdateExecutor(executor, schedulingMutex, videoPlayer, videoSpecification, playbackPmetMetricReporter)
        videoPlayer.addListener(mVideoPlayerListener)
    }

    fun onStreamIntentChanged(streamIntent: StreamIntent) {
        PlayerDLog.logf("PlaybackHeartbeatV2 onStreamIntentChanged: " + streamIntent.name)
        // Holding the shared mutex makes the comparison, the flag reset and the forwarded intent
        // change happen together with respect to other code locking the same object.
        synchronized(schedulingMutex) {
            if (streamIntent != streamIntentInternal) {
                hasBookmarkedFirstLoop.set(false)
                streamIntentInternal = streamIntent
                playbackEventServiceExecutor.onStreamIntentChanged(streamIntent)
            }
        }
    }

    /**
     * Removes the same listener instance that setupAdListener added, so the removal matches the
     * registration.
     */
    fun removeAdListener(videoPresentation: AdEnabledVideoPresentation) {
        videoPresentation.removeAdEventListener(adEnabledVideoEventListener)
    }

    fun setBookmarkKeys(primaryKey: String, secondaryKey: String?) {
        playbackEventServiceExecutor.setBookmarkKeys(primaryKey, secondaryKey)
    }

    fun setupAdListener(videoPresentation: AdEnabledVideoPresentation) {
        videoPresentation.addAdEventListener(adEnabledVideoEventListener)
    }

    private val adEnabledVideoEventListener = object : AdEnabledVideoEventListener {
        override fun onBeginAdClip(adClip: AdClip) {}
        override fun onEndAdClip(adClip: AdClip) {}
        override fun onAdClipError(adClip: AdClip, error: AdError) {}
        override fun onBeginAdBreak(adBreak: AdBreak) {}
        // This is the only ad callback that does any work, and it is gated by the same playback
        // window as the player events.
        override fun onEndAdBreak(adBreak: AdBreak) {
            if (playbackComplete || !playbackStarted) {
                PlayerDLog.warnf("PlaybackHeartbeatV2.onEndAdBreak PlaybackComplete=%b, PlaybackStarted=%b, returning", playbackComplete, playbackStarted)
                return
            }
            playbackEventServiceExecutor.onEndAdBreak()
        }
        override fun onAdBreakError(adBreak: AdBreak, error: AdError) {}
    }
}
