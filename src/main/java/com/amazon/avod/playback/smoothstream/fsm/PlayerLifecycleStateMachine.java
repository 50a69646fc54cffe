/*
 * Drives a playback session through idle, preparing, active and teardown states by turning each
 * public call into a trigger that runs on a single-threaded executor, so the states and the player
 * they manage are only driven from that one thread. The constructor builds the shared session
 * resources and context, hands the same instances to all four states, registers the allowed
 * transitions and starts in idle. prepare, start, restart and terminate only queue triggers;
 * restart first adjusts the video specification and caches according to its cause, then queues
 * restart, prepare and activate in that order. terminate queues teardown, then shuts the executor
 * down and waits a bounded time, force-releasing the DRM lock if the wait times out or is
 * interrupted. Termination causes are also inspected to report the failure, post follow-up restart
 * events and evict caches.
 */
package com.amazon.avod.playback.smoothstream.fsm;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.LiveWindowDuration;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.storage.CardCache;
import com.amazon.avod.content.smoothstream.storage.CardCache$$ExternalSyntheticLambda0;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.fsm.BlockingStateMachine;
import com.amazon.avod.fsm.Trigger;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceFulfillmentReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.ConsumptionType;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.PlayerStackFailover;
import com.amazon.avod.media.playback.support.PlayerStackFailoverType;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.service.AVODContentUrlPolicyManager;
import com.amazon.avod.playback.LifecycleProfilerFactory;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.config.PlayerLifecycleConfig;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.event.playback.AudioTrackChangeEvent;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.playback.session.ConsumptionIdProvider;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionFailureManager;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.smoothstream.SmoothStreamingBitrateChangeAdapter;
import com.amazon.avod.playback.smoothstream.SmoothStreamingContentEventAdapter;
import com.amazon.avod.playback.smoothstream.diagnostics.DiagnosticDataCollector;
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.amazon.avod.pmet.WhisperCacheMetrics;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.qos.metadata.EventSubtypes;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A state-machine representation of the VideoPlayer lifecycle. Enforces preparation,
 * activation and teardown of the player while not requiring a thread-safe implementation of the player itself.
 */
@Deprecated
public final class PlayerLifecycleStateMachine extends BlockingStateMachine<PlayerLifecycleState.Type, Triggers.Type> implements PlaybackSession {
    /**
     * Built once in the constructor and shared by every state; typed as the interface but always
     * created as PLSMBasedPlaybackSessionResources, which the casts in the constructor rely on.
     */
    public final PlaybackSessionResources mPlaybackSessionResources;
    /**
     * Mutable per-session context shared with the states and read by the getters, by restart and
     * by termination handling; always created as PLSMBasedPlaybackSessionContext.
     */
    public final PlaybackSessionContext mPlaybackSessionContext;
    /**
     * One-thread executor that runs triggers one at a time in submission order; its monitor also
     * guards queueing against shutdown.
     */
    public final ExecutorService mExecutor;
    /**
     * Upper bound terminate waits for queued triggers to drain, read once from the playback config
     * at construction.
     */
    public final long mTerminateTimeoutMillis;
    public final AloysiusReportingExtensions mREX;
    /**
     * Read once at construction; gates the UHD downgrade branch of termination handling.
     */
    public final boolean mIsUhdDowngradeSupported;
    /**
     * Storage path from the most recent prepare, kept so restart can re-prepare with the same
     * location; not final because every prepare overwrites it.
     */
    public File mStoragePath;
    /**
     * Read once at construction; gates the restart posted for a DRM license handoff mismatch.
     */
    public final boolean mShouldRestartForDrmHandoffMismatch;

