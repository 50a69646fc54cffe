/*
 * Implements a playback session that keeps a per-session context and a resource bundle, and hands
 * each lifecycle step to a PlayerLifecycleWorkflow. Callers prepare, restart, halt or terminate
 * the session; each of these records any new input on the context and then calls the matching
 * workflow method with this session, so the workflow reads its state through the getters here.
 * Restart also maps the restart type onto a recovery action, a cache clear or a changed video
 * specification before it hands off. Start makes no workflow call: it stores the output settings,
 * notifies the context and posts a launch event. A single atomic flag set by terminate makes later
 * prepare, restart and start calls into logged no-ops, and can do the same for halt depending on
 * configuration.
 */
package com.amazon.avod.playback.session.workflow;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.LiveWindowDuration;
import com.amazon.avod.content.cache.ForwardingPlaybackResourcesCacheImpl;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.ads.internal.AdEnabledPlaybackManager;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.PlaybackDataSource;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceFulfillmentReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.PlayerStackFailover;
import com.amazon.avod.media.playback.support.PlayerStackFailoverType;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.service.AVODContentUrlPolicyManager;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.playback.LifecycleProfilerFactory;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.PlaybackException.PlaybackError;
import com.amazon.avod.playback.PlaybackRestartEvent;
import com.amazon.avod.playback.PlaybackRestartEvent.PlaybackRestartType;
import com.amazon.avod.playback.config.PlayerLifecycleConfig;
import com.amazon.avod.playback.event.PlaybackLaunchedEvent;
import com.amazon.avod.playback.event.playback.AudioTrackChangeEvent;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.session.ConsumptionIdProvider;
import com.amazon.avod.playback.session.PlaybackSession;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionFailureManager;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.smoothstream.SmoothStreamingBitrateChangeAdapter;
import com.amazon.avod.playback.smoothstream.SmoothStreamingContentEventAdapter;
import com.amazon.avod.playback.smoothstream.diagnostics.DiagnosticDataCollector;
import com.amazon.avod.playback.smoothstream.fsm.VideoPlaybackEngineFactory;
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.qos.metadata.EventSubtypes;
import com.amazon.avod.qos.reporter.ContentTypeForReporting;
import com.amazon.avod.userdownload.PVDownloadPlayerShim;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.amazon.avod.playback.PlaybackRestartEvent.PlaybackRestartType.AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED_RESTART_PLAYER;
import static com.amazon.avod.playback.PlaybackRestartEvent.PlaybackRestartType.EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED;

/**
 * Each public mutating method reaches the workflow only after its own checks, so work done by the
 * workflow always sees a context already updated for that call.
 */
public class TaskSchedulerBasedPlaybackSession implements PlaybackSession {

    /**
     * Per-session mutable state such as the video spec, URLs, storage path and playback engine;
     * the workflow fills and reads it through this session.
     */
    private final PlaybackSessionContext mContext;

    /**
     * Shared services for the session, such as the event transport, failure manager and media
     * event reporters, fixed for the session's life.
     */
    private final PlaybackSessionResources mResources;

    /**
     * Receives every prepare, restart, halt and terminate call that passes the guards below,
     * always with this session as the first argument.
     */
    private final PlayerLifecycleWorkflow mPlayerLifecycleWorkflow;

    /**
     * Starts false and flips to true only once, in terminate; prepare, restart and start check it
     * to refuse work after termination, and halt checks it when configuration asks.
     */
    private final AtomicBoolean mIsTerminated = new AtomicBoolean(false);

    /**
     * Every argument is checked with Preconditions, so a null fails fast with a
     * NullPointerException naming the parameter instead of failing later inside the workflow.
     */
    public TaskSchedulerBasedPlaybackSession(@Nonnull final PlayerLifecycleWorkflow playerLifecycleWorkflow,
                                             @Nonnull final PlaybackSessionContext playbackSessionContext,
                                             @Nonnull final PlaybackSessionResources playbackSessionResources) {
        mPlayerLifecycleWorkflow = Preconditions.checkNotNull(playerLifecycleWorkflow, "playerLifecycleWorkflow");
        mContext = Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        mResources = Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
    }

