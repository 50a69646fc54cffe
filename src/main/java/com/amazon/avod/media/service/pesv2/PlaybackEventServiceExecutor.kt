/*
 * Runs a playback session's start, update and stop service calls on a shared
 * ScheduledThreadPoolExecutor and feeds a heartbeat listener along the way. callStartSession
 * stores its collaborators, validates the envelope and queues a StartRunnable. A successful start
 * stores the session token, copies it into the content session or the Sye URL session data, and
 * begins the StreamingUpdateRunnable loop, which reschedules itself with the interval each
 * response returns. Pause, resume, seek end and ad break end replace the pending update with an
 * earlier one. callStopSession cancels updates and queues a StopRunnable that ends by shutting the
 * executor down. Caller threads and executor tasks share the mutable flags, and schedulingMutex
 * guards the scheduling steps.
 */
package com.amazon.avod.media.service.pesv2

import com.amazon.avod.content.ContentException
import com.amazon.avod.core.Framework
import com.amazon.avod.event.PlaybackEventTransport
import com.amazon.avod.media.TimeSpan
import com.amazon.avod.media.TimeUtils
import com.amazon.avod.media.playback.VideoOptions
import com.amazon.avod.media.playback.VideoPlayer
import com.amazon.avod.media.playback.VideoSpecification
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter
import com.amazon.avod.pesv2.service.SessionEventType
import com.amazon.avod.pesv2.service.StartSessionServiceClient
import com.amazon.avod.pesv2.service.StopSessionServiceClient
import com.amazon.avod.pesv2.service.UpdateSessionServiceClient
import com.amazon.avod.playback.PlaybackRestartEvent
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent
import com.amazon.avod.playback.sye.domain.SyeDomainVendingMachine
import com.amazon.avod.playbackclient.heartbeat.HeartbeatListener
import com.amazon.avod.qahooks.PESLogger
import com.amazon.avod.util.PlayerDLog
import com.amazon.video.sdk.player.PlaybackEnvelope
import com.amazon.video.sdk.player.PlaybackEnvelopeValidator
import com.amazon.video.sdk.player.StreamIntent

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * An executor for [StartSession], [UpdateSession] and [StopSession] service calls for playback event service v2.
 * This handles any overlapping calls by running each service call in a queue via a ScheduledThreadPoolExecutor.
 *
 * On start of each video, [callStartSession] is called and if successful, [UpdateSession] calls are scheduled.
 * On events like seek, pause etc, UpdateSessions are scheduled and executed as soon as possible.
 * [StopSession] will be called on stop and [shutdownExecutor] will be called to clean up.
 *
 * On error, some content errors always cause a player error; other content errors cause a player error or fail
 * open depending on the feature configuration, and non-content exceptions fail open.
 *
 * This class is also capable of posting a playback restart event in the case a handoff token mismatching exception
 * is seen, depending on the configuration.
 */
