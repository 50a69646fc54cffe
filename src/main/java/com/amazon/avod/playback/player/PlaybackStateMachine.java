/*
 * Runs a playback state machine on a dedicated worker thread and turns playback failures into
 * events for the rest of the player. startProcessing starts the worker and enqueues an
 * InitializeAction. processStates then repeats the same cycle for each state: enter it, call
 * onExecute and read actions from a shared queue until one yields a next state, then exit it.
 * Other threads send work through enqueueAction and stop the machine with shutdown, which enqueues
 * a ShutdownAction and joins the worker. Any MediaException from a state callback is matched by
 * error code to a retriable, termination, restart or fatal event, may trigger a manifest upload,
 * and moves the machine to the Error state.
 */
package com.amazon.avod.playback.player;

import amazon.android.config.ConfigurationValue;

import android.os.Process;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.event.PublishSonarEventBusEvent;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerConfig;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.drm.DecryptionContextFactory;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerHeuristicReporterInterface;
import com.amazon.avod.media.playback.support.PlayerStackFailover;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.AVSyncDebugReporter;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackException.PlaybackError;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.event.playback.FatalPlaybackErrorEvent;
import com.amazon.avod.playback.event.playback.GeneratePlayerBufferDurationEvent;
import com.amazon.avod.playback.event.playback.PlaybackNeedsTerminationEvent;
import com.amazon.avod.playback.event.playback.PlayerBufferDurationEvent;
import com.amazon.avod.playback.event.playback.RendererDecoderStalledEvent;
import com.amazon.avod.playback.event.playback.RetriablePlaybackErrorEvent;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.playback.player.actions.ActionType;
import com.amazon.avod.playback.player.actions.InitializeAction;
import com.amazon.avod.playback.player.actions.ShutdownAction;
import com.amazon.avod.playback.player.states.PlaybackEngineState;
import com.amazon.avod.playback.player.states.PlaybackState;
import com.amazon.avod.playback.player.states.PlaybackStateFactory;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.qos.ErrorReportingConfiguration;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.threading.ProfiledThread;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.eventbus.Subscribe;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

/**
 * Owns the worker thread, the action queue and the current state; mState is written only by the
 * worker and read by other threads through getPlaybackState.
 */
class PlaybackStateMachine
{
    /**
     * These are not limits enforced here; they are only passed as the maximum values next to the
     * measured durations in each PlayerBufferDurationEvent.
     */
    public static final long VIDEO_MAX_BUFFER_DURATION_MILLIS = 30_000;
    public static final long AUDIO_MAX_BUFFER_DURATION_MILLIS = 30_000;

    @Nonnull
    private static final String LOG_TAG = "PSM";

    /**
     * Shared by all instances, so each machine built in the process gets the next id, starting at
     * 0; the id is used to tell machines apart in logs and in the worker thread name.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(0);

    /** Default priority of the PlaybackStateMachine worker thread. */
    private static final int mDefaultThreadPriority = Process.THREAD_PRIORITY_AUDIO;
    /**
     * When the priority toggle is on, processStates uses this value for Playing,
     * mPausedThreadPriority for Paused and mDefaultThreadPriority for every other state.
     */
    private static final int mPlayingThreadPriority = Process.THREAD_PRIORITY_DISPLAY;
    private static final int mPausedThreadPriority = Process.THREAD_PRIORITY_DEFAULT;

    /** Worker thread that processes the playback state machine. */
    @Nonnull
    private final Thread mWorkerThread = new ProfiledThread(() -> {
        // Process.setThreadPriority with one argument changes the calling thread, so the starting
        // priority has to be set from inside the worker's own runnable.
        Process.setThreadPriority(mDefaultThreadPriority);
        // Returns only after a Shutdown state has been entered and exited, which ends the thread
        // and lets the join in shutdown return.
        processStates();
    }, String.format(Locale.US, "%s:WorkerThread", this.getClass().getSimpleName()),
    Profiler.TraceLevel.INFO);

    /** For reporting playback events. */
    @Nonnull
    private final PlaybackEventTransport mEventTransport;

    /** The queue containing actions to be processed. */
    @Nonnull
    private final PlaybackActionQueue mActionQueue;

    /** The flag indicating whether Shutdown Action is enqueued to PlaybackActionQueue or not */
    private volatile boolean mIsShutdownEnqueued = false;

    /** Used to create all {@link PlaybackState playback states}. */
    @Nonnull
    private final PlaybackStateFactory mStateFactory;

    /** State of the state machine in which it is currently executing. */
    @Nonnull
    private PlaybackEngineState mState;

    /** Toggle that checks if the thread priority needs to be changed between each state */
    private final boolean mShouldChangeThreadPriorityBetweenStates;

    /**
     * Toggle to configure the generation of the PlayerBufferDurationEvent which is used to deliver
     * the player's buffer duration.
     */
    private final boolean mIsGeneratingPlayerBufferDurationEventEnabled;

    /**
     * Stays null until handlePublishSonarEventBusEvent supplies the bus, so every use of it checks
     * for null first.
     */
    private SingleThreadedEventDispatcher mSonarPlayerEventBus;