    /**
     * Create a PlayerLifecycleStateMachine.
     * @param playbackExecutorService the executor handed to the playback session resources
     * @param contentSessionFactory a {@link ContentSessionFactory} instance
     * @param mediaProfiler used for MediaProfile tracing and logging
     * @param playbackEngineFactory a {@link VideoPlaybackEngineFactory} instance
     * @param playbackEventReporter the {@link PlaybackEventTransport}
     * @param diagnosticDataCollector the {@link DiagnosticDataCollector}
     * @param bitrateChangeAdapter the {@link SmoothStreamingBitrateChangeAdapter}
     * @param contentEventAdapter the {@link SmoothStreamingContentEventAdapter}
     * @param contentUrlPolicyManager the {@link AVODContentUrlPolicyManager}
     * @param videoCacheManager the {@link VideoCacheManager}
     * @param downloadService the {@link DownloadService}
     * @param videoPresentationEventReporter the {@link SmoothStreamingVideoPresentationEventReporter}
     * @param playbackSupportEvaluator the {@link PlaybackSupportEvaluator}
     * @param drmManager the {@link BaseDrmSystem}
     * @param rendererSchemeController the {@link RendererSchemeController}
     * @param subtitlesEngine the {@link SubtitlesEngine}
     * @param liveWindowDuration an object that provides the duration of the live window, if applicable
     * @param videoOptions the {@link VideoOptions}
     * @param mediaEventReporters the {@link PlaybackMediaEventReporters.Factory}
     * @param contentManagementEventBus the {@link ContentManagementEventBus}
     * @param timelineMonitor the {@link TimelineMonitor}
     * @param adEventTransport the {@link AdEventTransport}
     * @param playbackSessionFailureManager the {@link PlaybackSessionFailureManager}
     * @param playbackConfig the {@link PlaybackConfig}
     * @param videoSpec the {@link VideoSpecification}
     * @param playerLifecycleConfig the {@link PlayerLifecycleConfig}
     */
    public PlayerLifecycleStateMachine(
            @Nonnull final ScheduledExecutorService playbackExecutorService,
            @Nonnull final ContentSessionFactory contentSessionFactory,
            @Nonnull final MediaProfiler mediaProfiler,
            @Nonnull final VideoPlaybackEngineFactory playbackEngineFactory,
            @Nonnull final PlaybackEventTransport playbackEventReporter,
            @Nonnull final DiagnosticDataCollector diagnosticDataCollector,
            @Nonnull final SmoothStreamingBitrateChangeAdapter bitrateChangeAdapter,
            @Nonnull final SmoothStreamingContentEventAdapter contentEventAdapter,
            @Nonnull final AVODContentUrlPolicyManager contentUrlPolicyManager,
            @Nonnull final VideoCacheManager videoCacheManager,
            @Nonnull final DownloadService downloadService,
            @Nonnull final SmoothStreamingVideoPresentationEventReporter videoPresentationEventReporter,
            @Nonnull final PlaybackSupportEvaluator playbackSupportEvaluator,
            @Nonnull final BaseDrmSystem drmManager,
            @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final SubtitlesEngine subtitlesEngine,
            @Nonnull final LiveWindowDuration liveWindowDuration,
            @Nonnull final VideoOptions videoOptions,
            @Nonnull final PlaybackMediaEventReporters.Factory mediaEventReporters,
            @Nonnull final ContentManagementEventBus contentManagementEventBus,
            @Nonnull final TimelineMonitor timelineMonitor,
            @Nonnull final AdEventTransport adEventTransport,
            @Nonnull final PlaybackSessionFailureManager playbackSessionFailureManager,
            @Nonnull final PlaybackConfig playbackConfig,
            @Nonnull final VideoSpecification videoSpec,
            @Nonnull final PlayerLifecycleConfig playerLifecycleConfig) {
        super("AIV.Player.PlayerLifecycleStateMachine");

        // Each state machine gets its own lifecycle profiler, consumption id provider and
        // single-threaded event dispatcher alongside the injected collaborators.
        mPlaybackSessionResources = new PLSMBasedPlaybackSessionResources(playbackExecutorService,
                contentSessionFactory,
                mediaProfiler,
                playbackEngineFactory,
                playbackEventReporter,
                diagnosticDataCollector,
                bitrateChangeAdapter,
                contentEventAdapter,
                contentUrlPolicyManager, 
                videoCacheManager,
                downloadService,
                videoPresentationEventReporter,
                playbackSupportEvaluator,
                drmManager,
                rendererSchemeController,
                subtitlesEngine,
                LifecycleProfilerFactory.createLifecycleProfiler(),
                liveWindowDuration,
                timelineMonitor,
                mediaEventReporters,
                contentManagementEventBus,
                adEventTransport,
                playbackSessionFailureManager,
                new ConsumptionIdProvider(),
                videoSpec,
                new SingleThreadedEventDispatcher("SonarPlayerEventBus"));
        mPlaybackSessionContext = new PLSMBasedPlaybackSessionContext(videoOptions, 
                rendererSchemeController,
                AloysiusDeviceFulfillmentReporter.INSTANCE,
                videoSpec);

        // A pool of exactly one thread is what serialises triggers, so the states never run
        // concurrently with each other.
        ExecutorBuilder executorBuilder = ExecutorBuilder.newBuilderFor(PlayerLifecycleStateMachine.class);
        executorBuilder.withFixedThreadPoolSize(1);
        executorBuilder.withProfilerTraceLevel$enumunboxing$(3);
        mExecutor = executorBuilder.build();
        // Converted to milliseconds here so terminate can pass it straight to awaitTermination.
        mTerminateTimeoutMillis = playbackConfig.mPlayerLifecycleStateMachineTerminateTimeout.getValue().getTotalMilliseconds();
        // Fails fast with a NullPointerException if the reporting singleton has not been set up
        // before this machine is built.
        mREX = Preconditions.checkNotNull(AloysiusReportingExtensions.SingletonHolder.sInstance, "rex");
        mIsUhdDowngradeSupported = playerLifecycleConfig.mIsUhdDowngradeSupported.getValue().booleanValue();
        mShouldRestartForDrmHandoffMismatch = playerLifecycleConfig.mShouldRestartForDrmHandoffMismatch.getValue().booleanValue();

        // All four states receive the same resources and context instances, so anything one state
        // stores in the context is seen by the next.
        final IdleState idleState = new IdleState(this, (PLSMBasedPlaybackSessionResources) mPlaybackSessionResources, (PLSMBasedPlaybackSessionContext) mPlaybackSessionContext);
        final PreparingState preparingState = new PreparingState(this, (PLSMBasedPlaybackSessionResources) mPlaybackSessionResources, (PLSMBasedPlaybackSessionContext) mPlaybackSessionContext);
        final ActiveState activeState = new ActiveState(this, (PLSMBasedPlaybackSessionResources) mPlaybackSessionResources, (PLSMBasedPlaybackSessionContext) mPlaybackSessionContext);
        final TeardownState teardownState = new TeardownState(this, (PLSMBasedPlaybackSessionResources) mPlaybackSessionResources, (PLSMBasedPlaybackSessionContext) mPlaybackSessionContext);

        // From idle, preparing or active, both RESTART and TEARDOWN lead to teardown; only idle
        // accepts PREPARE and only preparing accepts ACTIVATE.
        setupState(idleState)
                .registerTransition(preparingState, Triggers.Type.PREPARE)
                .registerTransition(teardownState, Triggers.Type.RESTART)
                .registerTransition(teardownState, Triggers.Type.TEARDOWN);

        setupState(preparingState)
                .registerTransition(activeState, Triggers.Type.ACTIVATE)
                .registerTransition(teardownState, Triggers.Type.RESTART)
                .registerTransition(teardownState, Triggers.Type.TEARDOWN);

        setupState(activeState)
                .registerTransition(teardownState, Triggers.Type.RESTART)
                .registerTransition(teardownState, Triggers.Type.TEARDOWN);

        // The only way out of teardown is TEARDOWN_COMPLETE, which none of the methods in this
        // class queue.
        setupState(teardownState)
                .registerTransition(idleState, Triggers.Type.TEARDOWN_COMPLETE);

        // This is the state machine's own start, taking the initial state, not the public start
        // that queues an activate trigger.
        start(idleState);
    }