@Suppress("unused", "unused")
class PlaybackEventServiceExecutor(
    val executor: ScheduledThreadPoolExecutor,
    val schedulingMutex: Any,
    val videoOptions: VideoOptions,
    val videoPlayer: VideoPlayer,
    val videoSpecification: VideoSpecification,
    val eventTransport: PlaybackEventTransport,
    val aloysiusErrorEventReporter: AloysiusErrorEventReporter? =
        videoPlayer.playbackExperienceController.aloysiusReporter?.aloysiusErrorEventReporter,
    pesv2Config: PlaybackEventServiceV2Config = PlaybackEventServiceV2Config,
    ) {

    /**
     * One instance is reused for every scheduled update, so clearScheduledServerUpdates can name
     * this same object when it removes queued work.
     */
    private val serverUpdateRunnable:  Runnable = StreamingUpdateRunnable(this)
    /**
     * Next update delay in whole seconds when a start or update response gives no interval, or
     * when an update fails or has no token.
     */
    private val defaultServerUpdateIntervalSeconds = pesv2Config.defaultCallbackInterval.totalSeconds
    /**
     * Config flags are read once at construction, so later config changes do not affect an
     * executor that already exists.
     */
    private val shouldRestartPlayerForHandoffMismatching =
            pesv2Config.shouldRestartPlayerForHandoffMismatching()

    /**
     * When true, onEndAdBreak schedules an update after the delay below instead of waiting for the
     * regular interval.
     */
    private val shouldReportUpdateSessionEventAtAdBreakEnd =
            pesv2Config.shouldReportUpdateSessionEventAtAdBreakEnd()
    private val delayForReportingUpdateSessionEventAtAdBreakEndInSeconds =
            pesv2Config.delayForReportingUpdateSessionEventAtAdBreakEndInSeconds()

    /**
     * When false, content errors not matched by an earlier branch of handleException become fatal
     * player errors instead of only being reported.
     */
    private val shouldFailOpenOnSelectedErrors =
            pesv2Config.shouldFailOpenOnSelectedErrors()

    /**
     * When true, SESSION_TOKEN_EXPIRED makes handleException mark the token expired and run a new
     * start session.
     */
    private val shouldCallStartSessionOnTokenExpired =
            pesv2Config.shouldCallStartSessionOnTokenExpired()

    /**
     * Volatile because onStreamIntentChanged writes it under the mutex, while isAutoPlay reads it
     * from executor tasks without taking the lock.
     */
    @Volatile
    private var streamIntentInternal : StreamIntent = StreamIntent.Engaged
    /**
     * Holds a single listener; addHeartbeatListener replaces any earlier one.
     */
    private var heartbeatListener: HeartbeatListener? = null
    /**
     * Set by callStartSession; executeStartSession reads it, so it must not run before
     * callStartSession has been called once.
     */
    private lateinit var playbackEnvelopeValidator: PlaybackEnvelopeValidator

    /**
     * Future of the one pending update; each scheduleUpdateSessionCall cancels it and stores the
     * new one.
     */
    private var serverUpdateFuture: ScheduledFuture<*>? = null
    /**
     * Null until a start response supplies a token; while it is null, update and stop runs skip
     * the service call. handleException clears the copy in the content session but not this field.
     */
    private var sessionToken: String? = null
    /**
     * Only overwritten with non-null values, so a later callStartSession with a null handoff token
     * keeps the earlier one.
     */
    private var sessionHandoffToken: String? = null
    private lateinit var playbackEnvelope: PlaybackEnvelope
    /**
     * Set true by StartRunnable only after a start call completes; executeStartSession skips new
     * starts while it is true and the token has not expired.
     */
    private var playbackStarted = false
    private var playbackPaused = false
    /**
     * Set by callStopSession; once true, no new start is queued and no update is scheduled.
     */
    private var playbackComplete = false
    /**
     * Set when the service reports an expired token; it blocks update scheduling until a start
     * response brings a new token.
     */
    private var sessionTokenExpired = false
    private var syeDomainVendingMachine: SyeDomainVendingMachine? = null
    private var playbackListenerProxy: PlaybackListenerProxy? = null
    /**
     * Recomputed at each start run from an active content session; while true, every runnable
     * skips its service call.
     */
    private var isDownload = false
    /**
     * Heartbeat events are built only when this key is set; the secondary key may stay null.
     */
    private var primaryBookmarkKey: String? = null
    private var secondaryBookmarkKey: String? = null

    /**
     * Runs one update cycle: heartbeat, update call, then rescheduling. It reschedules even after
     * an exception or without a token, so the loop ends only when scheduleUpdateSessionCall
     * refuses (playback complete or token expired), on a download, or when the executor stops.
     */
    class StreamingUpdateRunnable(val playbackEventServiceExecutor: PlaybackEventServiceExecutor) : Runnable {
        override fun run() {
            if (playbackEventServiceExecutor.isDownload) {
                PlayerDLog.logf("PlaybackEventServiceExecutor skip UpdateSession for Download")
                return
            }

            // The heartbeat goes out before the service call, so the listener sees the position
            // even when the call fails.
            if (playbackEventServiceExecutor.shouldUpdateHeartbeatListener()) {
                val heartbeatEvent = playbackEventServiceExecutor.buildHeartbeatEvent()
                if (heartbeatEvent != null) {
                    if (null != playbackEventServiceExecutor.heartbeatListener) {
                        playbackEventServiceExecutor.heartbeatListener?.onUpdate(heartbeatEvent)
                    }
                }
            }

            if (playbackEventServiceExecutor.sessionToken == null) {
                PlayerDLog.warnf("PlaybackEventServiceExecutor skip UpdateSession sessionToken is null")
            }

            // Keeps the default when the response is null or the call throws.
            var callbackTimeToWaitInSeconds =
                    playbackEventServiceExecutor.defaultServerUpdateIntervalSeconds

            playbackEventServiceExecutor.sessionToken?.let {
                try {
                    // Reads the pause flag at run time; onPause and onResume flip it and schedule
                    // an immediate run so the new state is reported at once.
                    val sessionEventType =
                            if (playbackEventServiceExecutor.playbackPaused)
                                SessionEventType.PAUSE
                            else
                                SessionEventType.PLAY

                    val contentTimecodeMillis =
                            playbackEventServiceExecutor.currentTimecodeMillis

                    val updateSessionResponse = UpdateSessionServiceClient.updateSession(it,
                            sessionEventType,
                            playbackEventServiceExecutor.progressTime,
                            playbackEventServiceExecutor.videoOptions,
                            playbackEventServiceExecutor.isLive,
                            playbackEventServiceExecutor.isRapidRecap,
                            playbackEventServiceExecutor.isAutoPlay,
                            playbackEventServiceExecutor.streamIntent()
                            )

                    // The service may return a new token; only a non-null one replaces the stored
                    // token and is mirrored to the content session.
                    if (updateSessionResponse?.sessionToken != null) {
                        playbackEventServiceExecutor.sessionToken =
                                updateSessionResponse.sessionToken
                        playbackEventServiceExecutor.setContentSessionSessionToken(
                        playbackEventServiceExecutor.sessionToken
                        )
                    }

                    if (updateSessionResponse != null) {
                        // Example: a response interval of 30 makes the next run 30 seconds from
                        // now; a null response keeps the default interval.
                        callbackTimeToWaitInSeconds = updateSessionResponse.callbackIntervalSeconds
                    }
                    // PES Logging
                    if (Framework.isDebugConfigurationEnabled() && PlaybackEventServiceV2Config.isPESV2TrafficFromAutomationTests) {
                        PESLogger.onPESCall(sessionEventType, contentTimecodeMillis)
                        PESLogger.setCallbackIntervalInSeconds(callbackTimeToWaitInSeconds)
                    }
                } catch (e: Exception) {
                    PlayerDLog.warnf("PlaybackEventServiceExecutor UpdateSession exception: %s", e.toString())
                    // handleException clears the content session token. If it marks the token
                    // expired, the reschedule below is refused.
                    playbackEventServiceExecutor.handleException(e)
                }
            }

            // Replaces the pending future with the next run; this also cancels the future of the
            // run in progress.
            playbackEventServiceExecutor.scheduleUpdateSessionCall(callbackTimeToWaitInSeconds)
        }
    }

    /**
     * Sends the stop call, sends the onStop heartbeat and shuts the executor down. It is queued by
     * callStopSession and by onSeekStart, and onSeekStart changes no flags first.
     */
    class StopRunnable(val playbackEventServiceExecutor: PlaybackEventServiceExecutor) :
            Runnable {
        override fun run() {
            if (playbackEventServiceExecutor.isDownload) {
                PlayerDLog.logf("PlaybackEventServiceExecutor skip StopSession for Download")
                // Downloads never started a session, so only the executor is released.
                playbackEventServiceExecutor.shutdownExecutor()
                return
            }

            if (playbackEventServiceExecutor.shouldUpdateHeartbeatListener()) {
                val heartbeatEvent = playbackEventServiceExecutor.buildHeartbeatEvent()
                if (heartbeatEvent != null) {
                    if (null != playbackEventServiceExecutor.heartbeatListener) {
                        playbackEventServiceExecutor.heartbeatListener?.onUpdate(heartbeatEvent)
                    }
                }
            }

            if (playbackEventServiceExecutor.sessionToken == null) {
                PlayerDLog.warnf("PlaybackEventServiceExecutor skip StopSession sessionToken is null")
            }
            playbackEventServiceExecutor.sessionToken?.let {
                try {
                    val sessionEventType = SessionEventType.STOP
                    StopSessionServiceClient.stopSession(it,
                            sessionEventType,
                            playbackEventServiceExecutor.progressTime,
                            playbackEventServiceExecutor.videoOptions,
                            playbackEventServiceExecutor.isLive,
                            playbackEventServiceExecutor.isRapidRecap,
                            playbackEventServiceExecutor.isAutoPlay,
                            playbackEventServiceExecutor.streamIntent()
                            )

                    // PES Logging
                    if (Framework.isDebugConfigurationEnabled() && PlaybackEventServiceV2Config.isPESV2TrafficFromAutomationTests) {
                        PESLogger.onPESCall(sessionEventType, playbackEventServiceExecutor.currentTimecodeMillis)
                    }
                } catch (e: Exception) {
                    PlayerDLog.warnf("PlaybackEventServiceExecutor StopSession exception: %s", e.toString())
                    playbackEventServiceExecutor.handleException(e)
                }
            }

            // Example: a quick clip that started and whose stop came from onSeekStart
            // (playbackComplete still false) returns here, keeping the executor and skipping
            // onStop. After callStopSession, playbackStarted is false, so this never returns
            // early.
            if (playbackEventServiceExecutor.isQuickClip
                    && !playbackEventServiceExecutor.playbackComplete
                    && playbackEventServiceExecutor.playbackStarted) {
                return
            }

            // The onStop heartbeat is sent after the stop call, whereas the update heartbeat above
            // is sent before it.
            if (playbackEventServiceExecutor.shouldUpdateHeartbeatListener()) {
                val heartbeatEvent = playbackEventServiceExecutor.buildHeartbeatEvent()
                if (heartbeatEvent != null) {
                    if (null != playbackEventServiceExecutor.heartbeatListener) {
                        playbackEventServiceExecutor.heartbeatListener?.onStop(heartbeatEvent)
                    }
                }
            }

            // After shutdown the executor accepts no new tasks; executeStartSession checks
            // isShutdown to skip starts from then on.
            playbackEventServiceExecutor.shutdownExecutor()
        }
    }

    /**
     * Receives the validated envelope string and the handoff token captured when the task was
     * queued, not when it runs.
     */
    class StartRunnable(val playbackEventServiceExecutor: PlaybackEventServiceExecutor,
                        val playbackEnvelope: String?,
                        val handoffToken: String?
    ) : Runnable  {

        override fun run() {
            // Without an active content session, isDownload keeps its earlier value.
            val contentSession = playbackEventServiceExecutor.videoPlayer.contentSession
            if (contentSession != null && contentSession.isActive) {
                playbackEventServiceExecutor.isDownload = contentSession.context.isDownload
            }
            if (playbackEventServiceExecutor.isDownload) {
                PlayerDLog.logf("PlaybackEventServiceExecutor skip StartSession for Download")
                return
            }

            if (playbackEventServiceExecutor.shouldUpdateHeartbeatListener()) {
                val heartbeatEvent = playbackEventServiceExecutor.buildHeartbeatEvent()
                if (heartbeatEvent != null) {
                    if (null != playbackEventServiceExecutor.heartbeatListener) {
                        playbackEventServiceExecutor.heartbeatListener?.onUpdate(heartbeatEvent)
                    }
                }
            }

            if (this.handoffToken == null) {
                PlayerDLog.warnf("PlaybackEventServiceExecutor skip StartSession sessionHandoff is null")
            }

            if (playbackEnvelope == null) {
                PlayerDLog.warnf("PlaybackEventServiceExecutor skip StartSession playbackEnvelope is null")
            }

            // Both values must be non-null. If either is missing, no start call happens, no update
            // loop begins and playbackStarted stays false.
            handoffToken?.let { handoff ->
                this.playbackEnvelope?.let { envelope ->
                    try {
                        val sessionEventType = SessionEventType.START
                        val startSessionResponse = StartSessionServiceClient.startSession(handoff,
                                envelope,
                                sessionEventType,
                                playbackEventServiceExecutor.progressTime,
                                playbackEventServiceExecutor.videoOptions,
                                playbackEventServiceExecutor.isLive,
                                playbackEventServiceExecutor.isRapidRecap,
                                playbackEventServiceExecutor.isAutoPlay,
                                playbackEventServiceExecutor.streamIntent())
                        startSessionResponse?.sessionToken?.let {
                            playbackEventServiceExecutor.sessionToken = it
                            playbackEventServiceExecutor.setContentSessionSessionToken(
                                    playbackEventServiceExecutor.sessionToken)
                            // The expired flag is cleared before scheduleUpdateSessionCall below,
                            // which would otherwise refuse to schedule the update loop.
                            playbackEventServiceExecutor.sessionTokenExpired = false
                        }

                        // Example: a response with a null interval, or a null response, falls back
                        // to defaultServerUpdateIntervalSeconds.
                        val callbackInterval = (startSessionResponse?.callbackIntervalSeconds
                                ?: playbackEventServiceExecutor.defaultServerUpdateIntervalSeconds)

                        playbackEventServiceExecutor.scheduleUpdateSessionCall(callbackInterval)

                        // PES Logging
                        if (Framework.isDebugConfigurationEnabled() && PlaybackEventServiceV2Config.isPESV2TrafficFromAutomationTests) {
                            PESLogger.onPESCall(sessionEventType, playbackEventServiceExecutor.currentTimecodeMillis)
                        }

                        // Set only after the call succeeds. If the call throws, the flag stays
                        // false and a later executeStartSession may try again.
                        playbackEventServiceExecutor.playbackStarted = true

                    } catch (e: Exception) {
                        PlayerDLog.warnf("PlaybackEventServiceExecutor StartSession exception: %s", e.toString())
                        playbackEventServiceExecutor.handleException(e)
                    }
                }
            }
        }
    }

    fun addHeartbeatListener(listener: HeartbeatListener) {
        this.heartbeatListener = listener
    }
    /**
     * Stores the envelope, handoff token and collaborators, then validates and queues a start. The
     * validator must be assigned before executeStartSession, which uses it.
     */
    fun callStartSession(
            playbackEnvelope: PlaybackEnvelope,
            sessionHandoffToken: String?,
            syeDomainVendingMachine: SyeDomainVendingMachine?,
            playbackListenerProxy: PlaybackListenerProxy?,
            playbackEnvelopeValidator: PlaybackEnvelopeValidator
    ) {

        this.playbackEnvelope = playbackEnvelope
        // A null argument keeps the handoff token from an earlier call.
        sessionHandoffToken?.let {
            this.sessionHandoffToken = it
        }
        this.syeDomainVendingMachine = syeDomainVendingMachine
        this.playbackListenerProxy = playbackListenerProxy
        this.playbackEnvelopeValidator = playbackEnvelopeValidator

        executeStartSession()
    }

    /**
     * Marks completion and clears updates before queuing the stop. scheduleUpdateSessionCall
     * checks playbackComplete, so a running update cannot reschedule itself after this.
     */
    fun callStopSession() {
        synchronized(schedulingMutex) {
            playbackComplete = true
            playbackStarted = false

            clearScheduledServerUpdates()

            executor.execute(StopRunnable(this))
        }
    }

    /**
     * Called from executor tasks for service errors and from executeStartSession for validation
     * failures. Every exception first clears the token in the content session. Branch order
     * matters: with the restart flag off, HANDOFF_PROMISE_MISMATCH falls to the later branches and
     * becomes fatal or fail-open by config. NO_AVAILABLE_ONLINE_STREAMS and
     * LOWER_TIER_CONCURRENCY_LIMIT reach the fatal path whatever the fail-open flag is.
     */
    fun handleException(exception: Exception) {
        setContentSessionSessionToken(null)
        if (exception is ContentException) {
            if (shouldRestartPlayerForHandoffMismatching &&
                exception.errorCode == ContentException.ContentError.HANDOFF_PROMISE_MISMATCH) {
                postPlaybackRestart(exception)
            }
            else if (exception.errorCode == ContentException.ContentError.NO_AVAILABLE_ONLINE_STREAMS
                || exception.errorCode == ContentException.ContentError.LOWER_TIER_CONCURRENCY_LIMIT) {
                postFatalPlaybackError(exception)
            }
            else if (shouldCallStartSessionOnTokenExpired &&
                    exception.errorCode == ContentException.ContentError.SESSION_TOKEN_EXPIRED) {
                // Set before executeStartSession so its started-and-not-expired guard lets the new
                // start through, and so that scheduleUpdateSessionCall stops the update loop until
                // a new token arrives.
                sessionTokenExpired = true
                reportError(exception)
                // re-initiate session with start session call
                executeStartSession()
            }
            else if (!shouldFailOpenOnSelectedErrors) {
                postFatalPlaybackError(exception)
            }
            else {
                PlayerDLog.warnf("PlaybackEventServiceExecutor: continuing playback with exception %s", exception.toString())
                reportError(exception)
            }
        }
        else {
            PlayerDLog.warnf("PlaybackEventServiceExecutor: continuing playback with exception %s", exception.toString())
            reportError(exception)
        }
    }

    /**
     * Does nothing when the ad-break flag is off.
     */
    fun onEndAdBreak() {
        PlayerDLog.logf("PlaybackEventServiceExecutor onEndAdBreak")
        if (shouldReportUpdateSessionEventAtAdBreakEnd) {
            scheduleUpdateSessionCall(delayForReportingUpdateSessionEventAtAdBreakEndInSeconds)
        }
    }

    fun onPause() {
        PlayerDLog.logf("PlaybackEventServiceExecutor onPause")
        // Repeated pause events send one update; a delay of zero replaces the pending periodic
        // update with an immediate one.
        if (!playbackPaused) {
            playbackPaused = true
            scheduleUpdateSessionCall(0)
        } else {
            PlayerDLog.logf("PlaybackEventServiceExecutor.onPaused playback is already paused, skip UpdateSession call")
        }
    }

    fun onResume() {
        PlayerDLog.logf("PlaybackEventServiceExecutor onResume")
        // Only a real pause-to-play change sends an update; resumes without a pause are ignored.
        if (playbackPaused) {
            playbackPaused = false
            scheduleUpdateSessionCall(0)
        } else {
            PlayerDLog.logf("PlaybackEventServiceExecutor.onResume playback is already resumed, skip UpdateSession call")
        }
    }

    /**
     * Sends an immediate update that replaces the pending periodic one.
     */
    fun onSeekEnd() {
        PlayerDLog.logf("PlaybackEventServiceExecutor onSeekEnd")
        scheduleUpdateSessionCall(0)
    }

    /**
     * Queues a stop without setting playbackComplete or cancelling the pending update, unlike
     * callStopSession.
     */
    fun onSeekStart() {
        synchronized(schedulingMutex) {
            PlayerDLog.devf("PlaybackEventServiceExecutor onSeekStart")
            executor.execute(StopRunnable(this))
        }
    }

    /**
     * The new intent shapes later calls through isAutoPlay and is sent with every call.
     */
    fun onStreamIntentChanged(streamIntent: StreamIntent) {
        synchronized(schedulingMutex) {
            PlayerDLog.logf("PlaybackEventServiceExecutor onStreamIntentChanged: $streamIntent")
            streamIntentInternal = streamIntent
        }
    }

    fun setBookmarkKeys(primaryKey: String, secondaryKey: String?) {
        this.primaryBookmarkKey = primaryKey
        this.secondaryBookmarkKey = secondaryKey
    }

    /**
     * Returns null when no primary bookmark key is set, which suppresses every heartbeat callback.
     */
    private fun buildHeartbeatEvent(): HeartbeatListener.HeartbeatEvent? {
        this.primaryBookmarkKey?.let { primaryBookmarkKey ->
            return HeartbeatListener.HeartbeatEvent(currentTimecodeMillis,
                    this.titleId,
                    primaryBookmarkKey,
                    secondaryBookmarkKey,
                    this.isDownload,
                    this.isLive)
        }

        return null
    }

    /**
     * Removes the update runnable, cancels the pending future with interruption, and purges
     * cancelled tasks from the queue. Callers often already hold the mutex; JVM monitors are
     * reentrant, so the nested lock does not block.
     */
    private fun clearScheduledServerUpdates() {
        synchronized(schedulingMutex) {
            executor.remove(serverUpdateRunnable)
            if (serverUpdateFuture != null) {
                serverUpdateFuture?.cancel(true)
                serverUpdateFuture = null
            }
            executor.purge()
        }
    }

    /**
     * Guards against duplicate starts. The start is skipped when playback started and the token is
     * still valid, when playback is complete, or when the executor is shut down.
     */
    private fun executeStartSession() {
        synchronized (schedulingMutex) {
            // If playback is started and sessionToken is not expired, return and do nothing.
            if (playbackStarted && !sessionTokenExpired) {
                PlayerDLog.logf("PlaybackEventServiceExecutor playback is already started, skip StartSession call")
                return
            }

            if (!playbackComplete) {
                if (executor.isShutdown) {
                    PlayerDLog.logf("PlaybackEventServiceExecutor playback is already shutdown, skip StartSession call")
                } else {
                    var validatedPlaybackEnvelope : PlaybackEnvelope
                    try {
                        validatedPlaybackEnvelope =
                            playbackEnvelopeValidator.validate(playbackEnvelope)
                        // The validated envelope replaces the stored one, so any restart after
                        // token expiry reuses it.
                        playbackEnvelope = validatedPlaybackEnvelope
                    } catch (e: PlaybackEnvelopeValidator.PlaybackEnvelopeValidationException) {
                        PlayerDLog.warnf("PlaybackEventServiceExecutor StartSession exception: %s", e.toString())
                        // A validation failure goes through the normal error handling, and no
                        // start is queued.
                        handleException(e)
                        return
                    }
                    executor.execute(StartRunnable(this, validatedPlaybackEnvelope.envelope, sessionHandoffToken))
                }
            } else {
                PlayerDLog.logf("PlaybackEventServiceExecutor playback is already completed, skip StartSession call")
            }
        }
    }

    private val currentTimecodeMillis: Long
        private get() = videoPlayer.currentPosition

    private val currentTimecodeUTCMillis: Long
        private get() = videoPlayer.currentPositionUTC

    /**
     * For VOD the progress is the player position as an ISO 8601 duration; for live it is the UTC
     * position as an ISO 8601 timestamp.
     */
    private val progressTime: String
        private get() = if (!isLive) {
            TimeUtils.getDurationInISO8601(currentTimecodeMillis)
        } else {
            TimeUtils.millisToISO8601(currentTimecodeUTCMillis)
        }
    private val titleId: String
        private get() = videoSpecification.titleId

    /**
     * True only for the Autoplay intent; every other intent counts as not auto play.
     */
    private val isAutoPlay: Boolean
        private get() = streamIntentInternal == StreamIntent.Autoplay

    private val isLive: Boolean
        private get() = videoSpecification.isLiveStream
    private val isQuickClip: Boolean
        private get() = videoSpecification.isQuickClipRequest

    private val isRapidRecap: Boolean
        private get() = videoSpecification.isRapidRecapRequest

    /**
     * Takes the consumption id from the current Sye domain when a vending machine is set,
     * otherwise from the content session. It then notifies the event transport, the error reporter
     * and the listener proxy, which gets the error's external code.
     */
    private fun postFatalPlaybackError(exception: ContentException) {
        var consumptionId: String? = null
        if (syeDomainVendingMachine == null) {
            videoPlayer.contentSession?.let {
                consumptionId = it.consumptionId
            }
        } else {
            syeDomainVendingMachine?.currentSyeDomain()?.let {
                consumptionId = it.consumptionId
            }
        }

        val fatalPlaybackErrorEvent = FatalPlaybackErrorEvent(
                TimeSpan.ZERO,
                exception,
                null,
                exception.statusCode,
                consumptionId,
                exception.isPreCache)
        eventTransport.postEvent(fatalPlaybackErrorEvent)

        aloysiusErrorEventReporter?.reportError(fatalPlaybackErrorEvent)

        playbackListenerProxy?.let {
            playbackListenerProxy?.onError(exception.errorCode.externalCode)
        }
    }

    /**
     * The restart event carries the current position and the exception text.
     */
    private fun postPlaybackRestart(exception: ContentException) {
        eventTransport.postEvent(
                PlaybackRestartEvent.newHandoffMismatchingRestartEvent(
                        currentTimecodeMillis,
                        exception.toString()))
    }

    /**
     * Reports without stopping playback, wrapping the cause as a SERVICE_ERROR ContentException.
     */
    private fun reportError(exception: Exception) {
        aloysiusErrorEventReporter?.reportError(
            "PLAYBACK_EVENT_SERVICE_ERROR",
            exception.toString(),
                false,
            ContentException(ContentException.ContentError.SERVICE_ERROR, exception)
                )
    }

    /**
     * Refused once playback is complete or the token has expired. Otherwise the pending update is
     * cleared first, so at most one update is ever scheduled.
     */
    private fun scheduleUpdateSessionCall(delayInSeconds: Int) {
        synchronized(schedulingMutex) {
            if (playbackComplete) return

            if (sessionTokenExpired) return

            clearScheduledServerUpdates()
            PlayerDLog.logf("PlaybackEventServiceExecutor scheduling UpdateSession call delay %d seconds", delayInSeconds)
            serverUpdateFuture = executor.schedule(serverUpdateRunnable,
                    delayInSeconds.toLong(), TimeUnit.SECONDS)
        }
    }

    /**
     * Writes to the content session when one exists, otherwise to the Sye URL session data; with
     * neither, the token is dropped.
     */
    private fun setContentSessionSessionToken(token: String?) {
        if (videoPlayer.contentSession != null) {
            videoPlayer.contentSession.playbackSessionToken = token
        } else {
            val syeUrlSessionData = videoSpecification.syeUrlSessionData ?: return
            syeUrlSessionData.playbackEventServiceSessionToken = token
        }
    }

    /**
     * Heartbeats are sent only for content that is neither live nor rapid recap.
     */
    private fun shouldUpdateHeartbeatListener(): Boolean {
        return !(isLive || isRapidRecap)
    }
    private fun streamIntent(): String {
        return videoSpecification.streamIntent
    }
    private fun shutdownExecutor() {
        executor.shutdown()
    }
}