    /**
     * A task scheduler based playback session.
     *
     * @param playerLifecycleWorkflow This is the workflow to execute for this session.
     * @param executorService This is the executor service passed to the session resources.
     * @param contentSessionFactory Used for creating ContentSession.
     * @param mediaProfiler Used for profiling.
     * @param videoPlaybackEngineFactory The factory for creating VideoPlaybackEngines.
     * @param playbackEventTransport This is transport for posting playback events.
     * @param diagnosticDataCollector This is the diagnostics data collector.
     * @param bitrateChangeAdapter This is the adapter for bitrate changes.
     * @param contentEventAdapter This is the adapter for content events.
     * @param avodContentUrlPolicyManager This is the manager for content url policies.
     * @param playbackHeartbeat This is the playback heartbeat.
     * @param videoCacheManager This is the video cache manager.
     * @param download This is the download service.
     * @param playbackEventSink This is the reporter for video presentation events.
     * @param playbackSupportEvaluator This is the playback support evaluator.
     * @param drmSystem This is the drm system being used.
     * @param rendererSchemeController This is a controller for using different renderer schemes.
     * @param subtitlesEngine This is the engine for subtitles.
     * @param liveWindowDuration This specifies the duration to set for live window.
     * @param adUriProxy This is the ad uri proxy.
     * @param adPlanFactory This is the creator for ad plans.
     * @param lifecycleEventHandler This is the object for handling lifecycle events.
     * @param videoOptions These are the video options for the session context.
     */
    public TaskSchedulerBasedPlaybackSession(@Nonnull final PlayerLifecycleWorkflow playerLifecycleWorkflow,
                                             @Nonnull final ExecutorService executorService,
                                             @Nonnull final ContentSessionFactory contentSessionFactory,
                                             @Nonnull final MediaProfiler mediaProfiler,
                                             @Nonnull final VideoPlaybackEngineFactory videoPlaybackEngineFactory,
                                             @Nonnull final PlaybackEventTransport playbackEventTransport,
                                             @Nonnull final DiagnosticDataCollector diagnosticDataCollector,
                                             @Nonnull final SmoothStreamingBitrateChangeAdapter bitrateChangeAdapter,
                                             @Nonnull final SmoothStreamingContentEventAdapter contentEventAdapter,
                                             @Nonnull AVODContentUrlPolicyManager avodContentUrlPolicyManager,
                                             @Nonnull PlaybackHeartbeatV2 playbackHeartbeat,
                                             @Nonnull VideoCacheManager videoCacheManager,
                                             @Nonnull DownloadService download,
                                             @Nonnull SmoothStreamingVideoPresentationEventReporter playbackEventSink,
                                             @Nonnull PlaybackSupportEvaluator playbackSupportEvaluator,
                                             @Nonnull BaseDrmSystem drmSystem,
                                             @Nonnull RendererSchemeController rendererSchemeController,
                                             @Nonnull SubtitlesEngine subtitlesEngine,
                                             @Nonnull LiveWindowDuration liveWindowDuration,
                                             @Nonnull AdUriProxy adUriProxy,
                                             @Nonnull AdPlanFactory adPlanFactory,
                                             @Nonnull VideoPlayerLifecyleEventHandler lifecycleEventHandler,
                                             @Nonnull VideoOptions videoOptions,
                                             @Nonnull final TimelineMonitor timelineMonitor,
                                             @Nonnull final PlaybackMediaEventReporters.Factory mediaEventReportersFactory,
                                             @Nonnull final ContentManagementEventBus contentManagementEventBus,
                                             @Nonnull final AdEventTransport adEventTransport,
                                             @Nonnull final PlaybackSessionFailureManager playbackSessionFailureManager,
                                             @Nonnull final VideoSpecification videoSpecification) {
        // Builds DAG-based context and resources from the individual services and delegates to the
        // main constructor. Each session gets its own new lifecycle profiler,
        // ConsumptionIdProvider and single-threaded event dispatcher. The renderer scheme
        // controller and video specification go to both the context and the resources.
        this(playerLifecycleWorkflow,
             new DAGBasedPlaybackSessionContext(videoOptions,
                                                rendererSchemeController,
                                                AloysiusDeviceFulfillmentReporter.INSTANCE,
                                                videoSpecification),
             new DAGBasedPlaybackSessionResources(executorService,
                                                  contentSessionFactory,
                                                  mediaProfiler,
                                                  videoPlaybackEngineFactory,
                                                  playbackEventTransport,
                                                  diagnosticDataCollector,
                                                  bitrateChangeAdapter,
                                                  contentEventAdapter,
                                                  avodContentUrlPolicyManager,
                                                  playbackHeartbeat,
                                                  videoCacheManager,
                                                  download,
                                                  playbackEventSink,
                                                  playbackSupportEvaluator,
                                                  drmSystem,
                                                  rendererSchemeController,
                                                  subtitlesEngine,
                                                  LifecycleProfilerFactory.createLifecycleProfiler(),
                                                  liveWindowDuration,
                                                  adUriProxy,
                                                  adPlanFactory,
                                                  lifecycleEventHandler,
                                                  timelineMonitor,
                                                  mediaEventReportersFactory,
                                                  contentManagementEventBus,
                                                  adEventTransport,
                                                  playbackSessionFailureManager,
                                                  new ConsumptionIdProvider(),
                                                  videoSpecification,
                                                  new SingleThreadedEventDispatcher("SonarPlayerEventBus")));
    }

