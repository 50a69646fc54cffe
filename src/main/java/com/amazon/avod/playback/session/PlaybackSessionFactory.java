/*
 * Builds a fully wired playback session for one video. The constructor null-checks and stores the
 * long-lived collaborators. Each newPlaybackSession call then creates per-session pieces: an event
 * transport, an event bus, diagnostics, bitrate and content adapters, a URL policy manager, an
 * optional heartbeat, an engine factory, subtitles, a timeline monitor and a failure manager. It
 * hands these and the shared collaborators to a TaskSchedulerBasedPlaybackSession. The one
 * per-session PlaybackEventTransport is passed to most of these objects, which ties them to the
 * same channel. Four collaborators are held as providers and resolved inside newPlaybackSession,
 * not at construction.
 */
package com.amazon.avod.playback.session;

import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.LiveWindowDuration;
import com.amazon.avod.content.config.PlaybackResourcesV2Config;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.urlvending.ContentUrlFetcher;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.QOSCommunicationService;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.service.AVODContentUrlPolicyManager;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.media.service.pesv2.PlaybackEventServiceV2Config;
import com.amazon.avod.playback.config.PlayerLifecycleConfig;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.session.workflow.PlayerLifecycleWorkflow;
import com.amazon.avod.playback.session.workflow.TaskSchedulerBasedPlaybackSession;
import com.amazon.avod.playback.smoothstream.SmoothStreamingBitrateChangeAdapter;
import com.amazon.avod.playback.smoothstream.SmoothStreamingContentEventAdapter;
import com.amazon.avod.playback.smoothstream.diagnostics.DiagnosticDataCollector;
import com.amazon.avod.playback.smoothstream.diagnostics.DiagnosticDataCollectorProvider;
import com.amazon.avod.playback.smoothstream.fsm.VideoPlaybackEngineFactory;
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.amazon.avod.playbackresource.PlaybackResourceConfig;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;

import javax.annotation.Nonnull;
import javax.inject.Provider;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * A factory to create a playback session.
 */
public class PlaybackSessionFactory {
    /**
     * Taken from the PlaybackConfig singleton rather than injected, and used only to build each
     * session's PlayerLifecycleWorkflow.
     */
    @Nonnull private final PlaybackConfig mPlaybackConfig;
    @Nonnull private final MediaSystemSharedContext mSharedContext;
    @Nonnull private final ContentSessionFactory mContentSessionFactory;
    @Nonnull private final MediaProfiler mProfiler;
    @Nonnull private final BaseDrmSystem mDrmSystem;
    @Nonnull private final VideoCacheManager mCacheManager;
    @Nonnull private final DownloadService mDownloadService;
    /**
     * Held as a provider so a reporter is requested on each newPlaybackSession call instead of
     * once for the factory's lifetime.
     */
    @Nonnull private final Provider<SmoothStreamingVideoPresentationEventReporter> mReporterProvider;
    @Nonnull private final Provider<ContentUrlFetcher> mUrlFetcherProvider;
    @Nonnull private final PlaybackSupportEvaluator mPlaybackEvaluator;
    @Nonnull private final RendererSchemeController mRendererSchemeController;
    @Nonnull private final Provider<AdPlanFactory> mAdPlanFactoryProvider;
    @Nonnull private final AdUriProxy mAdUriProxy;
    /**
     * This provider is asked twice per session, once for the failure manager and once for the
     * session. Whether both get the same object depends on how the provider is bound.
     */
    @Nonnull private final Provider<PlaybackMediaEventReporters.Factory> mPlaybackMediaEventReportersFactoryProvider;
    @Nonnull private final QOSCommunicationService mQOSCommunicationService;
    /**
     * Not final and not set by the constructor. Each newPlaybackSession call overwrites it with a
     * new bus, so it always refers to the bus of the most recently built session.
     */
    @Nonnull private ContentManagementEventBus mEventBus;

