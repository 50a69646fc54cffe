/*
 * Collects everything a smooth-streaming playback session needs into one holder whose references
 * never change after construction. The constructor stores the injected collaborators, pulls shared
 * singletons, builds the derived objects from them, checks a subset of fields for null, and
 * finally builds the health reporter. That health reporter depends on the combined media event
 * reporters, so it is created last. The getters then hand out these references through the
 * PlaybackSessionResources interface. Three getters throw UnsupportedOperationException and the
 * heartbeat getter returns null, so callers that reach those members through the interface must
 * expect that.
 */
package com.amazon.avod.playback.smoothstream.fsm;

import com.amazon.avod.content.ContentSessionFactory;
import com.amazon.avod.content.LiveWindowDuration;
import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.storage.CardCache;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.event.AdEventTransport;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.identity.IdentityShim;
import com.amazon.avod.media.ads.internal.AdPlanFactory;
import com.amazon.avod.media.ads.internal.AdUriProxy;
import com.amazon.avod.media.contentcache.VideoCacheManager;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.drm.DrmLicenseAcquirer;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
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
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.amazon.avod.qos.SmoothStreamingVideoPresentationEventReporter;
import com.amazon.avod.userdownload.PVDownloadManagerPlayerShim;
import com.amazon.avod.userdownload.PVDownloadsPlayerShim;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * Contains the resources needed by a PLSM based playback session.
 *
 * <p>This is an immutable class.
 */
@Immutable
@Deprecated
public final class PLSMBasedPlaybackSessionResources implements PlaybackSessionResources {
    /**
     * Fields are public and final, so callers can read them directly as well as through the
     * getters. The references cannot be reassigned, but the class does nothing to stop the
     * referenced objects from changing their own state.
     */
    public final AdEventTransport mAdEventTransport;
    public final AuxiliaryCardsConfig mAuxiliaryCardsConfig;
    public final SmoothStreamingBitrateChangeAdapter mBitrateChangeAdapter;
    public final CardCache mCardCache;
    public final VideoCacheManager mCacheManager;
    public final ContentManagementEventBus mContentManagementEventBus;
    public final ContentSessionFactory mContentSessionFactory;
    public final SmoothStreamingContentEventAdapter mContentEventAdapter;
    public final AVODContentUrlPolicyManager mContentUrlPolicyManager;
    public final DiagnosticDataCollector mDataCollector;
    public final DownloadService mDownloadService;
    public final PVDownloadManagerPlayerShim mUserDownloadManager;
    public final BaseDrmSystem mDrmSystem;
    public final SmoothStreamingVideoPresentationEventReporter mEventReporter;
    /**
     * Declared as a plain ExecutorService although the constructor requires a
     * ScheduledExecutorService, so scheduling methods are only reachable by callers that cast.
     */
    public final ExecutorService mExecutor;
    public final IdentityShim mIdentity;
    public final DrmLicenseAcquirer mLicenseAcquirer;
    public final LifecycleProfiler mLifecycleProfiler;
    public final LiveWindowDuration mLiveWindowDuration;
    /**
     * Three reporter sets are built from one factory in the constructor: an ad-only set, a
     * main-content set and a combined set. Each set gets a different combination of event sinks.
     */
    public final PlaybackMediaEventReporters mPlaybackMediaEventReportersAd;
    public final PlaybackMediaEventReporters mPlaybackMediaEventReportersMain;
    public final PlaybackMediaEventReporters mPlaybackMediaEventReporters;
    public final PlaybackConfig mPlaybackConfig;
    public final PlaybackEventTransport mPlaybackEventTransport;
    public final PlaybackSessionFailureManager mPlaybackSessionFailureManager;
    public final PlaybackSupportEvaluator mPlaybackEvaluator;
    public final PlayerHealthReporter mPlayerHealthReporter;
    public final PmetAcquisitionEventListener mPmetAcquisitionEventListener;
    public final MediaProfiler mProfiler;
    public final RendererSchemeController mRendererSchemeController;
    public final SonarEventAdapter mSonarEventAdapter;
    public final SubtitlesEngine mSubtitlesEngine;
    public final TimelineMonitor mTimelineMonitor;
    public final VideoPlaybackEngineFactory mVideoPlaybackEngineFactory;

