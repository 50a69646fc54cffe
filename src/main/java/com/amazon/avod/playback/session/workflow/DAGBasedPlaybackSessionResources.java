/*
 * Holds every collaborator one playback session needs and hands each out through the getters that
 * PlaybackSessionResources declares. The long constructor null-checks and stores almost every
 * argument; the heartbeat and the card cache are stored without a check. It also builds the one
 * object made here, a PlayerHealthReporter. The short constructor fetches process-wide singletons,
 * builds the per-session objects (license acquirer, three media reporter sets, PMET listener,
 * Sonar adapters and player event generator), then delegates to the long one. Getters only return
 * fields, and every field is final, so nothing changes after construction.
 */
package com.amazon.avod.playback.session.workflow;

import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.LiveWindowDuration;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.storage.CardCache;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.drm.DrmLicenseAcquirer;
import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.VideoPlayerLifecyleEventHandler;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.monitoring.TimelineMonitor;
import com.amazon.avod.media.playback.pmet.PmetAcquisitionEventListener;
import com.amazon.avod.media.playback.reporting.PlayerHealthReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.media.playback.reporting.sonar.SonarEventAdapter;
import com.amazon.avod.media.playback.sonar.PlayerEventGenerator;
import com.amazon.avod.media.playback.sonar.SonarMitigationAdapter;
import com.amazon.avod.media.playback.support.PlaybackSupportEvaluator;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.service.AVODContentUrlPolicyManager;
import com.amazon.avod.media.service.PlaybackHeartbeatV2;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.session.ConsumptionIdProvider;
import com.amazon.avod.playback.session.PlaybackSessionFailureManager;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playback.smoothstream.SmoothStreamingBitrateChangeAdapter;
import com.amazon.avod.playback.smoothstream.SmoothStreamingContentEventAdapter;
import com.amazon.avod.playback.smoothstream.diagnostics.DiagnosticDataCollector;
import com.amazon.avod.playback.smoothstream.fsm.VideoPlaybackEngineFactory;
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim;
import com.amazon.avod.userdownload.PVDownloadsPlayerShim;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** An implementation of PlaybackSessionResources holding the dependencies of a playback session. */
public class DAGBasedPlaybackSessionResources implements PlaybackSessionResources {
    private final VideoPlaybackEngineFactory mVideoPlaybackEngineFactory;

    private final ContentSessionFactory mContentSessionFactory;

    private final PlaybackEventTransport mPlaybackEventTransport;

    private final ExecutorService mExecutor;

    private final DiagnosticDataCollector mDataCollector;

    private final AVODContentUrlPolicyManager mContentUrlPolicyManager;

    /**
     * May be null: the long constructor assigns it with no check, and getPlaybackHeartbeatV2
     * passes a null through to callers.
     */
    private final PlaybackHeartbeatV2 mPlaybackHeartbeatV2;

    private final MediaProfiler mProfiler;

    private final VideoCacheManager mCacheManager;

    /**
     * Assigned exactly as passed, with no null check, unlike most fields here.
     */
    private final CardCache mCardCache;

    private final AuxiliaryCardsConfig mAuxiliaryCardsConfig;

    private final DownloadService mDownloadService;

    private final SmoothStreamingVideoPresentationEventReporter mEventReporter;

    private final PlaybackSupportEvaluator mPlaybackEvaluator;

    private final DrmLicenseAcquirer mLicenseAcquirer;

    private final PVDownloadManagerPlayerShim mUserDownloadManager;

    private final PlaybackConfig mPlaybackConfig;

    private final RendererSchemeController mRendererSchemeController;

    private final SubtitlesEngine mSubtitlesEngine;

    private final LifecycleProfiler mLifecycleProfiler;

    private final LiveWindowDuration mLiveWindowDuration;

    private final BaseDrmSystem mDrmSystem;

    private final AdUriProxy mAdUriProxy;