    @Override
    @Nonnull
    public PlaybackSessionContext getContext() {
        return mPlaybackSessionContext;
    }
    
    @Override
    @Nonnull
    public PlaybackSessionResources getResources() {
        return mPlaybackSessionResources;
    }

    /**
     * Validates on the caller's thread before anything is queued: a null spec throws a
     * NullPointerException, and a spec with two audio track ids (size 2 > 1) throws an
     * IllegalArgumentException.
     */
    @Override
    public void prepare(@Nonnull final VideoSpecification videoSpec,
            @Nullable final File storagePath,
            @Nullable final String contentUrlSetId,
            @Nullable final AudioVideoUrls audioVideoUrls) {
        Preconditions.checkNotNull(videoSpec, "spec");
        Preconditions.checkArgument(videoSpec.mAudioTrackIds.size() <= 1,
                "Video specifications for playback need 0 or 1 audio track ids.");
        // Stored synchronously, so a restart called right after sees this path even if the queued
        // prepare has not run yet.
        mStoragePath = storagePath;
        doTriggerAsync(new Triggers.Prepare(videoSpec, storagePath, contentUrlSetId, audioVideoUrls));
    }

    /**
     * Queues an activate trigger; the registered transitions accept ACTIVATE only from the
     * preparing state.
     */
    @Override
    public void start(@Nonnull final VideoRenderingSettings outputSettings) {
        doTriggerAsync(new Triggers.Activate(outputSettings));
    }