    @Override
    @Nullable
    public VideoCacheManager getCacheManager() {
        // May return null, as the annotation allows; the value comes straight from the resources.
        return mResources.getCacheManager();
    }

    @Override
    @Nonnull
    public ContentSession getContentSession() {
        // Read from the context on every call, so it reflects whatever content session the
        // workflow last stored there.
        return mContext.getContentSession();
    }

    @Override
    @Nonnull
    public PlaybackSessionContext getContext() {
        return mContext;
    }

    @Override
    @Nonnull
    public PlaybackDataSource getDataSource() {
        return mContext.getDataSource();
    }

    @Override
    @Nullable
    public PVDownloadPlayerShim getDownload() {
        // Nullable; read from the context, which holds a download shim only when the session has
        // one set.
        return mContext.getDownload();
    }

    @Override
    @Nonnull
    public VideoPlaybackEngine getPlaybackEngine() {
        // Read through from the context each time, so after a restart it returns whichever engine
        // the workflow has put there.
        return mContext.getPlaybackEngine();
    }

    @Override
    @Nonnull
    public PlaybackSessionResources getResources() {
        return mResources;
    }

    @Override
    public void halt() {
        // Both conditions must hold to skip: with the config flag off, halt still reaches the
        // workflow after terminate, unlike prepare, restart and start, which always bail out.
        if (PlayerLifecycleConfig.getInstance().shouldSkipHaltAfterTermination() && mIsTerminated.get()) {
            PlayerDLog.warnf("Ignoring halt call after terminate for %s", this);
            return;
        }
        mPlayerLifecycleWorkflow.halt(this);
    }

    @Override
    public void prepare(@Nonnull final VideoSpecification videoSpecification,
                        @Nullable final File storagePath,
                        @Nullable final AudioVideoUrls urls,
                        final boolean isPreInit) {
        // A prepare after terminate is logged and dropped before the context changes, so a
        // terminated session's state is left as it was.
        if (mIsTerminated.get()) {
            PlayerDLog.warnf("Ignoring prepare call after Terminate for %s", this);
            return;
        }
        // A null urls argument keeps any URLs already on the context instead of clearing them.
        if (urls != null) {
            mContext.setAudioVideoUrls(urls);
        }
        // All context setters run before the workflow call, so the workflow finds the new spec,
        // storage path and pre-init flag when it reads this session. A null spec throws here,
        // before the workflow is invoked.
        mContext.setVideoSpec(Preconditions.checkNotNull(videoSpecification, "videoSpecification"));
        mContext.setStoragePath(storagePath);
        mContext.setPreinit(isPreInit);
        mPlayerLifecycleWorkflow.preparePlaybackSession(this);
    }