    private final AdPlanFactory mAdPlanFactory;

    private final VideoPlayerLifecyleEventHandler mVideoPlayerLifecyleEventHandler;

    private final TimelineMonitor mTimelineMonitor;

    private final PlaybackMediaEventReporters.Factory mPlaybackMediaEventReportersFactory;

    private final ContentManagementEventBus mContentManagementEventBus;

    private final AdEventTransport mAdEventTransport;

    private final PlaybackSessionFailureManager mPlaybackSessionFailureManager;

    /**
     * Under the short constructor, this set is created with the content bus and the playback
     * transport, a null ad transport, and the flag true.
     */
    private final PlaybackMediaEventReporters mPlaybackMediaEventReportersMain;

    /**
     * Under the short constructor, this set is created with a null content bus, a null playback
     * transport, the ad transport, and the flag false.
     */
    private final PlaybackMediaEventReporters mPlaybackMediaEventReportersAd;

    /**
     * Under the short constructor, this set comes from the four-argument factory call that takes
     * the content bus, the playback transport and the ad transport together. PlayerHealthReporter
     * is built with this set.
     */
    private final PlaybackMediaEventReporters mPlaybackMediaEventReporters;

    private final PmetAcquisitionEventListener mPmetAcquisitionEventListener;

    /**
     * The only dependency not supplied by the caller; the long constructor creates it from fields
     * it has already assigned.
     */
    private final PlayerHealthReporter mPlayerHealthReporter;

    private final SmoothStreamingBitrateChangeAdapter mBitrateChangeAdapter;

    private final SmoothStreamingContentEventAdapter mContentEventAdapter;

    private final SonarEventAdapter mSonarEventAdapter;

    private final SonarMitigationAdapter mSonarMitigationAdapter;

    private final PlayerEventGenerator mPlayerEventGenerator;

