/*
 * Turns callbacks from the Sye player into playback-listener calls, event-bus posts and reporter
 * calls for the rest of the playback stack. onStateChange drives the pause, resume, stall and
 * startup lifecycle, and onPlaybackStateChangedBy records a pending seek or pause that the next
 * state change closes out. onTimeToFirstFrame runs the one-time startup sequence, including the
 * concurrency validation. Egress allocation and the AIS state arm timeouts on the shared executor,
 * and onEgressContact disarms the egress one. The contact flags set by those timeouts' callers
 * also decide how onError escalates once CDN failover runs out.
 */
package com.amazon.avod.playback.sye.listeners;

import com.amazon.avod.ads.api.live.FlushMetadataMessage;
import com.amazon.avod.ads.api.live.LiveAdEndInfo;
import com.amazon.avod.content.event.LiveStreamingRestartEvent;
import com.amazon.avod.core.Framework;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.PlaybackListenerProxy;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetadataEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.service.pesv2.PlaybackEventServiceV2Config;
import com.amazon.avod.playback.AudioTrackChangeListener;
import com.amazon.avod.playback.PlaybackBufferEventType;
import com.amazon.avod.playback.PlaybackEventContext;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.event.playback.AudioTrackChangeEvent;
import com.amazon.avod.playback.event.playback.BufferStartEvent;
import com.amazon.avod.playback.event.playback.BufferStopEvent;
import com.amazon.avod.playback.event.playback.HeuristicTreatmentUpdateEvent;
import com.amazon.avod.playback.event.playback.PauseEvent;
import com.amazon.avod.playback.event.playback.PlaybackLoadedEvent;
import com.amazon.avod.playback.event.playback.PlaybackStopEvent;
import com.amazon.avod.playback.event.playback.ResumeEvent;
import com.amazon.avod.playback.event.playback.SeekStartEvent;
import com.amazon.avod.playback.sye.AudioCodecKt;
import com.amazon.avod.playback.sye.domain.SyeDomainSelector;
import com.amazon.avod.playback.sye.events.SyeErrorEvent;
import com.amazon.avod.playback.sye.events.SyePlaybackStartEvent;
import com.amazon.avod.playback.sye.prs.PlaybackResourceValidator;
import com.amazon.avod.playbackclient.subtitle.internal.SubtitleConfig;
import com.amazon.avod.qahooks.SeekInformationLogger;
import com.amazon.avod.qahooks.SyePlaybackMetaSdkHook;
import com.amazon.avod.qos.reporter.ContentTypeForReporting;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.SyeConfig;
import com.amazon.sye.AudioCodec;
import com.amazon.sye.AudioPreferences;
import com.amazon.sye.AudioStreamInfo;
import com.amazon.sye.FrontendInfo;
import com.amazon.sye.PlayerError;
import com.amazon.sye.PlayerState;
import com.amazon.sye.VideoStreamInfo;
import com.amazon.sye.player.ISyePlayer;
import com.amazon.sye.player.playerListeners.IOnEgressAllocated;
import com.amazon.sye.player.playerListeners.OnAudioStreamChange;
import com.amazon.sye.player.playerListeners.OnCustomMetadata;
import com.amazon.sye.player.playerListeners.OnEgressContact;
import com.amazon.sye.player.playerListeners.OnError;
import com.amazon.sye.player.playerListeners.OnFrontendError;
import com.amazon.sye.player.playerListeners.OnFrontendSuccess;
import com.amazon.sye.player.playerListeners.OnStateChange;
import com.amazon.sye.player.playerListeners.OnStreamingError;
import com.amazon.sye.player.playerListeners.OnTeardown;
import com.amazon.sye.player.playerListeners.OnTimeToFirstFrame;
import com.amazon.sye.player.playerListeners.OnVideoStreamChange;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Class that receives events from Sye, and translates them to be consumed
 * elsewhere.
 */