    /**
     * Taken from NEXT_ID in the main constructor and used only to build the decorated log tag.
     */
    private final int mStateMachineId;

    /**
     * Asked to upload manifests from postManifestIfNecessary when a failure is severe enough.
     */
    @Nonnull
    private final ManifestCapturerInterface mManifestCapturer;

    /**
     * Maps an exception, its retriable flag and its HTTP code to the severity that is compared
     * with mErrorSeverityLevelToUploadManifest.
     */
    @Nonnull
    private final ErrorReportingConfiguration mErrorConfig;

    /**
     * Both values are read once at construction; a manifest is uploaded only when the flag is true
     * and the computed severity is less than or equal to the level, so with level 2 a severity of
     * 1 or 2 uploads and 3 does not.
     */
    private final boolean mIsUploadManifestsWhenFatalEnabled;
    private final int mErrorSeverityLevelToUploadManifest;

    /**
     * Consulted for fatal errors only, first for the auto-eval canary check and then for the
     * player stack failover policy.
     */
    @Nonnull
    private final RendererSchemeController mRendererSchemeController;

    /**
     * Its scheme type is passed to the failover policy so that the next stack can be chosen
     * relative to the current one.
     */
    @Nonnull
    private final RendererScheme mRendererScheme;

    /**
     * Download sessions skip player stack failover and report a generic fatal error instead.
     */
    @Nonnull
    private final ContentSessionType mContentSessionType;

    /**
     * Receives Aloysius error reports for the fatal and token-expiry branches of processStates.
     */
    @Nonnull
    private final AloysiusErrorEventReporterInterface mAloysiusErrorEventReporter;

    /**
     * Convenience constructor that supplies the defaults: a new action queue, the
     * NetworkConnectionManager singleton and the PlaybackStateMachineConfig singleton. It then
     * delegates to the private constructor, which builds the state factory.
     */
    public PlaybackStateMachine(@Nonnull final PlaybackEventTransport eventTransport,
                                @Nonnull final DecryptionContextFactory decryptionContextFactory,
                                @Nonnull final PlaybackConfig playbackConfig,
                                @Nonnull final VideoRenderer renderer,
                                @Nonnull final VideoPlaybackTimeline timeline,
                                @Nonnull final MediaProfiler mediaProfiler,
                                @Nonnull final RendererScheme rendererScheme,
                                @Nonnull final AloysiusPlaybackReporterInterface aloysiusPlaybackReporter,
                                @Nonnull final AloysiusInteractionReporterInterface aloysiusInteractionReporter,
                                @Nonnull final AloysiusPlayerHeuristicReporterInterface aloysiusPlayerHeuristicReporter,
                                @Nonnull final ManifestCapturerInterface manifestCapturer,
                                @Nonnull final RendererSchemeController rendererSchemeController,
                                @Nonnull final AVSyncDebugReporter avSyncDebugReporter,
                                @Nonnull final ContentSessionType contentSessionType,
                                @Nonnull final AloysiusErrorEventReporterInterface aloysiusErrorEventReporter,
                                @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter)
    {
        this(eventTransport, decryptionContextFactory, playbackConfig, new PlaybackActionQueue(), renderer, timeline,
             mediaProfiler, NetworkConnectionManager.getInstance(), rendererScheme,
             PlaybackStateMachineConfig.getInstance(), aloysiusPlaybackReporter, aloysiusInteractionReporter,
             aloysiusPlayerHeuristicReporter, manifestCapturer, rendererSchemeController, avSyncDebugReporter,
             contentSessionType, aloysiusErrorEventReporter, aloysiusMicroTraceReporter);
    }

    /**
     * For a machine with id 3 this returns "PSM:3"; startProcessing also uses it as the worker
     * thread name.
     */
    private String getDecoratedLogTag() {
        return LOG_TAG + ":" + mStateMachineId;
    }