    /**
     * Needs fewer inputs than the long constructor. AuxiliaryCardsConfig, CardCache, the download
     * manager proxy and PlaybackConfig come from shared singletons, so every instance built this
     * way holds the same objects for them. Everything built inside the this(...) call is new for
     * each instance. The consumption id provider, video specification and single-threaded
     * dispatcher are used only to build those objects and are not kept as fields.
     */
    public DAGBasedPlaybackSessionResources(
        @Nonnull final ExecutorService executor,
        @Nonnull final ContentSessionFactory contentSessionFactory,
        @Nonnull final MediaProfiler profiler,
        @Nonnull final VideoPlaybackEngineFactory videoPlaybackEngineFactory,
        @Nonnull final PlaybackEventTransport playbackEventTransport,
        @Nonnull final DiagnosticDataCollector dataCollector,
        @Nonnull final SmoothStreamingBitrateChangeAdapter sstrmBitrateChangeAdapter,
        @Nonnull final SmoothStreamingContentEventAdapter sstrmContentEventAdapter,
        @Nonnull final AVODContentUrlPolicyManager contentUrlPolicyManager,
        @Nonnull final PlaybackHeartbeatV2 playbackHeartbeatV2,
        @Nonnull final VideoCacheManager cacheManager,
        @Nonnull final DownloadService downloadService,
        @Nonnull final SmoothStreamingVideoPresentationEventReporter eventReporter,
        @Nonnull final PlaybackSupportEvaluator playbackEvaluator,
        @Nonnull final BaseDrmSystem drmSystem,
        @Nonnull final RendererSchemeController rendererSchemeController,
        @Nonnull final SubtitlesEngine subtitles,
        @Nonnull final LifecycleProfiler lifecycleProfiler,
        @Nonnull final LiveWindowDuration liveWindowDuration,
        @Nonnull final AdUriProxy adUriProxy,
        @Nonnull final AdPlanFactory adPlanFactory,
        @Nonnull final VideoPlayerLifecyleEventHandler playerLifecyleEventHandler,
        @Nonnull final TimelineMonitor timelineMonitor,
        @Nonnull final PlaybackMediaEventReporters.Factory playbackMediaEventReportersFactory,
        @Nonnull final ContentManagementEventBus contentManagementEventBus,
        @Nonnull final AdEventTransport adEventTransport,
        @Nonnull final PlaybackSessionFailureManager playbackSessionFailureManager,
        @Nonnull final ConsumptionIdProvider consumptionIdProvider,
        @Nonnull final VideoSpecification videoSpecification,
        @Nonnull final SingleThreadedEventDispatcher singleThreadedEventDispatcher) {
        // Arguments bind by position. The three PlaybackMediaEventReporters arguments sit side by
        // side as main, ad and combined, so swapping two of them still compiles but changes what
        // each getter returns. The same DrmSystem goes both to the field and into the new
        // DrmLicenseAcquirer. The content bus is shared by the main and combined reporters, the
        // PMET listener, both Sonar adapters and the player event generator. The SonarEventAdapter
        // and the PlayerEventGenerator share one single-threaded dispatcher.
        this(executor,
             contentSessionFactory,
             profiler,
             videoPlaybackEngineFactory,
             playbackEventTransport,
             dataCollector,
             sstrmBitrateChangeAdapter,
             sstrmContentEventAdapter,
             contentUrlPolicyManager,
             playbackHeartbeatV2,
             cacheManager,
             AuxiliaryCardsConfig.getInstance(),
             CardCache.getInstance(),
             downloadService,
             eventReporter,
             playbackEvaluator,
             drmSystem,
             new DrmLicenseAcquirer(drmSystem),
             PVDownloadsPlayerShim.getInstance().getPlayerDownloadManagerProxy(),
             PlaybackConfig.INSTANCE,
             rendererSchemeController,
             subtitles,
             lifecycleProfiler,
             liveWindowDuration,
             adUriProxy,
             adPlanFactory,
             playerLifecyleEventHandler,
             timelineMonitor,
             playbackMediaEventReportersFactory,
             contentManagementEventBus,
             adEventTransport,
             playbackSessionFailureManager,
             playbackMediaEventReportersFactory.create(contentManagementEventBus, playbackEventTransport, null, consumptionIdProvider, true),
             playbackMediaEventReportersFactory.create(null, null, adEventTransport, consumptionIdProvider, false),
             playbackMediaEventReportersFactory.create(contentManagementEventBus, playbackEventTransport, adEventTransport, consumptionIdProvider),
             new PmetAcquisitionEventListener(contentManagementEventBus),
             new SonarEventAdapter(videoSpecification, contentManagementEventBus, playbackEventTransport, consumptionIdProvider,
                                   singleThreadedEventDispatcher),
             new SonarMitigationAdapter(contentManagementEventBus),
             new PlayerEventGenerator(contentManagementEventBus, singleThreadedEventDispatcher)
        );
    }