    /**
     * Constructs a new {@code PlaybackSessionFactory} with the specified arguments.
     */
    @SuppressWarnings("deprecation")
    public PlaybackSessionFactory(
            @Nonnull final MediaSystemSharedContext sharedContext,
            @Nonnull final ContentSessionFactory contentSessionFactory,
            @Nonnull final MediaProfiler profiler,
            @Nonnull final BaseDrmSystem drmSystem,
            @Nonnull final VideoCacheManager cacheManager,
            @Nonnull final DownloadService downloadService,
            @Nonnull final Provider<SmoothStreamingVideoPresentationEventReporter> reporterProvider,
            @Nonnull final Provider<ContentUrlFetcher> urlFetcherProvider,
            @Nonnull final PlaybackSupportEvaluator playbackEvaluator,
            @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final Provider<AdPlanFactory> adPlanFactoryProvider,
            @Nonnull final AdUriProxy adUriProxy,
            @Nonnull final Provider<PlaybackMediaEventReporters.Factory> playbackMediaEventReportersFactoryProvider,
            @Nonnull final QOSCommunicationService qosCommunicationService) {

        // A singleton rather than a parameter, so it is not null-checked like the injected values
        // below.
        mPlaybackConfig = PlaybackConfig.INSTANCE;
        // Each checkNotNull throws a NullPointerException carrying the parameter name. A miswired
        // dependency therefore fails when the factory is built, not later during playback.
        mSharedContext = checkNotNull(sharedContext, "sharedContext");
        mContentSessionFactory = checkNotNull(contentSessionFactory, "contentSessionFactory");
        mProfiler = checkNotNull(profiler, "profiler");
        mDrmSystem = checkNotNull(drmSystem, "drmSystem");
        mCacheManager = checkNotNull(cacheManager, "cacheManager");
        mDownloadService = checkNotNull(downloadService, "downloadService");
        mReporterProvider = checkNotNull(reporterProvider, "reporterProvider");
        mUrlFetcherProvider = checkNotNull(urlFetcherProvider, "urlFetcherProvider");
        mPlaybackEvaluator = checkNotNull(playbackEvaluator, "playbackEvaluator");
        mRendererSchemeController = checkNotNull(rendererSchemeController, "rendererSchemeController");
        mAdPlanFactoryProvider = checkNotNull(adPlanFactoryProvider, "adPlanFactoryProvider");
        mAdUriProxy = checkNotNull(adUriProxy, "adUriProxy");
        mPlaybackMediaEventReportersFactoryProvider = checkNotNull(playbackMediaEventReportersFactoryProvider, "playbackMediaEventReportersFactoryProvider");
        mQOSCommunicationService = checkNotNull(qosCommunicationService, "qosCommunicationService");
    }