    /** An EventBus subscriber method for {@link GeneratePlayerBufferDurationEvent}
     * It generates and posts {@link PlayerBufferDurationEvent} to the Sonar Event Bus.
     * <p>
     * Does nothing unless the feature is toggled on.
     *
     * @param event Event to generate and post {@link PlayerBufferDurationEvent}
     */
    @Subscribe
    private void handleGeneratePlayerBufferDurationEvent(@Nonnull final GeneratePlayerBufferDurationEvent event) {
        // The flag is fixed at construction, so when it is off the request is ignored without
        // touching the renderer.
        if (mIsGeneratingPlayerBufferDurationEventEnabled) {
            final long videoLastTransferredBufferTimeInNanos =
                    mState.getRenderer().getLastTimeStampPassedToRendererInNanos(SampleType.VIDEO_SAMPLE);
            final long audioLastTransferredBufferTimeInNanos =
                    mState.getRenderer().getLastTimeStampPassedToRendererInNanos(SampleType.AUDIO_SAMPLE);
            // Each buffer duration is the last timestamp handed to the renderer minus the current
            // playhead. For example, a video timestamp of 12_500_000_000 ns with a playhead of
            // 10_000_000_000 ns gives 2500 ms.
            final long startTimeInNanos = mState.getPlaybackTimeInNanoseconds();
            // TimeUnit.toMillis truncates, so sub-millisecond remainders are dropped.
            final long videoBufferDurationInMillis =
                    TimeUnit.NANOSECONDS.toMillis(videoLastTransferredBufferTimeInNanos - startTimeInNanos);
            final long audioBufferDurationInMillis =
                    TimeUnit.NANOSECONDS.toMillis(audioLastTransferredBufferTimeInNanos - startTimeInNanos);
            // The event is stamped with wall-clock time rather than playback time, and the fixed
            // 30 s constants are passed alongside the measured values.
            final PlayerBufferDurationEvent playerBufferDurationEvent =
                    new PlayerBufferDurationEvent(TimeSpan.fromMilliseconds(System.currentTimeMillis()),
                                                  videoBufferDurationInMillis, VIDEO_MAX_BUFFER_DURATION_MILLIS,
                                                  audioBufferDurationInMillis, AUDIO_MAX_BUFFER_DURATION_MILLIS);
            // Until the bus has been published, the computed event is simply discarded.
            if (mSonarPlayerEventBus != null) {
                mSonarPlayerEventBus.postEvent(playerBufferDurationEvent);
            }
        }
    }

    /** An EventBus subscriber method for {@link PublishSonarEventBusEvent}
     * to set resources immediately needed for the {@link PlayerBufferDurationEvent} feature.
     *
     * @param event Event containing resources immediately needed for the {@link PlayerBufferDurationEvent} feature
     */
    @Subscribe
    private void handlePublishSonarEventBusEvent(@Nonnull final PublishSonarEventBusEvent event) {
        // Stores the bus and registers this object on it as well, so these subscriber methods can
        // also receive events posted on that bus; shutdown unregisters from both buses.
        mSonarPlayerEventBus = event.getSonarPlayerEventBus();
        mSonarPlayerEventBus.registerEventBusHandler(this);
    }

    /** Post Manifest if uploading is enabled and the error is severe enough */
    private void postManifestIfNecessary(@Nonnull final MediaException exception, final boolean isRetriable, final int HttpErrorCode)
    {
        // Called once for each MediaException handled in processStates, with the retriable flag
        // and HTTP code set only by the retriable branches; all other branches pass false and 0.
        Preconditions.checkNotNull(exception, "exception");
        final int severity = mErrorConfig.getSeverityFor(exception, isRetriable, HttpErrorCode);
        if (mIsUploadManifestsWhenFatalEnabled && severity <= mErrorSeverityLevelToUploadManifest) {
            PlayerDLog.logf("%s Attempt to post manifest due to exception: %s", getDecoratedLogTag(), exception);
            mManifestCapturer.uploadFromException(exception);
        }
    }