    /**
     * Takes all injected collaborators by parameter. The PlaybackMediaEventReporters factory,
     * ConsumptionIdProvider, VideoSpecification and SingleThreadedEventDispatcher are only used
     * here to build other objects and are not stored. A NullPointerException thrown by any check
     * below aborts construction, and no instance is returned.
     */
    public PLSMBasedPlaybackSessionResources(
            @Nonnull final ScheduledExecutorService executor,
            @Nonnull final ContentSessionFactory contentSessionFactory,
            @Nonnull final MediaProfiler profiler,
            @Nonnull final VideoPlaybackEngineFactory videoPlaybackEngineFactory,
            @Nonnull final PlaybackEventTransport playbackEventTransport,
            @Nonnull final DiagnosticDataCollector dataCollector,
            @Nonnull final SmoothStreamingBitrateChangeAdapter bitrateChangeAdapter,
            @Nonnull final SmoothStreamingContentEventAdapter contentEventAdapter,
            @Nonnull final AVODContentUrlPolicyManager contentUrlPolicyManager,
            @Nonnull final VideoCacheManager cacheManager,
            @Nonnull final DownloadService downloadService,
            @Nonnull final SmoothStreamingVideoPresentationEventReporter eventReporter,
            @Nonnull final PlaybackSupportEvaluator playbackEvaluator,
            @Nonnull final BaseDrmSystem drmSystem,
            @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final SubtitlesEngine subtitlesEngine,
            @Nonnull final LifecycleProfiler lifecycleProfiler,
            @Nonnull final LiveWindowDuration liveWindowDuration,
            @Nonnull final TimelineMonitor timelineMonitor,
            @Nonnull final PlaybackMediaEventReporters.Factory playbackMediaEventReportersFactory,
            @Nonnull final ContentManagementEventBus contentManagementEventBus,
            @Nonnull final AdEventTransport adEventTransport,
            @Nonnull final PlaybackSessionFailureManager playbackSessionFailureManager,
            @Nonnull final ConsumptionIdProvider consumptionIdProvider,
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final SingleThreadedEventDispatcher singleThreadedEventDispatcher) {
        // Plain stores of the injected dependencies; the assignment order here has no effect on
        // anything else.
        this.mExecutor = executor;
        this.mProfiler = profiler;
        this.mVideoPlaybackEngineFactory = videoPlaybackEngineFactory;
        this.mContentSessionFactory = contentSessionFactory;
        this.mPlaybackEventTransport = playbackEventTransport;
        this.mDataCollector = dataCollector;
        this.mBitrateChangeAdapter = bitrateChangeAdapter;
        this.mContentEventAdapter = contentEventAdapter;
        this.mContentUrlPolicyManager = contentUrlPolicyManager;
        this.mCacheManager = cacheManager;
        this.mDownloadService = downloadService;
        this.mEventReporter = eventReporter;
        this.mPlaybackEvaluator = playbackEvaluator;
        this.mDrmSystem = drmSystem;
        this.mRendererSchemeController = rendererSchemeController;
        this.mSubtitlesEngine = subtitlesEngine;
        this.mLifecycleProfiler = lifecycleProfiler;
        this.mLiveWindowDuration = liveWindowDuration;
        this.mTimelineMonitor = timelineMonitor;
        this.mContentManagementEventBus = contentManagementEventBus;
        this.mAdEventTransport = adEventTransport;
        this.mPlaybackSessionFailureManager = playbackSessionFailureManager;

        // The values from here down come from process-wide singletons rather than parameters.
        // Every instance of this class therefore shares the same config, card cache, download
        // manager proxy, identity shim and playback config.
        this.mAuxiliaryCardsConfig = AuxiliaryCardsConfig.getInstance();
        this.mCardCache = CardCache.getInstance();
        // Each resources instance gets its own license acquirer, built around the DRM system
        // passed in. This line must stay after mDrmSystem is assigned, or a null would be passed.
        this.mLicenseAcquirer = new DrmLicenseAcquirer(this.mDrmSystem);
        // Fetched through a static holder rather than injected. It is checked for null below, so a
        // holder that returns null makes construction fail.
        this.mUserDownloadManager = PVDownloadsPlayerShim.Holder.sInstance.getPlayerDownloadManagerProxy();
        this.mIdentity = MediaSystemSharedDependencies.SingletonHolder.sInstance.getIdentityShim();
        this.mPlaybackConfig = PlaybackConfig.INSTANCE;

        // Main-content reporters receive the content bus and playback transport but a null ad
        // transport, with the final flag set to true.
        this.mPlaybackMediaEventReportersMain = playbackMediaEventReportersFactory.create(mContentManagementEventBus, playbackEventTransport, null, consumptionIdProvider, true);
        // Ad reporters receive only the ad transport, with null bus and null playback transport,
        // and the flag set to false. This set is mirrored by the deprecated
        // getMediaEventReportersAd.
        this.mPlaybackMediaEventReportersAd = playbackMediaEventReportersFactory.create(null, null, adEventTransport, consumptionIdProvider, false);
        // The combined set uses the four-argument factory overload with all three sinks. It is the
        // one returned by getMediaEventReporters and the one handed to PlayerHealthReporter.
        this.mPlaybackMediaEventReporters =
                playbackMediaEventReportersFactory.create(mContentManagementEventBus, playbackEventTransport, adEventTransport, consumptionIdProvider);

        // Built on the content management bus, so the bus must already be assigned above this
        // line.
        this.mPmetAcquisitionEventListener = new PmetAcquisitionEventListener(mContentManagementEventBus);

        // The Sonar adapter is kept in a field and exposed through getSonarEventAdapter. It is
        // wired to the content bus, the playback transport and the single-threaded dispatcher.
        this.mSonarEventAdapter = new SonarEventAdapter(videoSpecification,
                mContentManagementEventBus, mPlaybackEventTransport, consumptionIdProvider, singleThreadedEventDispatcher);
        // This object and the one on the next line are constructed but no reference to them is
        // kept, so any effect they have comes from their constructors alone.
        new SonarMitigationAdapter(mContentManagementEventBus);
        new PlayerEventGenerator(mContentManagementEventBus, singleThreadedEventDispatcher);

        // Each check throws a NullPointerException whose message is the quoted name. The checks
        // run against the stored fields rather than the parameters, which is why the
        // singleton-derived fields can be covered here too. Fields not listed here are not checked
        // by this constructor.
        Preconditions.checkNotNull(mContentSessionFactory, "contentSessionFactory");
        Preconditions.checkNotNull(mExecutor, "executor");
        Preconditions.checkNotNull(mProfiler, "profiler");
        Preconditions.checkNotNull(mCacheManager, "cacheManager");
        Preconditions.checkNotNull(mAuxiliaryCardsConfig, "auxiliaryCardsConfig");
        Preconditions.checkNotNull(mDownloadService, "downloadService");
        Preconditions.checkNotNull(mPlaybackEvaluator, "playbackEvaluator");
        Preconditions.checkNotNull(mUserDownloadManager, "userDownloadManager");
        Preconditions.checkNotNull(mIdentity, "identity");
        Preconditions.checkNotNull(mPlaybackConfig, "playbackConfig");
        Preconditions.checkNotNull(mRendererSchemeController, "rendererSchemeController");
        Preconditions.checkNotNull(mAdEventTransport, "adEventTransport");
        Preconditions.checkNotNull(mPlaybackMediaEventReportersMain, "playbackMediaEventReportersMain");
        Preconditions.checkNotNull(mPlaybackMediaEventReportersAd, "playbackMediaEventReportersAd");
        Preconditions.checkNotNull(mPlaybackMediaEventReporters, "playbackMediaEventReporters");

        // Created after the checks and last of all, because it needs mPlaybackMediaEventReporters,
        // which is assigned and checked above. Moving it earlier would hand it a field that has
        // not been assigned yet.
        this.mPlayerHealthReporter = new PlayerHealthReporter(mContentManagementEventBus, mEventReporter, mPlaybackMediaEventReporters);
    }