    /**
     * Does nothing; no trigger is queued.
     */
    @Override
    public void halt() {
    }

    /**
     * The immediate flag only travels inside the teardown trigger; the cause is handled here on
     * the caller's thread.
     */
    @Override
    public void terminate(final boolean immediate, @Nullable final MediaException terminationCause) {
        // Queued before shutdown so the teardown runs as one of the tasks the executor finishes
        // draining.
        doTriggerAsync(new Triggers.TearDown(immediate));
        /*
         * Lock on the executor so that no trigger can be queued while it is being shut down,
         * since doTriggerAsync checks the shutdown state under the same lock.
         */
        synchronized (mExecutor) {
            // Runs while holding the executor lock, so a concurrent doTriggerAsync blocks until
            // terminate returns and then finds the executor shut down, dropping its trigger.
            handleTerminationCause(terminationCause);
            // Stops new tasks from being accepted but lets those already queued, including the
            // teardown above, run to completion.
            mExecutor.shutdown();

            try {
                // awaitTermination returns false when the queue has not drained within the
                // timeout, for example a teardown still running after mTerminateTimeoutMillis.
                if (!mExecutor.awaitTermination(mTerminateTimeoutMillis, TimeUnit.MILLISECONDS)) {
                    forceReleaseDrmSystemLock(String.format(Locale.US,
                            "Failed to terminate player in the allotted time: %s ms",
                            mTerminateTimeoutMillis));
                }
            } catch (final InterruptedException e) {
                // An interrupted wait takes the same fallback as a timeout, with the interruption
                // message in the log text.
                forceReleaseDrmSystemLock(String.format(Locale.US, "Interrupted while trying to terminate: %s", e.getMessage()));
            }
        }
    }