    /**
     * Body of the worker thread. It moves through states until a Shutdown state has been entered
     * and left. The local state is the state to enter next, and mState is the last state whose
     * onEnter succeeded.
     */
    private void processStates()
    {
        // Always start in the uninitialized state
        PlaybackState nextState = null;
        // mState already holds the Uninitialized state from the constructor, so the first check of
        // the loop passes and this state is entered first.
        PlaybackEngineState state = mStateFactory.getState(PlaybackState.Uninitialized);
        Action nextAction = null;
        // A single stopwatch is reset and restarted for each state entered, measuring how long the
        // worker stays in that state.
        final Stopwatch stateDuration =  Stopwatch.createUnstarted(Tickers.androidTicker());

        // Checks mState, not the local state, so the loop ends only after a Shutdown state has
        // been entered and its inner loop has exited. An exception raised while mState is Shutdown
        // also ends the loop instead of entering Error.
        while (mState.getState() != PlaybackState.Shutdown) {
            try {
                // on state enter.
                stateDuration.reset();
                stateDuration.start();

                PlayerDLog.logf("%s Entering playback state: %s", getDecoratedLogTag(), state.getClass().getSimpleName());
                // Receives the action that caused the transition. This is null on the first entry
                // into Uninitialized; after an error it is whatever action was last read, which
                // may also be null.
                state.onEnter(nextAction);
                // Assigned only after onEnter returns. If onEnter throws, mState still holds the
                // previous state, which the catch block reads, and onExit is not called, because
                // the inner try has not started yet.
                mState = state;

                // Priority is applied after onEnter, so the work done inside onEnter runs at the
                // priority of the previous state.
                if (mShouldChangeThreadPriorityBetweenStates){
                    int threadPriority;
                    switch (state.getState()) {
                        case Playing:
                            threadPriority = mPlayingThreadPriority;
                            break;
                        case Paused:
                            threadPriority = mPausedThreadPriority;
                            break;
                        default:
                            threadPriority = mDefaultThreadPriority;
                            break;
                    }
                    Process.setThreadPriority(threadPriority);
                }
                // Cleared so the inner loop starts with no pending transition.
                nextState = null;

                // Execution loop.
                // Keep doing work in the current state until one of the following happens:
                // 1. we run out of actions to process and the current state has to change.
                // 2. we hit the playback Shutdown state.
                try {
                    // onExecute & getNextAction which might throw a MediaException
                    do {
                        // onExecute runs before every poll of the queue. When the queue returns
                        // null, or an action that keeps the current state, the loop goes round
                        // again and calls onExecute once more.
                        mState.onExecute();
                        nextAction = mActionQueue.getNextAction();

                        if (nextAction != null) {
                            // A null result means the current state handles the action itself
                            // without changing state.
                            final PlaybackState nextPlaybackState = mState.getNextState(nextAction);

                            if (nextPlaybackState != null) {
                                nextState = nextPlaybackState;
                                // Only the local state changes here; mState keeps pointing at the
                                // current state until the next outer iteration has entered the new
                                // one.
                                state = mStateFactory.getState(nextState);
                            } else {
                                nextState = null;
                            }
                            // This should never happen
                            if (nextAction.getActionType() == ActionType.Shutdown && nextState == null) {
                                throw new PlaybackException(PlaybackError.UNHANDLED_SHUTDOWN_ACTION, "Unhandled shutdown action. this should not happen!!");
                            }

                            if (null != nextState) {
                                PlayerDLog.logf("%s Current state: %s, next: %s, action: %s",
                                        getDecoratedLogTag(), mState.getState(), nextState, nextAction.getActionType());
                            }
                        }
                    } while (mState.getState() != PlaybackState.Shutdown && null == nextState);
                } finally {
                    // on exit
                    stateDuration.stop();
                    // Because this runs in a finally block, the time is logged and onExit is
                    // called even when onExecute or getNextAction throws. A MediaException thrown
                    // from onExit is caught by the outer catch.
                    PlayerDLog.logf("%s Spent %s in playback state: %s",
                            getDecoratedLogTag(), TimeSpan.fromMicroseconds(stateDuration.elapsed(TimeUnit.MICROSECONDS)), mState.getClass().getSimpleName());
                    mState.onExit();
                }
            } catch (final MediaException mediaException) { // exceptions in onEnter() or onExecute()/getNextAction() or onExit()
                // Used only to format the metric message in the auto-eval canary branch.
                Locale usLocale = Locale.US;
                PlayerDLog.exceptionf(mediaException, "%s Transitioning playback states", getDecoratedLogTag());
                // Reads the last successfully entered state, which is where the failure happened
                // or the state just before it.
                final long currentPlaybackTimeInNanos = getPlaybackState().getPlaybackTimeInNanoseconds();

                // These defaults reach postManifestIfNecessary unchanged unless one of the two
                // retriable branches overwrites them from the event.
                int failedHttpErrorCode = DEFAULT_HTTP_ERROR_CODE;
                boolean isRetriable = false;

                // Retriable errors
                final boolean isRendererInitializeErrorDuringShutdown = mIsShutdownEnqueued && (mediaException.getErrorCode().equals(PlaybackError.RENDERER_INITIALIZE_TIMEOUT)
                                                                                                || mediaException.getErrorCode().equals(PlaybackError.RENDERER_INITIALIZE_FAILED)
                                                                                                || mediaException.getErrorCode().equals(PlaybackError.RENDERER_INITIALIZE_FAILED_CODEC_CONFIG)
                                                                                                || mediaException.getErrorCode().equals(PlaybackError.RENDERER_INITIALIZE_NULL_SURFACE)
                                                                                                || mediaException.getErrorCode().equals(PlaybackError.RENDERER_INITIALIZE_INVALID_SURFACE)
                                                                                                || mediaException.getErrorCode().equals(PlaybackError.RENDERER_INITIALIZE_PARENT_VIEWGROUP_DETACHED_FROM_WINDOW)
                                                                                                || mediaException.getErrorCode().equals(PlaybackError.RENDERER_INITIALIZE_PARENT_VIEWGROUP_VISIBILITY_GONE));

                // Renderer initialization failures are treated as retriable only after shutdown
                // has set mIsShutdownEnqueued. Before that, these codes match no other branch and
                // fall through to the fatal handling at the end.
                if (isRendererInitializeErrorDuringShutdown) {
                    final RetriablePlaybackErrorEvent retriablePlaybackErrorEvent =
                                   new RetriablePlaybackErrorEvent(new TimeSpan(currentPlaybackTimeInNanos), mediaException);
                    mEventTransport.postEvent(retriablePlaybackErrorEvent);
                    isRetriable = retriablePlaybackErrorEvent.isRetriable();
                    failedHttpErrorCode = retriablePlaybackErrorEvent.getHttpErrorCode();
                } else if (mediaException.getErrorCode().equals(PlaybackError.CONTENT_BUFFERING_NO_DATA_CONNECTION)
                        || mediaException.getErrorCode().equals(PlaybackError.PLAYBACK_CONTENT_BUFFERING_CONNECTION_RESTRICTED)
                        || mediaException.getErrorCode().equals(PlaybackError.DOWNLOAD_CONTENT_BUFFERING_CONNECTION_RESTRICTED)) {
                    // Connectivity-related buffering errors are retriable whether or not shutdown
                    // has been requested; the event decides the final retriable flag and HTTP
                    // code.
                    final RetriablePlaybackErrorEvent retriablePlaybackErrorEvent =
                            new RetriablePlaybackErrorEvent(new TimeSpan(currentPlaybackTimeInNanos), mediaException);
                    mEventTransport.postEvent(retriablePlaybackErrorEvent);
                    isRetriable = retriablePlaybackErrorEvent.isRetriable();
                    failedHttpErrorCode = retriablePlaybackErrorEvent.getHttpErrorCode();
                } else if (mediaException.getErrorCode().equals(PlaybackError.RENDERER_CONFIGURE_WITH_INVALID_SURFACE)) {
                    // Attempting to configure a renderer with an invalid surface
                    // is an expected exception but it requires PlaybackExecutor to shut down cleanly
                    mEventTransport.postEvent(new PlaybackNeedsTerminationEvent(mediaException));

                }
                // Restart playback errors
                else if (mediaException.getErrorCode().equals(PlaybackError.RENDERER_AUDIOTRACK_DIED_RESTART_PLAYER)) {
                    // Restart events carry the playback position in milliseconds, converted from
                    // the nanosecond position read above.
                    mEventTransport.postEvent(PlaybackRestartEvent.newAudioTrackDiedRestartPlayerEvent(
                            TimeUnit.NANOSECONDS.toMillis(currentPlaybackTimeInNanos), mediaException.getMessage()));
                } else if (mediaException.getErrorCode().equals(PlaybackError.RENDERER_AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED)) {
                    // The content session can be null, in which case the restart event gets null
                    // instead of the audio and video URLs.
                    final ContentSession contentSession = getPlaybackState().getPlaybackStateContext().getContentSession();
                    mEventTransport.postEvent(PlaybackRestartEvent.newAudioTrackDolbyOrTunneledInitializeFailedRestartPlayerEvent(
                            TimeUnit.NANOSECONDS.toMillis(currentPlaybackTimeInNanos), contentSession != null ? contentSession.getAudioVideoUrls() : null,
                            mediaException.getMessage()));
                } else if (mediaException.getErrorCode().equals(PlaybackError.RENDERER_DECODER_STALLED)) {
                    // Passes the exception and its message so that the receiver can decide how to
                    // recover from the stall.
                    mEventTransport.postEvent(
                            new RendererDecoderStalledEvent(new TimeSpan(currentPlaybackTimeInNanos), mediaException, mediaException.getMessage()));
                } else if (mediaException.getErrorCode().equals(PlaybackError.RENDERER_SURFACE_DESTROYED_MIDSTREAM)) {
                    // Same null handling of the content session as in the Dolby or tunneled
                    // branch.
                    final ContentSession contentSession = getPlaybackState().getPlaybackStateContext().getContentSession();
                    mEventTransport.postEvent(PlaybackRestartEvent.newRendererSurfaceDestroyedMidstreamPlayerEvent(
                            TimeUnit.NANOSECONDS.toMillis(currentPlaybackTimeInNanos), contentSession != null ? contentSession.getAudioVideoUrls() : null,
                            mediaException.getMessage()));
                } else if (mediaException.getErrorCode().equals(PlaybackError.CORRUPT_FRAGMENT_ERROR)) {
                    // A corrupt fragment restarts the player at the current position instead of
                    // being reported as fatal.
                    mEventTransport.postEvent(PlaybackRestartEvent.newPlayerCorruptedFragmentRestartEvent(
                            TimeUnit.NANOSECONDS.toMillis(currentPlaybackTimeInNanos), mediaException.getMessage()));
                } else if (mediaException.getErrorCode().equals(PlaybackError.RENDERER_PLAYBACK_TERMINATED_BEFORE_SURFACE_CREATION_COMPLETE)) {
                    // This code is always fatal: the event is posted with the consumption id, and
                    // a new PlaybackException with the same code and message is also reported to
                    // Aloysius.
                    final FatalPlaybackErrorEvent playbackErrorEvent =
                    new FatalPlaybackErrorEvent(new TimeSpan(currentPlaybackTimeInNanos), mediaException,
                                                getPlaybackState().getConsumptionId());
                    mEventTransport.postEvent(playbackErrorEvent);
                    mAloysiusErrorEventReporter.reportError(PlaybackError.RENDERER_PLAYBACK_TERMINATED_BEFORE_SURFACE_CREATION_COMPLETE.toString(), mediaException.getMessage(), false, new PlaybackException(PlaybackError.RENDERER_PLAYBACK_TERMINATED_BEFORE_SURFACE_CREATION_COMPLETE, mediaException.getMessage()));
                } else if (mediaException.getErrorCode().equals(PlaybackError.EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED)) {
                    // Token expiry both restarts the player and is reported to Aloysius, in that
                    // order.
                    mEventTransport.postEvent(PlaybackRestartEvent.newEdgeDeliveryTokenExchangeRefreshTokenExpiredPlayerEvent(
                            TimeUnit.NANOSECONDS.toMillis(currentPlaybackTimeInNanos), mediaException.getMessage()));
                    mAloysiusErrorEventReporter.reportError(PlaybackError.EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED.toString(), mediaException.getMessage(), false, new PlaybackException(PlaybackError.EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED, mediaException.getMessage()));
                }
                // Attempt to restart the player on a different stack
                else {
                    // Record the fatal exception in the playback state context
                    getPlaybackState().getPlaybackStateContext().setFatalException(mediaException);

                    // The canary check runs first; when the controller reports a canary failure,
                    // the player restarts and failover is not consulted.
                    if (mRendererSchemeController.notifyAutoEvalCanaryPlaybackFailureEvent(
                            mediaException, getPlaybackState().getPlaybackStateContext().getSpecification())) {
                        PlayerDLog.warnf("%s Restarting the player as auto eval canary has failed due to: %s", getDecoratedLogTag(), mediaException);

                        mEventTransport.postEvent(PlaybackRestartEvent.newAutoEvalCanaryFailedRestartEvent(
                                TimeUnit.NANOSECONDS.toMillis(currentPlaybackTimeInNanos), mediaException.getMessage()));
                        final ContentSession contentSession = getPlaybackState().getPlaybackStateContext().getContentSession();
                        // The informational metric is recorded only when a content session exists;
                        // the restart event has already been posted either way.
                        if (contentSession != null) {
                            contentSession.getContext().getPlaybackEventReporter()
                                          .reportMetric(QoSMetric.Information.toString(), "PlayerAutoEvalCanaryFailed",
                                                        TimeSpan.ZERO, String.format(usLocale, "Failure cause : %s", mediaException),
                                                        null);
                        }
                    } else if (!mContentSessionType.isDownload()) {
                        // Failover applies to streaming sessions only. A null result means the
                        // policy offers no other stack, so the error is reported as fatal.
                        final PlayerStackFailover nextStack = mRendererSchemeController.notifyPlayerStackFailoverPolicy(mediaException, mRendererScheme.getSchemeType(), getPlaybackState().getPlaybackStateContext().getSpecification());
                        if (nextStack != null) {
                            PlayerDLog.warnf("%s Restarting the player as per player stack failover policy %s due to: %s", getDecoratedLogTag(), nextStack, mediaException);
                            mEventTransport.postEvent(PlaybackRestartEvent.newPlayerStackFailoverRestartEvent(nextStack, mediaException,
                                    TimeUnit.NANOSECONDS.toMillis(currentPlaybackTimeInNanos)));
                        } else {
                            // Attempt to restart failed, report generic fatal error
                            final FatalPlaybackErrorEvent playbackErrorEvent =
                            new FatalPlaybackErrorEvent(new TimeSpan(currentPlaybackTimeInNanos), mediaException,
                                                        getPlaybackState().getConsumptionId());
                            mEventTransport.postEvent(playbackErrorEvent);
                            // The fatal event is both posted on the transport and reported to
                            // Aloysius.
                            mAloysiusErrorEventReporter.reportError(playbackErrorEvent);
                        }
                    } else {
                        // Report generic fatal error
                        final FatalPlaybackErrorEvent playbackErrorEvent =
                        new FatalPlaybackErrorEvent(new TimeSpan(currentPlaybackTimeInNanos), mediaException,
                                                    getPlaybackState().getConsumptionId());
                        // Download sessions skip failover and always end up here with a generic
                        // fatal error.
                        mEventTransport.postEvent(playbackErrorEvent);
                        mAloysiusErrorEventReporter.reportError(playbackErrorEvent);
                    }
                }
                // Runs for every handled exception after its events are posted, whichever branch
                // was taken.
                postManifestIfNecessary(mediaException, isRetriable, failedHttpErrorCode);
                // The next outer iteration enters Error with onEnter, unless mState is already
                // Shutdown, which ends the loop instead.
                state = mStateFactory.getState(PlaybackState.Error);
            }
        }// while
    }