    /**
     * Takes every collaborator ready-made, including those the short constructor fetches or
     * builds, so a caller can supply its own instances of each. Fields are assigned in the order
     * written below, and the health reporter is built from three of them. Because of that,
     * assignment order matters within this body.
     */
    public DAGBasedPlaybackSessionResources(
        @Nonnull final ExecutorService executor,
        @Nonnull final ContentSessionFactory contentSessionFactory,
        @Nonnull final MediaProfiler profiler,
        @Nonnull final VideoPlaybackEngineFactory videoPlaybackEngineFactory,
        @Nonnull final PlaybackEventTransport playbackEventTransport,
        @Nonnull final DiagnosticDataCollector dataCollector,
        @Nonnull final SmoothStreamingBitrateChangeAdapter bitrateChangeAdapter,
        @Nonnull final SmoothStreamingContentEventAdapter contentEventAdapter,
        @Nonnull final AVODContentUrlPolicyManager contentUrlPolicyManager,
        @Nullable final PlaybackHeartbeatV2 playbackHeartbeatV2,
        @Nonnull final VideoCacheManager cacheManager,
        @Nonnull final AuxiliaryCardsConfig auxiliaryCardsConfig,
        @Nonnull final CardCache cardCache,
        @Nonnull final DownloadService downloadService,
        @Nonnull final SmoothStreamingVideoPresentationEventReporter eventReporter,
        @Nonnull final PlaybackSupportEvaluator playbackEvaluator,
        @Nonnull final BaseDrmSystem drmSystem,
        @Nonnull final DrmLicenseAcquirer licenseAcquirer,
        @Nonnull final PVDownloadManagerPlayerShim userDownloadManager,
        @Nonnull final PlaybackConfig playbackConfig,
        @Nonnull final RendererSchemeController rendererSchemeController,
        @Nonnull final SubtitlesEngine subtitlesEngine,
        @Nonnull final LifecycleProfiler lifecycleProfiler,
        @Nonnull final LiveWindowDuration liveWindowDuration,
        @Nonnull final AdUriProxy adUriProxy,
        @Nonnull final AdPlanFactory adPlanFactory,
        @Nonnull final VideoPlayerLifecyleEventHandler videoPlayerLifecyleEventHandler,
        @Nonnull final TimelineMonitor timelineMonitor,
        @Nonnull final PlaybackMediaEventReporters.Factory playbackMediaEventReportersFactory,
        @Nonnull final ContentManagementEventBus contentManagementEventBus,
        @Nonnull final AdEventTransport adEventTransport,
        @Nonnull final PlaybackSessionFailureManager playbackSessionFailureManager,
        @Nonnull final PlaybackMediaEventReporters playbackMediaEventReportersMain,
        @Nonnull final PlaybackMediaEventReporters playbackMediaEventReportersAd,
        @Nonnull final PlaybackMediaEventReporters playbackMediaEventReporters,
        @Nonnull final PmetAcquisitionEventListener pmetAcquisitionEventListener,
        @Nonnull final SonarEventAdapter sonarEventAdapter,
        @Nonnull final SonarMitigationAdapter sonarMitigationAdapter,
        @Nonnull final PlayerEventGenerator playerEventGenerator) {

        // Preconditions.checkNotNull throws NullPointerException carrying the given message. The
        // first null argument in this sequence ends construction, and later fields are never
        // checked.
        mVideoPlaybackEngineFactory = Preconditions.checkNotNull(videoPlaybackEngineFactory, "videoPlaybackEngineFactory");
        mContentSessionFactory = Preconditions.checkNotNull(contentSessionFactory, "contentSessionFactory");
        mBitrateChangeAdapter = Preconditions.checkNotNull(bitrateChangeAdapter, "bitrateChangeAdapter");
        mContentEventAdapter = Preconditions.checkNotNull(contentEventAdapter, "contentEventAdapter");
        // The message here reads eventTransport, not the parameter name, so a failure on this
        // argument shows that word.
        mPlaybackEventTransport = Preconditions.checkNotNull(playbackEventTransport, "eventTransport");
        mExecutor = Preconditions.checkNotNull(executor, "executor");
        mDataCollector = Preconditions.checkNotNull(dataCollector, "dataCollector");
        mContentUrlPolicyManager = Preconditions.checkNotNull(contentUrlPolicyManager, "contentUrlPolicyManager");
        // Not checked, matching the @Nullable parameter: a null heartbeat is kept and later
        // returned by getPlaybackHeartbeatV2.
        mPlaybackHeartbeatV2 = playbackHeartbeatV2;
        mProfiler = Preconditions.checkNotNull(profiler, "profiler");
        mCacheManager = Preconditions.checkNotNull(cacheManager, "cacheManager");
        mAuxiliaryCardsConfig = Preconditions.checkNotNull(auxiliaryCardsConfig, "auxiliaryCardsConfig");
        // Stored without a check. With the short constructor, this is the value
        // CardCache.getInstance() returned.
        mCardCache = cardCache;
        mDownloadService = Preconditions.checkNotNull(downloadService, "downloadService");
        mEventReporter = Preconditions.checkNotNull(eventReporter, "eventReporter");
        mPlaybackEvaluator = Preconditions.checkNotNull(playbackEvaluator, "playbackEvaluator");
        mLicenseAcquirer = Preconditions.checkNotNull(licenseAcquirer, "licenseAcquirer");
        // With the short constructor, this is the player download manager proxy taken from the
        // PVDownloadsPlayerShim singleton.
        mUserDownloadManager = Preconditions.checkNotNull(userDownloadManager, "userDownloadManager");
        mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        mSubtitlesEngine = Preconditions.checkNotNull(subtitlesEngine, "subtitlesEngine");
        mLifecycleProfiler = Preconditions.checkNotNull(lifecycleProfiler, "lifecycleProfiler");
        mLiveWindowDuration = Preconditions.checkNotNull(liveWindowDuration, "liveWindowDuration");
        mDrmSystem = Preconditions.checkNotNull(drmSystem, "drmSystem");
        mAdUriProxy = Preconditions.checkNotNull(adUriProxy, "adUriProxy");
        mAdPlanFactory = Preconditions.checkNotNull(adPlanFactory, "adPlanFactory");
        mVideoPlayerLifecyleEventHandler =
            Preconditions.checkNotNull(videoPlayerLifecyleEventHandler, "videoPlayerLifecyleEventHandler");
        mTimelineMonitor = Preconditions.checkNotNull(timelineMonitor, "timelineMonitor");
        mPlaybackMediaEventReportersFactory = Preconditions
            .checkNotNull(playbackMediaEventReportersFactory, "playbackMediaEventReportersFactory");
        mContentManagementEventBus = Preconditions.checkNotNull(contentManagementEventBus, "contentManagementEventBus");
        mAdEventTransport = Preconditions.checkNotNull(adEventTransport, "adEventTransport");
        mPlaybackSessionFailureManager =
            Preconditions.checkNotNull(playbackSessionFailureManager, "playbackSessionFailureManager");
        mPlaybackMediaEventReportersMain =
            Preconditions.checkNotNull(playbackMediaEventReportersMain, "playbackMediaEventReportersMain");
        mPlaybackMediaEventReportersAd = Preconditions.checkNotNull(playbackMediaEventReportersAd, "playbackMediaEventReportersAd");
        mPlaybackMediaEventReporters = Preconditions.checkNotNull(playbackMediaEventReporters, "playbackMediaEventReporters");
        mPmetAcquisitionEventListener = Preconditions.checkNotNull(pmetAcquisitionEventListener, "pmetAcquisitionEventListener");
        // Must stay after the assignments of mContentManagementEventBus, mEventReporter and
        // mPlaybackMediaEventReporters. Moved above any of them, it would pass null, because final
        // fields read before assignment still hold their default value. It gets the combined
        // reporter set, not the main or ad set.
        mPlayerHealthReporter = new PlayerHealthReporter(mContentManagementEventBus, mEventReporter, mPlaybackMediaEventReporters);
        mSonarEventAdapter = Preconditions.checkNotNull(sonarEventAdapter, "sonarEventAdapter");
        mSonarMitigationAdapter = Preconditions.checkNotNull(sonarMitigationAdapter, "sonarMitigationAdapter");
        mPlayerEventGenerator = Preconditions.checkNotNull(playerEventGenerator, "playerEventGenerator");
    }