    /**
     * Creates a new PlaybackSession.
     *
     * @param videoOptions the video options to be played.
     * @param videoSpecification specification of the video to be played.
     * @param optOutPES whether or not to opt out of Playback Event Service 2.0
     * @return the new playback session.
     */
    @SuppressWarnings({"deprecation", "OverlyCoupledMethod"})
    @Nonnull
    public PlaybackSession newPlaybackSession(@Nonnull final VideoOptions videoOptions, @Nonnull final VideoSpecification videoSpecification,
                                              final boolean optOutPES) {
        // Both inputs are required because they are handed to the heartbeat and to the session
        // itself. A null fails here before any per-session object is created.
        checkNotNull(videoOptions, "videoOptions");
        checkNotNull(videoSpecification, "videoSpecification");

        // One transport per session. It goes to the diagnostics provider, both adapters, the URL
        // policy manager, the heartbeat, the engine factory and the session, so all of them share
        // one channel.
        final PlaybackEventTransport playbackEventTransport = new PlaybackEventTransport();
        // Replaced on every call. The same bus instance must reach both the content event adapter
        // and the session, which is why it is created before either.
        mEventBus = new ContentManagementEventBus();
        // Unlike the playback transport, the ad transport is fetched from the QOS service rather
        // than built here. Whether it differs between sessions depends on that service.
        final AdEventTransport adEventTransport = mQOSCommunicationService.getEventTransport();

        // The collector is obtained through a provider built on this session's transport, so
        // diagnostics are tied to the same transport as the other components.
        final DiagnosticDataCollectorProvider diagnosticDataCollectorProvider =
                new DiagnosticDataCollectorProvider(playbackEventTransport);
        @SuppressWarnings("deprecation") final DiagnosticDataCollector diagnosticDataCollector =
                diagnosticDataCollectorProvider.newCollector();

        // Resolved once here and passed to the bitrate adapter, the failure manager and the
        // session, so all three use this one reporter.
        final SmoothStreamingVideoPresentationEventReporter reporter = mReporterProvider.get();

        final SmoothStreamingBitrateChangeAdapter bitrateChangeAdapter =
                new SmoothStreamingBitrateChangeAdapter(playbackEventTransport, reporter,
                        SmoothStreamingPlaybackConfig.INSTANCE, AloysiusReportingExtensions.getInstance());

        final SmoothStreamingContentEventAdapter contentEventAdapter =
                new SmoothStreamingContentEventAdapter(playbackEventTransport, mEventBus);

        // A URL fetcher is requested from its provider for every session. The remaining arguments
        // are the shared cache manager and process-wide singletons.
        final AVODContentUrlPolicyManager contentUrlPolicyManager =
                new AVODContentUrlPolicyManager(mUrlFetcherProvider.get(), playbackEventTransport,
                        mCacheManager,
                        MediaSystemSharedDependencies.getInstance().getPlaybackEnvelopeValidator(),
                        PlaybackResourcesV2Config.getInstance(),
                        PlaybackResourceConfig.getInstance(),
                        AloysiusReportingExtensions.getInstance());

        //only make a PBV2Controller for videos that will call PES2
        final PlaybackHeartbeatV2 pbv2Controller;
        // The heartbeat is created only when the caller has not opted out and the PES v2 config
        // accepts this specification. With optOutPES true, the && short-circuits and the config is
        // never consulted. Otherwise the session receives null.
        if (!optOutPES
                && PlaybackEventServiceV2Config.INSTANCE.shouldCallPlaybackEventServiceV2(videoSpecification)) {
            pbv2Controller = new PlaybackHeartbeatV2(videoOptions, videoSpecification, playbackEventTransport);
        } else {
            pbv2Controller = null;
        }

        //now create all the pipeline engines
        final VideoPlaybackEngineFactory playerEngineFactory = new VideoPlaybackEngineFactory(
                mProfiler, mDrmSystem, playbackEventTransport, mRendererSchemeController);

        // Subtitles, live window duration and timeline monitor are fresh objects, so no playback
        // position or subtitle state carries over between sessions.
        final SubtitlesEngine subtitlesEngine = new SubtitlesEngine();
        final LiveWindowDuration liveWindowDuration = new LiveWindowDuration();
        final TimelineMonitor timelineMonitor = new TimelineMonitor();
        // The failure manager shares the renderer scheme controller, reporter and cache manager
        // with the session. Its media event reporters factory comes from a separate provider call.
        final PlaybackSessionFailureManager failureManager = new PlaybackSessionFailureManager(mRendererSchemeController,
                reporter, mCacheManager, mPlaybackMediaEventReportersFactoryProvider.get());

        // The workflow and the lifecycle event handler are built anew for each session. The
        // executor comes from the shared context, and the ad plan factory is resolved here. The
        // argument order must match the TaskSchedulerBasedPlaybackSession constructor.
        return new TaskSchedulerBasedPlaybackSession(
                new PlayerLifecycleWorkflow(PlayerLifecycleConfig.getInstance(), mPlaybackConfig),
                mSharedContext.getExecutorService(), mContentSessionFactory, mProfiler, playerEngineFactory,
                playbackEventTransport, diagnosticDataCollector, bitrateChangeAdapter, contentEventAdapter, contentUrlPolicyManager,
                pbv2Controller, mCacheManager,
                mDownloadService, reporter, mPlaybackEvaluator, mDrmSystem, mRendererSchemeController, subtitlesEngine,
                liveWindowDuration, mAdUriProxy, mAdPlanFactoryProvider.get(), new VideoPlayerLifecyleEventHandler(), videoOptions,
                timelineMonitor, mPlaybackMediaEventReportersFactoryProvider.get(), mEventBus, adEventTransport, failureManager, videoSpecification);
    }
}