    /**
     * Enqueue an {@link Action event} to be acted on, causing a change or update of the
     * {@link PlaybackEngineState playback state}.
     * This will cause processStates to wakeup and evaluate the next state.
     */
    public void enqueueAction(@Nonnull final Action action)
    {
        // Callers on other threads hand actions to the worker through the shared queue; the worker
        // reads them in the inner loop of processStates.
        mActionQueue.enqueueAction(action);
    }

    @Nonnull
    public PlaybackEngineState getPlaybackState() {
        // Returns the last state whose onEnter completed. Before the worker has entered any state,
        // this is the Uninitialized state set by the constructor.
        return mState;
    }

    /** Returns the {@link PlaybackStateFactory} used to initialize this state machine */
    @Nonnull
    public PlaybackStateFactory getStateFactory() {
        return mStateFactory;
    }

    /**
     * Blocks the caller until the worker thread ends; handleExceptions is passed on inside the
     * ShutdownAction.
     */
    public void shutdown(final boolean handleExceptions)
    {
        // Set before the ShutdownAction is enqueued, so renderer initialization errors raised
        // during teardown are classed as retriable instead of fatal.
        mIsShutdownEnqueued = true;
        final Stopwatch timer = Stopwatch.createStarted(Tickers.androidTicker());
        PlayerDLog.logf("%s Starting shutdown, joining threads.", getDecoratedLogTag());

        // Unregistering first stops buffer-duration requests from reaching the state machine while
        // it is being torn down.
        if (mIsGeneratingPlayerBufferDurationEventEnabled) {
            mEventTransport.unregisterEventBusHandler(this);
            if (mSonarPlayerEventBus != null) {
                mSonarPlayerEventBus.unregisterEventBusHandler(this);
            }
        }

        try {
            final ShutdownAction shutdownAction = new ShutdownAction(handleExceptions);
            enqueueAction(shutdownAction);
            // Returns once processStates has left its loop. On a thread that was never started,
            // join returns at once because the thread is not alive.
            mWorkerThread.join();
        } catch (final InterruptedException ex) {
            // An interrupt ends the wait early, and shutdown goes on to log completion even though
            // the worker may still be running.
            PlayerDLog.exceptionf(ex, "%s Interrupted while waiting for components to shut down.", getDecoratedLogTag());
        }

        timer.stop();
        // The logged time covers unregistering, enqueueing the action and waiting for the worker.
        PlayerDLog.logf("%s Shutdown complete in %s.", getDecoratedLogTag(), new TimeSpan(timer));
    }