    /**
     * Applies the cause's side effects and spec changes first, then queues restart, prepare and,
     * when output settings exist, activate, so the single executor thread runs teardown,
     * preparation and activation in that order.
     */
    @Override
    public void restart(@Nonnull final VideoSpecification videoSpec, @Nonnull final PlaybackRestartEvent cause) {
        Preconditions.checkNotNull(cause, "cause");
        Preconditions.checkArgument(videoSpec.mAudioTrackIds.size() <= 1,
                "Video specifications for playback need 0 or 1 audio track ids.");
        VideoSpecification newSpec = videoSpec;

        // For an audio track change, reports the interaction to either the unified or the main
        // reporter set, as chosen by the global config, and posts an AudioTrackChangeEvent at time
        // zero carrying the new primary audio track id.
        if (EventSubtypes.Audio.PLAYBACK_AUDIO_TRACK_CHANGE_TYPES.contains(cause.getTypeString())) {
            (AloysiusConfig.InstanceHolder.ALOYSIUS_CONFIG.shouldUnifyMediaEventReporters()
                    ? mPlaybackSessionResources.getMediaEventReporters()
                    : mPlaybackSessionResources.getMediaEventReportersMain())
                    .getAloysiusInteractionReporter().reportAudioTrackChange();

            mPlaybackSessionResources.getPlaybackEventTransport().postEvent(new AudioTrackChangeEvent(
                    TimeSpan.ZERO, cause.mLanguageCode, getContentSession().getConsumptionId(), newSpec.mPrimaryAudioTrackId));
        }

        // A failed canary or poor player performance is handed to the failure manager as a
        // recovery action, wrapped in a new PlaybackException with the cause's message and the
        // current renderer scheme.
        if (cause.mType == PlaybackRestartEvent.PlaybackRestartType.AUTO_EVAL_CANARY_FAILED) {
            mPlaybackSessionResources.getPlaybackSessionFailureManager().executeRecoveryAction(
                    new PlaybackException(PlaybackException.PlaybackError.AUTO_EVAL_CANARY_FAILURE, cause.mMessage),
                    mPlaybackSessionContext.getRendererSchemeType());
        }

        if (cause.mType == PlaybackRestartEvent.PlaybackRestartType.AUTO_EVAL_POOR_PLAYER_PERFORMANCE) {
            mPlaybackSessionResources.getPlaybackSessionFailureManager().executeRecoveryAction(
                    new PlaybackException(PlaybackException.PlaybackError.AUTO_EVAL_POOR_PLAYER_PERFORMANCE, cause.mMessage),
                    mPlaybackSessionContext.getRendererSchemeType());
        }

        // A stack failover must carry its failover description or a NullPointerException is
        // thrown; a permanent failover becomes a recovery action, any other type rewrites the spec
        // to the failover scheme and stops stored assets from being used.
        if (cause.mType == PlaybackRestartEvent.PlaybackRestartType.PLAYER_STACK_FAILOVER) {
            final PlayerStackFailover pvsFailover = cause.mPlayerStackFailover;
            Preconditions.checkNotNull(pvsFailover, "PlayerStackFailover cannot be null for TYPE_PLAYER_STACK_FAILOVER restarts!");
            if (pvsFailover.getFailoverType() == PlayerStackFailoverType.PERMANENT) {
                mPlaybackSessionResources.getPlaybackSessionFailureManager().executeRecoveryAction(
                        cause.mPlayerStackFailoverCause, 
                        mPlaybackSessionContext.getRendererSchemeType());
            } else {
                final VideoSpecification.Builder specBuilder = new VideoSpecification.Builder(newSpec);
                specBuilder.mRendererSchemeTypeString = pvsFailover.getFailoverScheme().toString();
                specBuilder.mDoNotUseStoredAssets = true;
                newSpec = specBuilder.build();
            }
        }

        // Falls back to stereo audio with tunnel mode disabled when Dolby or tunneled audio
        // initialisation failed.
        if (cause.mType == PlaybackRestartEvent.PlaybackRestartType.AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED_RESTART_PLAYER) {
            final VideoSpecification.Builder specBuilder = new VideoSpecification.Builder(newSpec);
            specBuilder.mAudioFormat = AudioFormat.STEREO;
            specBuilder.mDisableTunnelMode = true;
            newSpec = specBuilder.build();
        }
        
        // A handoff mismatch always clears both the offline cache and the playback resources cache
        // before re-preparing.
        if (cause.mType == PlaybackRestartEvent.PlaybackRestartType.PLAYER_SESSION_HANDOFF_MISMATCHING) {
            PlaybackSessionFailureManager failureManager = mPlaybackSessionResources.getPlaybackSessionFailureManager();
            // Evict the offline cache and the playback resources cache.
            failureManager.mCacheManager.clearCache();
            failureManager.mPlaybackResourcesCache.clearAll();
        }

        // Support to clear cache for unrecoverable codec stall exceptions
        if (cause.mType == PlaybackRestartEvent.PlaybackRestartType.RENDERER_DECODER_STALLED) {
            PlaybackSessionFailureManager failureManager = mPlaybackSessionResources.getPlaybackSessionFailureManager();
            // Evict the offline cache and the playback resources cache.
            if (failureManager.mPlaybackConfig.mShouldClearCacheAfterRendererStall.getValue().booleanValue()) {
                failureManager.mCacheManager.clearCache();
                failureManager.mPlaybackResourcesCache.clearAll();
            }
        }
        // Clears the offline key id from the context so the re-prepare does not reuse it.
        if (cause.mShouldIgnoreOfflineKeyId) {
            mPlaybackSessionContext.setOfflineKeyId(null);
        }

        // Read before queueing, on the caller's thread; when it is null only restart and prepare
        // are queued, leaving the session in preparing until start is called.
        final VideoRenderingSettings outputSettings = mPlaybackSessionContext.getOutputSettings();
        doTriggerAsync(new Triggers.Restart(newSpec, cause));
        // Goes through prepare, so the new spec is validated again and mStoragePath is written
        // back with its own current value.
        prepare(newSpec, mStoragePath, cause.mContentUrlSetId, cause.mAudioVideoUrls);
        if (outputSettings != null) {
            start(outputSettings);
        } else {
            DLog.warnf("PLSM: Restart called before start");
        }
    }

    @Override
    @Nullable
    public ContentSession getContentSession() {
        // Delegates to the shared context; may be null, for instance before a content session has
        // been stored there.
        return mPlaybackSessionContext.getContentSession();
    }

    @Nullable
    @Override
    public PlaybackDataSource getDataSource() {
        return mPlaybackSessionContext.getDataSource();
    }

    @Override
    @Nullable
    public PVDownloadPlayerShim getDownload() {
        return mPlaybackSessionContext.getDownload();
    }