    @Override
    public AdEventTransport getAdEventBus() {
        // The getter's name says bus but returns the AdEventTransport. Under the short
        // constructor, the ad-only and combined reporter sets were built with this same transport.
        return mAdEventTransport;
    }

    @Override
    @Nonnull
    public AdPlanFactory getAdPlanFactory() {
        return mAdPlanFactory;
    }

    @Override
    @Nonnull
    public AdUriProxy getAdUriProxy() {
        return mAdUriProxy;
    }

    @Override
    @Nonnull
    public AuxiliaryCardsConfig getAuxiliaryCardsConfig() {
        // With the short constructor, this is the AuxiliaryCardsConfig singleton, shared by every
        // instance built that way.
        return mAuxiliaryCardsConfig;
    }

    @Override
    public SmoothStreamingBitrateChangeAdapter getBitrateChangeAdapter() {
        return mBitrateChangeAdapter;
    }

    @Override
    @Nonnull
    public VideoCacheManager getCacheManager() {
        return mCacheManager;
    }

    @Override
    public CardCache getCardCache() {
        // May be whatever was passed, null included, since the constructor does not check it.
        return mCardCache;
    }

    @Override
    public SmoothStreamingContentEventAdapter getContentEventAdapter() {
        return mContentEventAdapter;
    }