    /**
     * Must be called once, while the machine is still Uninitialized; starting the same thread a
     * second time would also fail in Thread.start.
     */
    public synchronized void startProcessing(@Nonnull final AudioFormat defaultAudioFormat) {
        Preconditions.checkState(mState.getState() == PlaybackState.Uninitialized);
        // Replaces the class-based name given at construction with the per-machine tag, for
        // example "PSM:0".
        mWorkerThread.setName(getDecoratedLogTag());
        // The worker starts in Uninitialized and keeps cycling through onExecute and the queue
        // until the InitializeAction below arrives.
        mWorkerThread.start();
        if (mIsGeneratingPlayerBufferDurationEventEnabled) {
            // Registered only when the buffer-duration feature is on, matching the conditional
            // unregistration in shutdown.
            mEventTransport.registerEventBusHandler(this);
        }
        // The default audio format reaches the states through this action, which moves the machine
        // out of Uninitialized.
        enqueueAction(new InitializeAction(defaultAudioFormat));
    }

    /**
     * Builds the PlaybackStateFactory from the playback dependencies, creates a new
     * ErrorReportingConfiguration and reads the manifest upload settings from
     * ManifestCapturerConfig.INSTANCE before delegating to the main constructor.
     */
    private PlaybackStateMachine(@Nonnull final PlaybackEventTransport eventTransport,
                                 @Nonnull final DecryptionContextFactory decryptionContextFactory,
                                 @Nonnull final PlaybackConfig playbackConfig,
                                 @Nonnull final PlaybackActionQueue actionQueue,
                                 @Nonnull final VideoRenderer renderer,
                                 @Nonnull final VideoPlaybackTimeline timeline,
                                 @Nonnull final MediaProfiler mediaProfiler,
                                 @Nonnull final NetworkConnectionManager networkConnectionManager,
                                 @Nonnull final RendererScheme rendererScheme,
                                 @Nonnull final PlaybackStateMachineConfig playbackStateMachineConfig,
                                 @Nonnull final AloysiusPlaybackReporterInterface aloysiusPlaybackReporter,
                                 @Nonnull final AloysiusInteractionReporterInterface aloysiusInteractionReporter,
                                 @Nonnull final AloysiusPlayerHeuristicReporterInterface aloysiusPlayerHeuristicReporter,
                                 @Nonnull final ManifestCapturerInterface manifestCapturer,
                                 @Nonnull final RendererSchemeController rendererSchemeController,
                                 @Nonnull final AVSyncDebugReporter avSyncDebugReporter,
                                 @Nonnull final ContentSessionType contentSessionType,
                                 @Nonnull final AloysiusErrorEventReporterInterface aloysiusErrorEventReporter,
                                 @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter)
    {
        this(eventTransport, actionQueue,
             new PlaybackStateFactory(actionQueue, renderer, eventTransport, timeline, mediaProfiler,
                                      networkConnectionManager, decryptionContextFactory, playbackConfig, rendererScheme,
                                      aloysiusPlaybackReporter, aloysiusInteractionReporter,
                                      aloysiusPlayerHeuristicReporter, rendererSchemeController, avSyncDebugReporter,
                                      aloysiusMicroTraceReporter),
             playbackStateMachineConfig, manifestCapturer, new ErrorReportingConfiguration(),
             ManifestCapturerConfig.INSTANCE.isUploadManifestsWhenFatalEnabled(),
             ManifestCapturerConfig.INSTANCE.getErrorSeverityLevelToUploadManifest(),
             rendererSchemeController, rendererScheme, contentSessionType, aloysiusErrorEventReporter);
    }