    @Override
    public VideoPlaybackEngine getPlaybackEngine() {
        // Delegates to the shared context; termination handling treats a null result as position
        // 0.
        return mPlaybackSessionContext.getPlaybackEngine();
    }

    @Override
    @Nullable
    public VideoCacheManager getCacheManager() {
        return mPlaybackSessionResources.getCacheManager();
    }

    /**
     * Always notifies the failure manager first; a handoff mismatch or a UHD downgrade then posts
     * a restart event and returns, while license eviction, card cache handling and DRM busy
     * release are independent checks that can all apply to one cause.
     */
    public final void handleTerminationCause(@Nullable final MediaException terminationCause) {
        // A null cause, as from a plain terminate, skips all handling.
        if (terminationCause == null) {
            return;
        }
        DLog.logf(terminationCause, "Termination cause: %s");
        mPlaybackSessionResources.getPlaybackSessionFailureManager().notifyMediaException(terminationCause, mPlaybackSessionContext.getRendererSchemeType());

        if (mShouldRestartForDrmHandoffMismatch) {
            // Applies only when the handoff restart flag is on and the error code equals the
            // handoff mismatch license error.
            if (terminationCause.getErrorCode().equals(LicenseError.DRM_LICENSE_SERVICE_HANDOFF_PROMISE_MISMATCH)) {
                DLog.logf(terminationCause.toString(), "PlayerLifecycleStateMachine - restarting the player due to %s");
                // If the current termination cause is DRM_LICENSE_SERVICE_HANDOFF_PROMISE_MISMATCH
                // PlaybackRestartEvent: Handles the termination and restart for this Exception
                final VideoPlaybackEngine playbackEngine = getPlaybackEngine();
                // Position is converted from nanoseconds, for example 90,000,000,000 ns gives
                // 90,000 ms, and falls back to 0 when no playback engine is available.
                mPlaybackSessionResources.getPlaybackEventTransport().postEvent(PlaybackRestartEvent.newHandoffMismatchingRestartEvent(
                        playbackEngine != null ? TimeUnit.NANOSECONDS.toMillis(playbackEngine.getCurrentPositionInNanos()) : 0,
                        terminationCause.getErrorCode().getExternalCode().getName()));
                return;
            }
        }
        // Applies only when downgrade support is enabled and the failure manager classifies the
        // cause as a UHD downgrade exception.
        if (mIsUhdDowngradeSupported && mPlaybackSessionResources.getPlaybackSessionFailureManager().isUhdDowngradeException(terminationCause)) {
            PlaybackSessionFailureManager failureManager = mPlaybackSessionResources.getPlaybackSessionFailureManager();
            // Updating this shared config value to false means later reads of UHD support through
            // it see it as unsupported, so the posted restart comes back without UHD.
            failureManager.mPlaybackConfig.mIsUhdPlaybackSupportedInternal.updateValue(Boolean.FALSE);
            failureManager.mCacheManager.clearCache();
            failureManager.mPlaybackResourcesCache.clearAll();
            DLog.logf("PlayerLifecycleStateMachine - restarting the player due to license exception for UHD downgrade");
            // Post a restart so that playback resumes without UHD.
            final VideoPlaybackEngine playbackEngine = getPlaybackEngine();
            final long positionMillis = playbackEngine != null ? TimeUnit.NANOSECONDS.toMillis(playbackEngine.getCurrentPositionInNanos()) : 0;
            // The same position is passed for both position arguments, and the error's external
            // code name travels with the event.
            mPlaybackSessionResources.getPlaybackEventTransport().postEvent(new PlaybackRestartEvent(PlaybackRestartEvent.PlaybackRestartType.PLAYER_UHD_DOWNGRADE,
                    positionMillis,
                    positionMillis,
                    null,
                    null,
                    false,
                    null,
                    terminationCause.getErrorCode().getExternalCode().getName(),
                    null,
                    null,
                    true
            ));
            return;
        }

        // Matches the error's external code name against the configured list of license failure
        // strings.
        if (mPlaybackSessionResources.getPlaybackConfig().mLicenseFailureErrorStrings.getValue().contains(terminationCause.getErrorCode().getExternalCode().getName())) {
            final VideoCacheManager videoCacheManager = mPlaybackSessionResources.getCacheManager();
            final VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();

            // Eviction needs both a known spec and an existing cache entry for it; otherwise
            // nothing is evicted.
            if (videoSpec != null && videoCacheManager.queryFor(videoSpec, false) != null) {
                DLog.warnf("Triggering eviction of cached content due to missing or expired key in license");
                videoCacheManager.evict(videoSpec,
                        WhisperCacheMetrics.CacheEviction.LICENSE_ERROR,
                        "Triggering eviction of cached content due to missing or expired key in license");
            }
        }

        final AuxiliaryCardsConfig auxiliaryCardsConfig = mPlaybackSessionResources.getAuxiliaryCardsConfig();
        // Refreshes the cached config values before mCachedIsCardCacheStoreEnabled is read on the
        // next line.
        auxiliaryCardsConfig.cacheConfigs();
        // Requires the card cache store to be enabled, a card cache to exist, and the external
        // code name to be in the configured card cache failure list.
        if (auxiliaryCardsConfig.mCachedIsCardCacheStoreEnabled
                && mPlaybackSessionResources.getCardCache() != null
                && mPlaybackSessionResources.getPlaybackConfig().mCardCacheFailureErrorStrings.getValue().contains(terminationCause.getErrorCode().getExternalCode().getName())) {
            final CardCache cardCache = mPlaybackSessionResources.getCardCache();
            // Hand the card cache task to the card cache's own executor.
            cardCache.mExecutor.execute(new CardCache$$ExternalSyntheticLambda0(cardCache));
        }

        // Compares external codes rather than full error codes, so any error sharing the busy
        // code's external code triggers the release.
        if (terminationCause.getErrorCode().getExternalCode() == LicenseError.AIV_DRM_FRAMEWORK_BUSY.getExternalCode()) {
            forceReleaseDrmSystemLock(String.format(Locale.US,
                            "Force released the drm lock because %s caused the session to terminate.",
                            terminationCause));

        }
    }