    @Nonnull
    @Override
    public AdEventTransport getAdEventBus() {
        // Returns the transport stored from the constructor parameter, the same one given to the
        // ad and combined reporter sets.
        return mAdEventTransport;
    }

    @Nonnull
    @Override
    public AdPlanFactory getAdPlanFactory() {
        // Always throws; this resources type supplies no ad plan factory, even though the
        // interface marks the result as non-null.
        throw new UnsupportedOperationException();
    }

    @Nonnull
    @Override
    public AdUriProxy getAdUriProxy() {
        // Always throws; no ad URI proxy is available from this resources type.
        throw new UnsupportedOperationException();
    }

    @Nonnull
    @Override
    public AuxiliaryCardsConfig getAuxiliaryCardsConfig() {
        return mAuxiliaryCardsConfig;
    }

    @Nonnull
    @Override
    public SmoothStreamingBitrateChangeAdapter getBitrateChangeAdapter() {
        return mBitrateChangeAdapter;
    }

    @Nonnull
    @Override
    public VideoCacheManager getCacheManager() {
        return mCacheManager;
    }

    @Override
    @Nullable
    public CardCache getCardCache() {
        // Returns the CardCache singleton fetched in the constructor. Unlike most fields it is not
        // null-checked there, which matches the @Nullable on this getter.
        return mCardCache;
    }

    @Nonnull
    @Override
    public SmoothStreamingContentEventAdapter getContentEventAdapter() {
        return mContentEventAdapter;
    }

    @Nonnull
    @Override
    public ContentManagementEventBus getContentManagementEventBus() {
        return mContentManagementEventBus;
    }

    @Nonnull
    @Override
    public ContentSessionFactory getContentSessionFactory() {
        return mContentSessionFactory;
    }

    @Nonnull
    @Override
    public AVODContentUrlPolicyManager getContentUrlPolicyManager() {
        return mContentUrlPolicyManager;
    }