    @Override
    public void restart(@Nonnull final VideoSpecification videoSpecification,
                        @Nonnull final PlaybackRestartEvent playbackRestartEvent) {
        // Same terminate guard as prepare: nothing below, including cache clears and recovery
        // actions, runs once the session is terminated.
        if (mIsTerminated.get()) {
            PlayerDLog.warnf("Ignoring restart call after Terminate for %s", this);
            return;
        }
        // Matched on the type string against a set of audio-track change types, not on the enum,
        // so this branch can run alongside one of the type-specific branches below.
        if (EventSubtypes.Audio.PLAYBACK_AUDIO_TRACK_CHANGE_TYPES.contains(playbackRestartEvent.getTypeString())) {
            //clear cache before changing audio track
            ForwardingPlaybackResourcesCacheImpl.getInstance().clearAll();

            //report audio track change to Aloysius
            final PlaybackMediaEventReporters playbackMediaEventReporters =
                    AloysiusConfig.getInstance().shouldUnifyMediaEventReporters() ?
                            mResources.getMediaEventReporters() :
                            mResources.getMediaEventReportersMain();
            // The unify setting picks the combined reporters over the main-content ones, so the
            // audio change is reported through whichever set the configuration currently treats as
            // primary.
            playbackMediaEventReporters.getAloysiusInteractionReporter().reportAudioTrackChange();

            //post audio track change event on the playback event transport
            mResources.getPlaybackEventTransport().postEvent(new AudioTrackChangeEvent(videoSpecification.getStartTime(),
                                                                                       playbackRestartEvent.getLanguageCode(),
                                                                                       getContentSession().getConsumptionId(),
                                                                                       videoSpecification.getPrimaryAudioTrackId(),
                                                                                       ContentTypeForReporting.VOD_MAIN,
                                                                                       videoSpecification.getAudioFormat(),
                                                                                       videoSpecification.getAudioCodec()));
        }

        // getType returns a single value and each branch from here to the SFR check compares it
        // with a different constant, so at most one of these type branches runs per restart.
        if (playbackRestartEvent.getType() == EDGE_DELIVERY_TOKEN_EXCHANGE_REFRESH_TOKEN_EXPIRED) {
            PlayerDLog.warnf("Restarting player because of expired access token url");
            // The forwarding resources cache is a shared singleton instance, so this clear is not
            // limited to this session's entries.
            ForwardingPlaybackResourcesCacheImpl.getInstance().clearAll();
        }

        if (playbackRestartEvent.getType() == PlaybackRestartType.AUTO_EVAL_CANARY_FAILED) {
            // The restart message becomes the exception text, and the failure manager is also
            // given the renderer scheme type currently on the context.
            PlaybackException playbackException = new PlaybackException(PlaybackError.AUTO_EVAL_CANARY_FAILURE,
                    playbackRestartEvent.getMessage());
            mResources.getPlaybackSessionFailureManager().executeRecoveryAction(playbackException,
                    mContext.getRendererSchemeType());
        }

        if (playbackRestartEvent.getType() == PlaybackRestartType.AUTO_EVAL_POOR_PLAYER_PERFORMANCE) {
            // Same handling as the canary case, with the poor-performance error code instead.
            PlaybackException playbackException = new PlaybackException(PlaybackError.AUTO_EVAL_POOR_PLAYER_PERFORMANCE,
                    playbackRestartEvent.getMessage());
            mResources.getPlaybackSessionFailureManager().executeRecoveryAction(playbackException,
                    mContext.getRendererSchemeType());
        }

        // Starts as the caller's spec; only a non-permanent failover or a Dolby or tunneled audio
        // init failure replaces it, and since those types exclude each other, at most one rebuild
        // happens.
        VideoSpecification adjustedVideoSpecification = videoSpecification;
        if (playbackRestartEvent.getType() == PlaybackRestartType.PLAYER_STACK_FAILOVER) {
            final PlayerStackFailover playerStackFailover = playbackRestartEvent.getPlayerStackFailover();
            // A failover restart without failover details throws a NullPointerException here, so
            // the video spec is not updated and the workflow is not called.
            Preconditions.checkNotNull(playerStackFailover,
                                       "PlayerStackFailover cannot be null for TYPE_PLAYER_STACK_FAILOVER restarts!");

            // A permanent failover is handed to the failure manager with the recorded cause and
            // leaves the spec unchanged. A temporary one instead copies the spec, switches it to
            // the failover renderer scheme and marks stored assets as not to be used.
            if (playerStackFailover.getFailoverType() == PlayerStackFailoverType.PERMANENT) {
                mResources.getPlaybackSessionFailureManager().executeRecoveryAction(playbackRestartEvent.getPlayerStackFailoverCause(),
                                                                                    mContext.getRendererSchemeType());
            } else {
                adjustedVideoSpecification = VideoSpecification.newBuilder(videoSpecification)
                                                               .setRendererSchemeTypeString(playerStackFailover.getFailoverScheme().toString())
                                                               .setDoNotUseStoredAssets(true).build();
            }
        }
        if (playbackRestartEvent.getType() == AUDIOTRACK_DOLBY_OR_TUNNELED_INITIALIZE_FAILED_RESTART_PLAYER) {
            // Rebuilds from the original spec, forcing stereo audio and turning tunnel mode off so
            // the restarted player avoids the audio setup that failed.
            adjustedVideoSpecification = VideoSpecification.newBuilder(videoSpecification)
                    .setAudioFormat(AudioFormat.STEREO)
                    .setDisableTunnelMode(true)
                    .build();
        }
        if (playbackRestartEvent.getType() == PlaybackRestartEvent.PlaybackRestartType.PLAYER_SESSION_HANDOFF_MISMATCHING) {
            // These three restart types need no spec change; each only calls its own recovery
            // routine on the failure manager.
            mResources.getPlaybackSessionFailureManager().executeRecoveryFromHandOffMismatching();
        }
        if (playbackRestartEvent.getType() == PlaybackRestartEvent.PlaybackRestartType.RENDERER_DECODER_STALLED) {
            mResources.getPlaybackSessionFailureManager().executeRecoveryFromRendererStall();
        }

        if (playbackRestartEvent.getType() == PlaybackRestartEvent.PlaybackRestartType.SFR_FALLBACK) {
            mResources.getPlaybackSessionFailureManager().executeRecoveryFromSFRFallback();
        }

        // Independent of the restart type: any event that asks to ignore the offline key id clears
        // it from the context before the workflow restarts.
        if (playbackRestartEvent.shouldIgnoreOfflineKeyId()) {
            mContext.setOfflineKeyId(null);
        }

        final AdEnabledPlaybackManager adEnabledPlaybackManager = mContext.getAdEnabledPlaybackManager();
        // The ad manager is optional on the context; when one exists it is reset before the
        // restart.
        if (adEnabledPlaybackManager != null) {
            adEnabledPlaybackManager.reset();
        }

        // The spec is stored before the workflow call, so the context already holds the adjusted
        // spec when the workflow restarts the session.
        mContext.setVideoSpec(Preconditions.checkNotNull(adjustedVideoSpecification, "videoSpecification"));
        // The original event goes to the workflow too, so it can branch on the restart type
        // itself.
        mPlayerLifecycleWorkflow.restartPlaybackSession(this, playbackRestartEvent);
    }