public class SyeEventForwarder
        implements OnFrontendSuccess,
                   OnFrontendError,
                   OnStreamingError,
                   OnStateChange,
                   OnVideoStreamChange,
                   OnTeardown,
                   OnError,
                   OnAudioStreamChange,
                   OnEgressContact,
                   IOnEgressAllocated,
                   OnTimeToFirstFrame,
                   SyePlaybackStateChangeListener,
                   OnCustomMetadata {

    /**
     * Acted on directly only in onError, to jump to live, to change audio preferences or to resume
     * after a failover.
     */
    @Nonnull
    private final ISyePlayer mSyePlayer;
    @Nonnull
    private final PlaybackListenerProxy mPlaybackListenerProxy;
    @Nonnull
    private final PlaybackEventTransport mPlaybackEventBus;
    /**
     * Source of the current UTC position that is stamped on every context and event built in this
     * class.
     */
    @Nonnull
    private final SyeTimelineHolder mTimelineHolder;
    /**
     * Runs the egress-contact timeout, the AIS timeout and the delayed resume after a CDN switch.
     */
    @Nonnull
    private final ScheduledExecutorService mExecutor;
    @Nonnull
    private final SyeConfig mConfig;
    @Nonnull
    private final PlaybackMediaEventReporters mReporters;
    @Nonnull
    private final VideoSpecification mVideoSpecification;
    /**
     * The first constructor takes this from the reporters bundle, and the second takes it as a
     * separate argument.
     */
    @Nonnull
    private final AloysiusPlaybackReporter mAloysiusPlaybackReporter;
    @Nonnull
    private final SyeErrorTerminationHandler mErrorTerminationHandler;
    /**
     * Built here rather than injected, from the same listener proxy and timeline holder.
     */
    @Nonnull
    private final SyePlaybackSpinnerHandler mPlaybackSpinnerHandler;
    @Nonnull
    private final PlaybackResourceValidator mPlaybackResourceValidator;
    @Nonnull
    private final SyeDomainSelector mSyeDomainSelector;
    @Nonnull
    private final PlaybackEventServiceV2Config mPlaybackEventServiceV2Config;

    /**
     * Holds the pending AIS timeout while the player sits in kAIS after egress contact. It is null
     * otherwise, and cleared either on leaving kAIS or when the timeout fires.
     */
    @Nullable
    private ScheduledFuture<?> mAISTimeoutFuture;

    /**
     * Set by onPlaybackStateChangedBy and read by onStateChange. SEEK adds a seek-end on the next
     * resume, PAUSE hides the spinner on the next stop, and either is reset to NONE there.
     */
    private Action mPlaybackStateChangedAction = Action.NONE;
    /**
     * Keeps the INITIAL_LOADING buffer start from being reported more than once before playback
     * starts.
     */
    private boolean mHasLoaded = false;
    /**
     * Set on the first kLoading to kPlaying transition. Before it, kPlaying counts as a start;
     * after it, as a resume.
     */
    private boolean mHasStarted = false;
    /**
     * Pairs each UNEXPECTED buffer start with one buffer end, so repeated stall or error states
     * during one interruption are reported once.
     */
    private boolean mInterrupted = false;
    /**
     * Read and written only inside the synchronized onTimeToFirstFrame.
     */
    private boolean mTimeToFirstFrameReported = false;
    /**
     * Volatile because the egress timeout task and the failover task read it on the executor
     * thread.
     */
    private volatile boolean mHasContactedEgress = false;
    /**
     * Volatile for the same reason, since the delayed failover task reads it.
     */
    private volatile boolean mHasContactedFrontend = false;

    /**
     * Started on the first egress allocation before playback starts; its elapsed time is logged on
     * each egress contact.
     */
    private final Stopwatch mEgressContactingStopwatch = Stopwatch.createUnstarted(Tickers.androidTicker());

    /**
     * Reported as the renderer scheme in the stop event sent on teardown.
     */
    private static final String SYE_RENDERER_SCHEME = "SyeVideoPlayer";

    /**
     * The last stream for which a track change was reported. Later streams are compared to it by
     * language only.
     */
    private AudioStreamInfo latestSelectedAudioTrack = null;

    /**
     * Derives the Aloysius reporter from the reporters bundle and null-checks every other
     * argument.
     */
    public SyeEventForwarder(@Nonnull final ISyePlayer syePlayer,
            @Nonnull final PlaybackListenerProxy playbackListenerProxy,
            @Nonnull final PlaybackEventTransport eventTransport,
            @Nonnull final SyeTimelineHolder timelineHolder,
            @Nonnull final ScheduledExecutorService executor,
            @Nonnull final SyeConfig config,
            @Nonnull final PlaybackMediaEventReporters reporters,
            @Nonnull final VideoSpecification specification,
            @Nonnull final SyeErrorTerminationHandler errorTerminationHandler,
            @Nonnull final PlaybackResourceValidator playbackResourceValidator,
            @Nonnull final SyeDomainSelector syeDomainSelector,
            @Nonnull final PlaybackEventServiceV2Config playbackEventServiceV2Config) {
        mSyePlayer = Preconditions.checkNotNull(syePlayer, "syePlayer");
        mPlaybackListenerProxy = Preconditions.checkNotNull(playbackListenerProxy, "playbackListenerProxy");
        mPlaybackEventBus = Preconditions.checkNotNull(eventTransport, "eventTransport");
        mTimelineHolder = Preconditions.checkNotNull(timelineHolder, "timelineHolder");
        mExecutor = Preconditions.checkNotNull(executor, "executor");
        mConfig = Preconditions.checkNotNull(config, "config");
        mReporters = Preconditions.checkNotNull(reporters, "reporters");
        mVideoSpecification = Preconditions.checkNotNull(specification, "specification");
        mAloysiusPlaybackReporter = reporters.getPlaybackReporter();
        mErrorTerminationHandler = Preconditions.checkNotNull(errorTerminationHandler, "errorTerminationHandler");
        mPlaybackSpinnerHandler = new SyePlaybackSpinnerHandler(playbackListenerProxy, timelineHolder);
        mPlaybackResourceValidator = Preconditions.checkNotNull(playbackResourceValidator, "playbackResourceValidator");
        mSyeDomainSelector = Preconditions.checkNotNull(syeDomainSelector, "syeDomainSelector");
        mPlaybackEventServiceV2Config = Preconditions.checkNotNull(playbackEventServiceV2Config, "playbackEventServiceV2Config");
    }

    /**
     * Same wiring as the other constructor, but the Aloysius reporter is passed and null-checked
     * on its own.
     */
    public SyeEventForwarder(@Nonnull final ISyePlayer iSyePlayer,
            @Nonnull final PlaybackListenerProxy playbackListenerProxy,
            @Nonnull final PlaybackEventTransport playbackEventTransport,
            @Nonnull final SyeTimelineHolder syeTimelineHolder,
            @Nonnull final ScheduledExecutorService scheduledExecutorService,
            @Nonnull final SyeConfig syeConfig,
            @Nonnull final PlaybackMediaEventReporters playbackMediaEventReporters,
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final AloysiusPlaybackReporter aloysiusPlaybackReporter,
            @Nonnull final SyeErrorTerminationHandler syeErrorTerminationHandler,
            @Nonnull final PlaybackResourceValidator playbackResourceValidator,
            @Nonnull final SyeDomainSelector syeDomainSelector,
            @Nonnull final PlaybackEventServiceV2Config playbackEventServiceV2Config) {
        mSyePlayer = Preconditions.checkNotNull(iSyePlayer, "iSyePlayer");
        mPlaybackListenerProxy = Preconditions.checkNotNull(playbackListenerProxy, "playbackListenerProxy");
        mPlaybackEventBus = Preconditions.checkNotNull(playbackEventTransport, "playbackEventTransport");
        mTimelineHolder = Preconditions.checkNotNull(syeTimelineHolder, "syeTimelineHolder");
        mExecutor = Preconditions.checkNotNull(scheduledExecutorService, "scheduledExecutorService");
        mConfig = Preconditions.checkNotNull(syeConfig, "syeConfig");
        mReporters = Preconditions.checkNotNull(playbackMediaEventReporters, "playbackMediaEventReporters");
        mVideoSpecification = Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        mAloysiusPlaybackReporter = Preconditions.checkNotNull(aloysiusPlaybackReporter, "aloysiusPlaybackReporter");
        mErrorTerminationHandler = Preconditions.checkNotNull(syeErrorTerminationHandler, "syeErrorTerminationHandler");
        mPlaybackSpinnerHandler = new SyePlaybackSpinnerHandler(playbackListenerProxy, syeTimelineHolder);
        mPlaybackResourceValidator = Preconditions.checkNotNull(playbackResourceValidator, "playbackResourceValidator");
        mSyeDomainSelector = Preconditions.checkNotNull(syeDomainSelector, "syeDomainSelector");
        mPlaybackEventServiceV2Config = Preconditions.checkNotNull(playbackEventServiceV2Config, "playbackEventServiceV2Config");
    }

    /**
     * True only for kUnsupportedAudioFormat whose message starts with the EC3 wrong-state text.
     * message must be non-null, or startsWith throws.
     */
    private boolean isEC3AudioTrackFailed(final PlayerError error, @Nonnull final String message) {
        return PlayerError.kUnsupportedAudioFormat.equals(error) && message.startsWith("AudioTrack EC3 has wrong state");
    }

    /**
     * Arms a one-shot task that fires getMaxRetryTimeoutMillis after entry to kAIS. Unless
     * onStateChange leaves kAIS first and cancels it, the stall is escalated as a midstream error
     * for the current domain's consumption id.
     */
    private void setAISHandleTimeout() {
        mAISTimeoutFuture = mExecutor.schedule(() -> {
            PlayerDLog.warnf("SyeEventForwarder#setAISHandleTimeout, AIS timeout");
            mErrorTerminationHandler.handleMidstreamError(mSyeDomainSelector.currentSyeDomain().getConsumptionId(), null);
            // Drops the reference after firing, so a later exit from kAIS finds nothing to cancel.
            clearAISHandleTimeout();
        }, mConfig.getMaxRetryTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Nulling the field after cancel makes repeated calls no-ops.
     */
    private void clearAISHandleTimeout() {
        if (mAISTimeoutFuture != null) {
            mAISTimeoutFuture.cancel(true);
            mAISTimeoutFuture = null;
        }
    }

    /**
     * Does nothing unless concurrency validation is enabled. It uses the PES v2 call when a v2
     * heartbeat exists and the config allows v2 for this video; otherwise it makes the plain
     * validation call.
     */
    private void validatePlaybackResource() {
        if (mConfig.validateConcurrencyLimit()) {
            if (mPlaybackResourceValidator.getPlaybackHeartbeatV2() != null
                    && mPlaybackEventServiceV2Config.shouldCallPlaybackEventServiceV2(mVideoSpecification)) {
                mPlaybackResourceValidator.makePlaybackEventServiceV2Call();
            } else {
                mPlaybackResourceValidator.makeValidationCall();
            }
        }
    }

    @SuppressWarnings("checkstyle:MethodLength")
    @Override
    public void onStateChange(final PlayerState oldState, final PlayerState newState) {
        PlayerDLog.logf("SyeEventForwarder#onStateChange from %s -> %s", oldState, newState);

        // Read once so that every callback and event fired for this transition carries the same
        // position.
        final long posMs = mTimelineHolder.getCurrentPosUtcMillis();
        final TimeSpan position = TimeSpan.fromMilliseconds(posMs);

        // Leaving kAIS for any state cancels its timeout before the new state is handled, which
        // keeps a recovered stream from being torn down.
        if (oldState == PlayerState.kAIS) {
            clearAISHandleTimeout();
        }
        if (Framework.isDebugConfigurationEnabled()) {
            SyePlaybackMetaSdkHook.INSTANCE.setSyePlaybackState(newState);
        }

        switch (newState) {
            case kLoading:
                // Only the first load before playback starts opens the INITIAL_LOADING buffer,
                // which onTimeToFirstFrame later closes. Any other load, such as after a seek,
                // shows the spinner for the pending action instead.
                if (!mHasStarted && !mHasLoaded) {
                    mPlaybackListenerProxy.onBufferStart(PlaybackBufferEventType.INITIAL_LOADING, new PlaybackEventContext(posMs), null);
                    mHasLoaded = true;
                } else {
                    mPlaybackSpinnerHandler.showSpinner(mPlaybackStateChangedAction);
                }
                break;

            case kPlaying:
                // Skipped on the first kPlaying, because mHasStarted is still false here; the
                // start block below then sets it, so one transition never reports both a start and
                // a resume.
                if (mHasStarted) {
                    mPlaybackListenerProxy.onResume(new PlaybackEventContext(posMs));
                    final ResumeEvent resumeEvent = new ResumeEvent(position);
                    mPlaybackEventBus.postEvent(resumeEvent);
                    mAloysiusPlaybackReporter.handleResumeEvent(resumeEvent);

                    // A resume that follows a recorded seek also ends that seek; a resume after a
                    // pause does not.
                    if (mPlaybackStateChangedAction == Action.SEEK) {
                        mPlaybackListenerProxy.onSeekEnd(new PlaybackEventContext(posMs));
                    }

                    mPlaybackSpinnerHandler.hideSpinner();

                    // Reset the playback action after handling resuming
                    mPlaybackStateChangedAction = Action.NONE;

                    // Closes only the UNEXPECTED buffer opened by the kStalled or kError branch.
                    // Posting BufferStopEvent is gated separately by config, while the listener
                    // always hears the buffer end.
                    if (mInterrupted) {
                        mPlaybackListenerProxy.onBufferEnd(PlaybackBufferEventType.UNEXPECTED, new PlaybackEventContext(posMs));

                        if (mConfig.getSendBufferStopEvent()) {
                            mPlaybackEventBus.postEvent(new BufferStopEvent(position, false));
                        }
                    }

                    mInterrupted = false;
                }

                // Startup counts only on a direct kLoading to kPlaying transition. A kPlaying that
                // comes from any other state before start leaves mHasStarted false.
                if (!mHasStarted && oldState == PlayerState.kLoading) {
                    final SyePlaybackStartEvent syePlaybackStartEvent = new SyePlaybackStartEvent(position);
                    mPlaybackEventBus.postEvent(syePlaybackStartEvent);
                    mAloysiusPlaybackReporter.handleSyePlaybackStartEvent(syePlaybackStartEvent);
                    mHasStarted = true;
                }

                break;

            case kStopped:
                // Every kStopped is reported as a pause, whatever action caused it.
                mPlaybackListenerProxy.onPause(new PlaybackEventContext(posMs));
                final PauseEvent pauseEvent = new PauseEvent(position);
                mPlaybackEventBus.postEvent(pauseEvent);
                mAloysiusPlaybackReporter.handlePauseEvent(pauseEvent);

                // Initiated during the pause, make sure it's cleaned up
                if (mPlaybackStateChangedAction == Action.PAUSE) {
                    mPlaybackSpinnerHandler.hideSpinner();
                    mPlaybackStateChangedAction = Action.NONE;
                }
                break;

            case kStalled:
            case kError:
                // Stalls and errors before playback starts are ignored here. After start, only the
                // first state of an interruption opens an UNEXPECTED buffer, until kPlaying clears
                // mInterrupted.
                if (mHasStarted && !mInterrupted) {
                    mPlaybackListenerProxy.onBufferStart(PlaybackBufferEventType.UNEXPECTED, new PlaybackEventContext(posMs), null);
                    BufferStartEvent bufferStartEvent = new BufferStartEvent(position, false, null);

                    mPlaybackEventBus.postEvent(bufferStartEvent);
                    mAloysiusPlaybackReporter.handleBufferStartEvent(bufferStartEvent);
                    mInterrupted = true;
                }
                break;
            case kAIS:
                // AIS before any egress contact is treated as a startup failure. After contact, it
                // arms a timeout that escalates only if kAIS persists; the AIS signal is forwarded
                // in both cases.
                if (!mHasContactedEgress) {
                    PlayerDLog.warnf("SyeEventForwarder#onStateChange, state AIS before mHasContactedEgress is true");
                    mErrorTerminationHandler.handleStartupError(mSyeDomainSelector.currentSyeDomain().getConsumptionId());
                } else {
                    setAISHandleTimeout();
                }
                mPlaybackListenerProxy.onReceiveAisSignal();
                break;
            default:
        }
    }

    @Override
    public void onAudioStreamChange(@Nonnull final AudioStreamInfo audioStreamInfo) {
        // The quality change below is reported on every call, even when the language is unchanged.
        final long posMillis = mTimelineHolder.getCurrentPosUtcMillis();

        mPlaybackListenerProxy.onAudioQualityChanged(
                audioStreamInfo.GetSamplerate(),
                AudioCodecKt.fromSyeAudioCodec(audioStreamInfo.GetAudioCodec(), audioStreamInfo.GetAudioCodecProfile()),
                new PlaybackEventContext(posMillis)
        );

        final TimeSpan position = TimeSpan.fromMilliseconds(posMillis);
        final String deviceLanguage = audioStreamInfo.GetLanguage();

        // A track change is reported for the first stream and then only when the language differs.
        // For example, going from an English stereo stream to an English EC3 stream reports
        // quality only.
        if (latestSelectedAudioTrack == null
                || !audioStreamInfo.GetLanguage().equals(latestSelectedAudioTrack.GetLanguage())) {
            latestSelectedAudioTrack = audioStreamInfo;
            mReporters.getAloysiusInteractionReporter().reportAudioTrackChange();
            // The stream language fills both language parameters of the event, and the content
            // type is fixed to LIVE.
            mPlaybackEventBus.postEvent(new AudioTrackChangeEvent(position, deviceLanguage,
                            mSyeDomainSelector.currentSyeDomain().getConsumptionId(), deviceLanguage, ContentTypeForReporting.LIVE,
                            AudioCodecKt.fromSyeAudioCodec(audioStreamInfo.GetAudioCodec(), audioStreamInfo.GetAudioCodecProfile()),
                            AudioCodecKt.audioStreamTypeFromSyeAudioCodec(audioStreamInfo.GetAudioCodec(), audioStreamInfo.GetAudioCodecProfile()).getFourCC()));

            // Completion is signalled only when subtitle config asks for it, and then always as
            // SUCCESS.
            if (SubtitleConfig.getInstance().shouldUpdateSubtitlesOnAudioTrackChangeCompleted()) {
                mPlaybackListenerProxy.onAudioTrackChangeCompleted(AudioTrackChangeListener.Status.SUCCESS);
            }
        }
    }

    @Override
    public void onCustomMetadata(@Nonnull final String key, @Nullable final String value) {
        // Wraps each key and value pair as a single-entry map and forwards it to the custom
        // metadata reporter.
        mReporters.getAloysiusCustomMetadataReporter().reportMetadata(new AloysiusCustomMetadataEvent(ImmutableMap.of(key, value)));
    }

    @Override
    public synchronized void onTimeToFirstFrame(final int egressTtffMillis, final int totalTtffMillis) {
        PlayerDLog.logf("SyeEventForwarder#onTimeToFirstFrame - egressTTFFMillis %s,  totalTTFFMillis %s", egressTtffMillis, totalTtffMillis);

        if (!mTimeToFirstFrameReported) {
            mTimeToFirstFrameReported = true;
            final long posMs = mTimelineHolder.getCurrentPosUtcMillis();
            final TimeSpan position = TimeSpan.fromMilliseconds(posMs);

            // Runs the startup sequence once, in this order: prepared, start, end of the
            // INITIAL_LOADING buffer opened in kLoading, and started. Concurrency validation and
            // the loaded event follow.
            mPlaybackListenerProxy.onPrepared(PlaybackDataSource.STREAMING);
            mPlaybackListenerProxy.onStart(new PlaybackEventContext(posMs));
            mPlaybackListenerProxy.onBufferEnd(PlaybackBufferEventType.INITIAL_LOADING, new PlaybackEventContext(posMs));
            mPlaybackListenerProxy.onStarted(PlaybackDataSource.STREAMING);

            validatePlaybackResource();

            final String consumptionId = mSyeDomainSelector.currentSyeDomain().getConsumptionId();
            final PlaybackLoadedEvent playbackLoadedEvent = new PlaybackLoadedEvent(position, consumptionId);
            mPlaybackEventBus.postEvent(playbackLoadedEvent);
            mAloysiusPlaybackReporter.handlePlaybackLoadedEvent(playbackLoadedEvent);

            // The heuristic treatment is reported only when both playback settings and URLs are
            // present. The profile and treatment names are fixed not-found placeholders, and the
            // third field is null.
            if (mVideoSpecification.getPlaybackSettings() != null && mVideoSpecification.getAudioVideoUrls() != null) {
                mReporters.getAloysiusPlayerHeuristicReporter().handleHeuristicTreatmentUpdate(
                        new HeuristicTreatmentUpdateEvent(mVideoSpecification.getAudioVideoUrls()
                                                             .getCompositePlaybackSettings()
                                                             .getPlaybackSettings(),
                                                         mVideoSpecification.getPlaybackSettings().settingsId.orNull(),
                                                         null,
                                                         "HeuristicsProfileNotFound",
                                                         "HeuristicsOrchestratorTreatmentNotFound"));
            }

            PlayerDLog.logf("SyeEventForwarder#onTimeToFirstFrame - Player started");
        } else {
            PlayerDLog.logf("SyeEventForwarder#onTimeToFirstFrame - Player restarted");
        }
    }

    @Override
    public void onEgressContact(final int egressId) {
        // Contact is recorded only before playback starts. This is what makes the egress timeout
        // armed in onEgressAllocated return without acting.
        if (!mHasStarted) {
            PlayerDLog.logf("SyeEventForwarder#onEgressContact first contact initiated");
            mHasContactedEgress = true;
        }

        PlayerDLog.logf("SyeEventForwarder#onEgressContact triggered after %s ms - Executing ad end and flushing ad metadata",
                mEgressContactingStopwatch.elapsed(TimeUnit.MILLISECONDS));
        // Every egress contact, including later reconnects, ends any live ad and flushes ad
        // metadata with an empty message.
        mPlaybackListenerProxy.onReceiveLiveAdEnd(new LiveAdEndInfo());
        mPlaybackListenerProxy.onFlushLiveAdMetadata(FlushMetadataMessage.Companion.getEmptyMessage());
    }

    @SuppressWarnings({"PMD.UnusedLocalVariable", "checkstyle:UnusedLocalVariable"})
    @Override
    public void onEgressAllocated(final int egressId) {
        // Only the first allocation before start arms the timeout; after that the running
        // stopwatch prevents re-arming.
        if (!mHasStarted && !mEgressContactingStopwatch.isRunning()) {

            // start the stop watch here
            mEgressContactingStopwatch.start();

            // Scheduling on a shut-down executor throws RejectedExecutionException, so the timeout
            // is skipped instead.
            if (mExecutor.isTerminated() || mExecutor.isShutdown()) {
                return;
            }

            // The check runs when the task fires, not when it is armed. With a threshold of 5000
            // ms and contact at 3000 ms the task returns; with no contact by 5000 ms, a startup
            // error is raised.
            mExecutor.schedule(() -> {
                if (mHasContactedEgress) {
                    return;
                }
                PlayerDLog.warnf("SyeEventForwarder#onEgressAllocated, EgressAllocated failed within timeout");
                // Handling EgressStartFailure
                mErrorTerminationHandler.handleStartupError(mSyeDomainSelector.currentSyeDomain().getConsumptionId());
            }, mConfig.getEgressContactTimeThresholdMillis(), TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void onStreamingError(final PlayerError error, final String message) {
        PlayerDLog.warnf("SyeEventForwarder#onStreamingError %s : %s", error, message);

        // Streaming errors are only posted as non-startup error events; they do not trigger
        // failover or termination here.
        final String consumptionId = mSyeDomainSelector.currentSyeDomain().getConsumptionId();
        final SyeErrorEvent syeErrorEvent = new SyeErrorEvent(error, message, /*is startup*/false, consumptionId);
        mPlaybackEventBus.postEvent(syeErrorEvent);
    }

    @Override
    public void onError(final PlayerError error, final String message) {
        PlayerDLog.errorf("%s: %s", error, message);

        // Handled first and ends processing: a timeshift outside the buffered range jumps to the
        // live edge of the current channel instead of failing over.
        if (PlayerError.kTimeshiftOutOfRange.equals(error)) {
            PlayerDLog.warnf("Encountered %s, attempting to play from live", error);
            mSyePlayer.playFromLive(mSyeDomainSelector.currentSyeDomain().getChannelId());
            return;
        }

        if (mConfig.getAudioStereoFallback()) {
            // The EC3 stereo fallback applies only when enabled by config and the EC3 wrong-state
            // error matches; playback then resumes without failover.
            if (isEC3AudioTrackFailed(error, message)) {
                final AudioFormat format = AudioFormat.STEREO;
                PlayerDLog.warnf("SyeEventForwarder#onError - EC3 is not available. Changing audio format to %s", format);
                final AudioPreferences audioPreferences = mSyePlayer.getAudioPreferences();
                final AudioCodec codec = AudioCodecKt.toSyeAudioCodec(format);
                // The codec is changed only when STEREO maps to a defined Sye codec, but the
                // preferences are reapplied and playback resumed either way.
                if (!AudioCodec.kUndefined.equals(codec)) {
                    audioPreferences.setCodec(codec);
                }
                mSyePlayer.setAudioPreferences(audioPreferences);
                mSyePlayer.playResume();
                return;
            }
        }

        // Any other error asks the domain selector to move to the next CDN; a switch means
        // resuming later, and no switch means the domains are exhausted.
        final SyeDomainSelector.FailoverResult failoverResult = mSyeDomainSelector.failoverToNextCdn(mSyePlayer, error);
        if (failoverResult.didSwitchDomain()) {
            // Checked because schedule would throw on a shut-down executor.
            if (mExecutor.isTerminated() || mExecutor.isShutdown()) {
                return;
            }

            // Resumes after the delay the failover chose. A restart event is reported only when
            // frontend and egress had both been reached before and the domain is a new one.
            mExecutor.schedule(() -> {
                mSyePlayer.playResume();
                if (mHasContactedFrontend && mHasContactedEgress && failoverResult.isNewDomain()) {
                    final LiveStreamingRestartEvent restartEvent = LiveStreamingRestartEvent.newOriginSwitchEvent(
                        mSyeDomainSelector.currentSyeDomain().getConsumptionId(),
                        null,
                        System.currentTimeMillis(),
                        false,
                        null,
                        null,
                        failoverResult.getPreviousDomain().getConsumptionId(),
                        null);

                    mReporters.getAloysiusFailoverReporter().handleLiveStreamingRestartEvent(restartEvent);
                }
            }, failoverResult.delayMs(), TimeUnit.MILLISECONDS);
        } else {
            // When domains are exhausted after the frontend answered but before egress was
            // contacted, this counts as a startup error. Every other case becomes a playback error
            // carrying the Sye error and message, both tagged with the previous domain's id.
            if (mHasContactedFrontend && !mHasContactedEgress) {
                PlayerDLog.warnf("SyeEventForwarder#onError, SyeDomains are exhausted, Egress not contacted");
                mErrorTerminationHandler.handleStartupError(failoverResult.getPreviousDomain().getConsumptionId());
            } else {
                PlayerDLog.warnf("SyeEventForwarder#onError, SyeDomains are exhausted, notifying error");
                mErrorTerminationHandler.handleSyePlaybackError(failoverResult.getPreviousDomain().getConsumptionId(), error, message);
            }
        }
    }

    @Override
    public void onVideoStreamChange(final VideoStreamInfo videoStreamInfo) {
        // The reported resolution is also passed as the only available resolution.
        final VideoResolution videoResolution = new VideoResolution(videoStreamInfo.GetWidth(), videoStreamInfo.GetHeight());

        final long posMillis = mTimelineHolder.getCurrentPosUtcMillis();
        mPlaybackListenerProxy.onVideoQualityChanged(
                videoStreamInfo.GetBitrate(),
                videoResolution,
                new VideoResolution[]{videoResolution},
                new PlaybackEventContext(posMillis));
    }

    @Override
    public void onPlaybackStateChangedBy(final Action action, final long seekToPos) {
        final long posMs = mTimelineHolder.getCurrentPosUtcMillis();
        final TimeSpan curPositionTS = TimeSpan.fromMilliseconds(posMs);
        final TimeSpan updatedPosition = TimeSpan.fromMilliseconds(seekToPos);

        mPlaybackStateChangedAction = action;
        if (action == Action.SEEK) {
            mReporters.getAloysiusInteractionReporter().reportSeekEvent(curPositionTS, updatedPosition);
            mPlaybackListenerProxy.onSeekStart(curPositionTS, new PlaybackEventContext(posMs));
            SeekStartEvent seekStartEvent = new SeekStartEvent(curPositionTS, updatedPosition, false, null);
            mAloysiusPlaybackReporter.handleSeekStart(seekStartEvent);
            SeekInformationLogger.getInstance().onSeek(posMs, seekToPos);
        }
    }

    @Override
    public void onFrontendError(final PlayerError error, final FrontendInfo frontendInfo, final String message) {
        PlayerDLog.warnf("SyeEventForwarder#onFrontendError %s : %s : %s", error, message, frontendInfo);
        final String consumptionId = mSyeDomainSelector.currentSyeDomain().getConsumptionId();
        final SyeErrorEvent syeErrorEvent = new SyeErrorEvent(error, message, false, consumptionId);
        mPlaybackEventBus.postEvent(syeErrorEvent);
    }

    @Override
    public void onFrontendSuccess(final FrontendInfo frontendInfo) {
        // Read in onError to decide whether a failover reports a restart and whether an exhausted
        // failover counts as a startup error.
        mHasContactedFrontend = true;
        PlayerDLog.logf("SyeEventForwarder#onFrontendSuccess : %s, %s, %s", mSyeDomainSelector.currentSyeDomain().getConsumptionId(),
                frontendInfo.getCdn(), frontendInfo.getPop());
    }

    @Override
    public void onTeardown() {
        final long posMillis = mTimelineHolder.getCurrentPosUtcMillis();

        mPlaybackListenerProxy.onStop(new PlaybackEventContext(posMillis));

        final TimeSpan curPositionTS = TimeSpan.fromMilliseconds(posMillis);
        mPlaybackEventBus.postEvent(new PlaybackStopEvent(curPositionTS, SYE_RENDERER_SCHEME, DrmScheme.NONE.toString()));

        mPlaybackListenerProxy.onTerminated();
    }
}