    @Override
    @Nonnull
    public ContentManagementEventBus getContentManagementEventBus() {
        // Under the short constructor, the same bus also feeds the main and combined reporter
        // sets, the PMET listener, both Sonar adapters, the player event generator and the health
        // reporter. Subscribers on it therefore see events from all of them.
        return mContentManagementEventBus;
    }

    @Override
    @Nonnull
    public ContentSessionFactory getContentSessionFactory() {
        return mContentSessionFactory;
    }

    @Override
    @Nonnull
    public AVODContentUrlPolicyManager getContentUrlPolicyManager() {
        return mContentUrlPolicyManager;
    }

    @Override
    @Nonnull
    public DiagnosticDataCollector getDataCollector() {
        return mDataCollector;
    }

    @Override
    @Nullable
    public PVDownloadManagerPlayerShim getDownloadManager() {
        // The constructor rejects null for this field, so it holds the shim given at construction.
        return mUserDownloadManager;
    }

    @Override
    @Nonnull
    public DownloadService getDownloadService() {
        return mDownloadService;
    }

    @Override
    @Nonnull
    public BaseDrmSystem getDrmSystem() {
        // Under the short constructor, getLicenseAcquirer wraps this same DrmSystem instance.
        return mDrmSystem;
    }

    @Override
    @Nonnull
    public SmoothStreamingVideoPresentationEventReporter getEventReporter() {
        return mEventReporter;
    }

    @Override
    @Nonnull
    public ExecutorService getExecutor() {
        // Returned as given; nothing in this class submits work to it or shuts it down.
        return mExecutor;
    }

    @Override
    @Nonnull
    public DrmLicenseAcquirer getLicenseAcquirer() {
        // Under the short constructor, a new DrmLicenseAcquirer built on the same DrmSystem that
        // getDrmSystem returns, so each instance gets its own acquirer.
        return mLicenseAcquirer;
    }

    @Override
    @Nonnull
    public LifecycleProfiler getLifecycleProfiler() {
        return mLifecycleProfiler;
    }

    @Override
    @Nonnull
    public LiveWindowDuration getLiveWindowDuration() {
        return mLiveWindowDuration;
    }

    /**
     * @return MediaEventReporters created with both the content and the ad event transports.
     */
    @Override
    @Nonnull
    public PlaybackMediaEventReporters getMediaEventReporters() {
        // Same instance PlayerHealthReporter was built with, so reports made through this set and
        // through the health reporter go through one set of transports.
        return mPlaybackMediaEventReporters;
    }

    /**
     * @return MediaEventReporters created with only the ad event transport.
     */
    @Override
    @Deprecated
    @Nonnull
    public PlaybackMediaEventReporters getMediaEventReportersAd() {
        // Under the short constructor, this set was created with null for both the content bus and
        // the playback transport.
        return mPlaybackMediaEventReportersAd;
    }