    @Nonnull
    @Override
    public DiagnosticDataCollector getDataCollector() {
        return mDataCollector;
    }

    @Nonnull
    @Override
    public PVDownloadManagerPlayerShim getDownloadManager() {
        return mUserDownloadManager;
    }

    @Nonnull
    @Override
    public DownloadService getDownloadService() {
        return mDownloadService;
    }

    @Nonnull
    @Override
    public BaseDrmSystem getDrmSystem() {
        return mDrmSystem;
    }

    @Nonnull
    @Override
    public SmoothStreamingVideoPresentationEventReporter getEventReporter() {
        return mEventReporter;
    }

    @Nonnull
    @Override
    public ExecutorService getExecutor() {
        // Returns the executor passed in as a ScheduledExecutorService, typed here as a plain
        // ExecutorService.
        return mExecutor;
    }

    @Nonnull
    @Override
    public IdentityShim getIdentity() {
        return mIdentity;
    }

    @Nonnull
    @Override
    public DrmLicenseAcquirer getLicenseAcquirer() {
        // Returns the acquirer created in the constructor around mDrmSystem, so repeated calls
        // return the same instance.
        return mLicenseAcquirer;
    }

    @Nonnull
    @Override
    public LifecycleProfiler getLifecycleProfiler() {
        return mLifecycleProfiler;
    }

    @Nonnull
    @Override
    public LiveWindowDuration getLiveWindowDuration() {
        return mLiveWindowDuration;
    }

    @Nonnull
    @Override
    public PlaybackMediaEventReporters getMediaEventReporters() {
        // Returns the combined reporters that carry the content bus, the playback transport and
        // the ad transport; the health reporter uses this same set.
        return mPlaybackMediaEventReporters;
    }

    @Deprecated
    @Nonnull
    @Override
    public PlaybackMediaEventReporters getMediaEventReportersAd() {
        // Returns the ad-only reporter set, which was built without the content bus or the
        // playback transport.
        return mPlaybackMediaEventReportersAd;
    }

    @Deprecated
    @Nonnull
    @Override
    public PlaybackMediaEventReporters getMediaEventReportersMain() {
        // Returns the main-content reporter set, which was built without an ad transport.
        return mPlaybackMediaEventReportersMain;
    }

    @Nonnull
    @Override
    public PlaybackConfig getPlaybackConfig() {
      return mPlaybackConfig;
    }

    @Nonnull
    @Override
    public PlaybackEventTransport getPlaybackEventTransport() {
        return mPlaybackEventTransport;
    }

    @Nullable
    @Override
    public PlaybackHeartbeatV2 getPlaybackHeartbeatV2() {
        // Always null; no heartbeat is configured for this resources type, so callers must handle
        // the absent value.
        return null;
    }

    @Nonnull
    @Override
    public PlaybackSessionFailureManager getPlaybackSessionFailureManager() {
		// Returns the failure manager passed to the constructor. The constructor does not
		// null-check it.
		return mPlaybackSessionFailureManager;
	}

    @Nonnull
    @Override
    public PlaybackSupportEvaluator getPlaybackSupportEvaluator() {
        return mPlaybackEvaluator;
    }

    @Nonnull
    @Override
    public PlayerHealthReporter getPlayerHealthReporter() {
      // Returns the reporter built at the end of the constructor from the content bus, the
      // presentation event reporter and the combined media reporters.
      return mPlayerHealthReporter;
    }

    @Nonnull
    @Override
    public PmetAcquisitionEventListener getPmetAcquisitionEventListener() {
        return mPmetAcquisitionEventListener;
    }

    @Nonnull
    @Override
    public MediaProfiler getProfiler() {
        return mProfiler;
    }

    @Nonnull
    @Override
    public RendererSchemeController getRendererSchemeController() {
        return mRendererSchemeController;
    }

    @Nonnull
    @Override
    public SonarEventAdapter getSonarEventAdapter() {
        // Returns the adapter built in the constructor from the video specification, content bus,
        // playback transport, consumption id provider and dispatcher.
        return mSonarEventAdapter;
    }

    @Nonnull
    @Override
    public SubtitlesEngine getSubtitlesEngine() {
        return mSubtitlesEngine;
    }

    @Nonnull
    @Override
    public TimelineMonitor getTimelineMonitor() {
        return mTimelineMonitor;
    }

    @Nonnull
    @Override
    public VideoPlaybackEngineFactory getVideoPlaybackEngineFactory() {
        return mVideoPlaybackEngineFactory;
    }

    @Nonnull
    @Override
    public VideoPlayerLifecyleEventHandler getVideoPlayerLifecyleEventHandler() {
        // Always throws; no lifecycle event handler is provided by this resources type.
        throw new UnsupportedOperationException();
    }
}