    /**
     * Main constructor, taking the queue, the state factory and the error settings directly. It
     * does not start any thread; that happens in startProcessing.
     */
    public PlaybackStateMachine(@Nonnull final PlaybackEventTransport eventTransport,
                                @Nonnull final PlaybackActionQueue actionQueue,
                                @Nonnull final PlaybackStateFactory stateFactory,
                                @Nonnull final PlaybackStateMachineConfig playbackStateMachineConfig,
                                @Nonnull final ManifestCapturerInterface manifestCapturer,
                                @Nonnull final ErrorReportingConfiguration errorConfig,
                                final boolean isUploadManifestsWhenFatalEnabled,
                                final int errorSeverityLevelToUploadManifest,
                                @Nonnull final RendererSchemeController rendererSchemeController,
                                @Nonnull final RendererScheme rendererScheme,
                                @Nonnull final ContentSessionType contentSessionType,
                                @Nonnull final AloysiusErrorEventReporterInterface aloysiusErrorEventReporter)
    {
        // getAndIncrement keeps ids unique even when machines are built concurrently.
        mStateMachineId = NEXT_ID.getAndIncrement();

        mEventTransport = Preconditions.checkNotNull(eventTransport, "eventTransport");
        mActionQueue = Preconditions.checkNotNull(actionQueue, "actionQueue");
        mStateFactory = Preconditions.checkNotNull(stateFactory, "stateFactory");
        // Starting in Uninitialized satisfies the check in startProcessing and lets the first loop
        // check in processStates pass.
        mState = mStateFactory.getState(PlaybackState.Uninitialized);
        Preconditions.checkNotNull(playbackStateMachineConfig, "playbackStateMachineConfig");
        // Both toggles are read once here, so later configuration changes do not affect a machine
        // that already exists.
        mShouldChangeThreadPriorityBetweenStates = playbackStateMachineConfig.shouldChangeThreadPriorityBetweenStates();
        mIsGeneratingPlayerBufferDurationEventEnabled = playbackStateMachineConfig.isGeneratingPlayerBufferDurationEventEnabled();

        mManifestCapturer = Preconditions.checkNotNull(manifestCapturer, "manifestCapturer");
        mErrorConfig = Preconditions.checkNotNull(errorConfig, "errorConfig");
        mIsUploadManifestsWhenFatalEnabled = isUploadManifestsWhenFatalEnabled;
        mErrorSeverityLevelToUploadManifest = errorSeverityLevelToUploadManifest;
        mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mRendererScheme = Preconditions.checkNotNull(rendererScheme, "rendererScheme");
        mContentSessionType = Preconditions.checkNotNull(contentSessionType, "contentSessionType");
        mAloysiusErrorEventReporter = Preconditions.checkNotNull(aloysiusErrorEventReporter, "aloysiusErrorEventReporter");
    }