    /**
     * Does nothing unless DRM busy recovery is enabled in the playback config, and also needs a
     * spec, an active content session and a non-null encoded encryption header before shutting
     * down DRM playback.
     */
    public final void forceReleaseDrmSystemLock(@Nonnull final String message) {
        if (mPlaybackSessionResources.getPlaybackConfig().mIsDrmSystemBusyRecoveryEnabled.getValue().booleanValue()) {
            try {
                final VideoSpecification spec = mPlaybackSessionContext.getVideoSpec();
                final ContentSession session = mPlaybackSessionContext.getContentSession();

                if (spec != null && session != null && session.isActive()) {
                    final String contentAuthorization = session.getEncodedEncryptionHeader();
                    final DrmScheme drmScheme = mPlaybackSessionContext.getDrmScheme();
                    final RendererSchemeType schemeType = mPlaybackSessionContext.getRendererSchemeType();

                    if (contentAuthorization != null) {
                        // A context with no download is reported as Streaming, one with a download
                        // as Download.
                        final ConsumptionType consumptionType = (mPlaybackSessionContext.getDownload() == null)
                                ? ConsumptionType.Streaming
                                : ConsumptionType.Download;
                        // Shuts down DRM playback for the title using the session's encryption
                        // header, the consumption type and the current DRM and renderer schemes.
                        mPlaybackSessionResources.getDrmSystem().shutdownPlayback(spec.mTitleId, 
                                contentAuthorization, 
                                consumptionType, 
                                drmScheme, 
                                schemeType);
                        // The log line, the metric and the extensions report all carry the
                        // caller's message and are only emitted after shutdownPlayback returns
                        // normally.
                        DLog.warnf(message);
                        mPlaybackSessionResources.getEventReporter().mPlaybackReporterView.reportMetric("Information",
                                "forceReleaseDrm",
                                null,
                                message,
                                null);
                        mREX.report$enumunboxing$(42, message);
                    }
                }
            } catch (final ContentException e) {
                // Only ContentException is caught and logged; any other exception propagates to
                // the caller, such as terminate or termination cause handling.
                DLog.warnf("Failed to release the drm system lock because of %s.", e);
            }
        }
    }

    /**
     * Checking the shutdown state and submitting under the same lock terminate holds means a
     * trigger is never submitted to an executor being shut down; after shutdown, triggers are
     * silently dropped.
     */
    public final void doTriggerAsync(@Nonnull final Trigger<Triggers.Type> trigger) {
        synchronized (mExecutor) {
            if (!mExecutor.isShutdown()) {
                mExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the single executor thread, so each trigger's state transition
                        // completes before the next queued trigger starts.
                        doTrigger(trigger);
                    }
                });
            }
        }
    }
}