    /**
     * @return MediaEventReporters created with only the content event bus and playback event transport.
     */
    @Override
    @Deprecated
    @Nonnull
    public PlaybackMediaEventReporters getMediaEventReportersMain() {
        // Under the short constructor, this set was created with a null ad transport, which the
        // combined set does not have.
        return mPlaybackMediaEventReportersMain;
    }

    @Nonnull
    @Override
    public PlaybackConfig getPlaybackConfig() {
        // With the short constructor, this is PlaybackConfig.INSTANCE.
        return mPlaybackConfig;
    }

    @Override
    @Nonnull
    public PlaybackEventTransport getPlaybackEventTransport() {
        // Under the short constructor, this transport was also passed into the main and combined
        // reporter sets and into the SonarEventAdapter.
        return mPlaybackEventTransport;
    }

    @Override
    @Nullable
    public PlaybackHeartbeatV2 getPlaybackHeartbeatV2() {
        // Callers must handle null here, since the long constructor accepts a missing heartbeat.
        return mPlaybackHeartbeatV2;
    }

    @Override
    @Nonnull
    public PlaybackMediaEventReporters.Factory getPlaybackMediaEventReportersFactory() {
        // The short constructor used this factory to create the three reporter sets held here. Any
        // set a caller creates from it later is a separate object, not one of those three.
        return mPlaybackMediaEventReportersFactory;
    }

    @Override
    @Nonnull
    public PlaybackSessionFailureManager getPlaybackSessionFailureManager() {
        return mPlaybackSessionFailureManager;
    }

    @Override
    @Nonnull
    public PlaybackSupportEvaluator getPlaybackSupportEvaluator() {
        return mPlaybackEvaluator;
    }

    @Override
    @Nonnull
    public PlayerEventGenerator getPlayerEventGenerator() {
        // Under the short constructor, built on the content bus and on the same single-threaded
        // dispatcher given to the SonarEventAdapter.
        return mPlayerEventGenerator;
    }

    @Override
    @Nonnull
    public PlayerHealthReporter getPlayerHealthReporter() {
        // Created once per instance by the long constructor, so the same reporter is returned for
        // the life of this object.
        return mPlayerHealthReporter;
    }

    @Override
    @Nonnull
    public PmetAcquisitionEventListener getPmetAcquisitionEventListener() {
        // Under the short constructor, built on the content management event bus and new for each
        // instance.
        return mPmetAcquisitionEventListener;
    }

    @Override
    @Nonnull
    public MediaProfiler getProfiler() {
        return mProfiler;
    }

    @Override
    @Nonnull
    public RendererSchemeController getRendererSchemeController() {
        return mRendererSchemeController;
    }

    @Override
    @Nonnull
    public SonarEventAdapter getSonarEventAdapter() {
        // Under the short constructor, built from the video specification, content bus, playback
        // transport, consumption id provider and dispatcher. This class keeps none of those
        // besides the bus and the transport.
        return mSonarEventAdapter;
    }

    @Override
    @Nonnull
    public SonarMitigationAdapter getSonarMitigationAdapter() {
        // Under the short constructor, built on the content management event bus alone.
        return mSonarMitigationAdapter;
    }

    @Override
    @Nonnull
    public SubtitlesEngine getSubtitlesEngine() {
        return mSubtitlesEngine;
    }

    @Override
    @Nonnull
    public TimelineMonitor getTimelineMonitor() {
        return mTimelineMonitor;
    }

    @Override
    @Nonnull
    public VideoPlaybackEngineFactory getVideoPlaybackEngineFactory() {
        // Returned as given; the factory is not used anywhere in this class.
        return mVideoPlaybackEngineFactory;
    }

    @Override
    @Nonnull
    public VideoPlayerLifecyleEventHandler getVideoPlayerLifecyleEventHandler() {
        return mVideoPlayerLifecyleEventHandler;
    }
}