    @Override
    public void start(@Nonnull final VideoRenderingSettings settings) {
        // A start after terminate is logged and dropped, so no launch event is posted for a dead
        // session.
        if (mIsTerminated.get()) {
            PlayerDLog.warnf("Ignoring start call after Terminate for %s", this);
            return;
        }
        Preconditions.checkNotNull(settings, "settings");
        // Start depends on an earlier prepare or restart having stored a spec; without one this
        // throws before the output settings are saved.
        final VideoSpecification videoSpecification = Preconditions.checkNotNull(mContext.getVideoSpec(), "videoSpecification");
        // Saved before notifying, so anything reacting to the playback-started notice can already
        // read the rendering settings from the context.
        mContext.setOutputSettings(settings);

        //notify that playback has started before posting the launched event
        this.mContext.notifyPlaybackStarted();

        //post an event to signal that playback has been launched
        this.mResources.getPlaybackEventTransport().postEvent(new PlaybackLaunchedEvent(
                videoSpecification.getStartTime(),
                mContext.isPrimaryPlayerPrepared(),
                settings.getSurfaceHandlingMode(),
                videoSpecification.getTitleId()));
    }

    @Override
    public void terminate(boolean restartInProgress, @Nullable MediaException errorMessage) {
        // compareAndSet lets only the first terminate, even among concurrent calls, reach the
        // workflow; every later call just logs and returns.
        if (!mIsTerminated.compareAndSet(false, true)) {
            PlayerDLog.warnf("Ignoring rogue terminate call for %s", this);
            return;
        }
        // The flag is set before the workflow runs, so calls made while termination is in progress
        // are already refused by the guards above.
        mPlayerLifecycleWorkflow.terminate(this, restartInProgress, errorMessage);
    }
}