    /**
     * Overridable PlaybackStateMachine configurations.
     */
    public static class PlaybackStateMachineConfig extends MediaConfigBase
    {
        /**
         * Toggle for changing the worker thread priority between playback states.
         */
        private final ConfigurationValue<Boolean> mShouldChangeThreadPriorityBetweenStates =
                newBooleanConfigValue(
                        "playback_shouldChangeThreadPriorityBetweenStates",
                        true);

        /**
         * Toggle for generating the PlayerBufferDurationEvent to deliver player buffer duration.
         * Buffer duration event is published only if this toggle is enabled.
         */
        private final ConfigurationValue<Boolean> mIsGeneratingPlayerBufferDurationEventEnabled =
                newBooleanConfigValue("sonar_isGeneratingPlayerBufferDurationEventEnabled", true);

        /**
         * @return an instance appropriate for retrieving current values of configuration toggles.
         */
        public static PlaybackStateMachineConfig getInstance() {
            // The holder class is initialized on the first call, and JVM class initialization
            // creates exactly one instance.
            return SingletonHolder.INSTANCE;
        }

        public boolean isGeneratingPlayerBufferDurationEventEnabled() {
            // Reads the current configured value on every call; the state machine only calls this
            // once, in its constructor.
            return mIsGeneratingPlayerBufferDurationEventEnabled.getValue();
        }

        public boolean shouldChangeThreadPriorityBetweenStates() {
            return mShouldChangeThreadPriorityBetweenStates.getValue();
        }

        // Prevent instantiation outside of getInstance.
        private PlaybackStateMachineConfig() {
        }

        /**
         * Nested holder that keeps the singleton creation lazy until getInstance is first used.
         */
        public static final class SingletonHolder {

            public static final PlaybackStateMachineConfig INSTANCE = new PlaybackStateMachineConfig();

            // Prevent instantiation of SingletonHolder class itself.
            private SingletonHolder() {}
        }
    }

    /**
     * The default HttpErrorCode. The value means no error at all
     */
    private static final int DEFAULT_HTTP_ERROR_CODE = 0;
}
