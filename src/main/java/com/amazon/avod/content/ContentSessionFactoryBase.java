/*
 * Builds smooth-streaming playback sessions: the constructors store shared services and
 * configuration, and each newContentSession call turns a video specification, URLs, DRM scheme and
 * renderer scheme into a wired and initialized SmoothStreamingContentSession. The two public
 * newContentSession overloads differ in where the session configuration comes from: one derives it
 * from the heuristics it looks up, the other takes it from the caller. Both lead into one private
 * builder. That builder picks a content store by stream type and config, wraps it for the session,
 * checks device capabilities, creates acquirers, an accessor factory, a clamper, a performance
 * monitor and three new executors, then initializes the session. Objects built in the constructor,
 * such as the ready-to-watch factory and the heuristic config, are shared by every session this
 * factory produces, while the wrapped store, acquirers and executors are new for each session.
 */
package com.amazon.avod.content;

import android.content.pm.PackageManager;

import com.amazon.avod.content.config.AuxiliaryCardsConfig;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingDeviceCapabilityConfig;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackPerformanceConfig;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfigStore;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.downloading.ContentAccessorFactory;
import com.amazon.avod.content.downloading.DefaultContentQualityConfiguration;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.performance.NoOpPerformanceMonitor;
import com.amazon.avod.content.performance.PerformanceMonitor;
import com.amazon.avod.content.performance.SmoothStreamingPerformanceMonitor;
import com.amazon.avod.content.readytowatch.ReadyToWatchFactory;
import com.amazon.avod.content.smoothstream.Mp4FragmentParser;
import com.amazon.avod.content.smoothstream.PlaybackSessionProtocolFactory;
import com.amazon.avod.content.smoothstream.StreamSelector;
import com.amazon.avod.content.smoothstream.manifest.ManifestParser;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestAcquirerFactory;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestAcquirerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.PsshFragmentAcquirer;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.quality.defaults.DefaultQualityConfiguration;
import com.amazon.avod.content.smoothstream.storage.CardCache;
import com.amazon.avod.content.smoothstream.storage.CardCachingContentStore;
import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.SingleFragmentContentStore;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.WriterScopedContentStore;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrlSelectorFactory;
import com.amazon.avod.content.urlvending.ContentUrlSwitchingPolicyFactory;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.framework.resources.SurgingBufferPool;
import com.amazon.avod.media.playback.MediaDefaultConfiguration;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.DeviceCapabilityDetector;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.content.CacheLevel;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Abstract, so a concrete subclass must be instantiated; this base supplies every step of building
 * a fragmented session, while newSingleFileContentSession only throws here.
 */
public abstract class ContentSessionFactoryBase implements ContentSessionFactory {
    /**
     * Initial capacity handed to the new SurgingBufferPool that each session's
     * ContentAccessorFactory receives; every session gets its own pool.
     */
    protected static final int BUFFER_POOL_INITIAL_CAPACITY = 2;

    // Service start dependencies:

    protected final NetworkHistoryManager mNetworkHistoryManager;
    protected final MediaSystemSharedContext mSharedContext;
    protected final DownloadService mDownloadService;
    protected final FileSystem mFileSystem;
    protected final MediaProfiler mMediaProfiler;
    /**
     * Base store that getDelegateContentStore either returns as is or wraps, depending on whether
     * the stream is live and on the card-cache settings.
     */
    protected final SmoothStreamingContentStore mContentStore;
    protected final PlaybackNativeLibrariesLoader mLibraryLoader;
    protected final RendererSchemeController mRendererSchemeController;

    // Owned data
    protected final Mp4FragmentParser mMp4FragmentParser;
    protected final ManifestParser mManifestParser;
    protected final HeuristicsProvider mHeuristicsProvider;
    protected final SmoothStreamingPlaybackConfig mPlaybackConfig;
    protected final MediaDefaultConfiguration mMediaDefaultConfiguration;
    protected final SmoothStreamingPlaybackPerformanceConfig mSmoothStreamingPerfConfig;
    protected final SmoothStreamingDeviceCapabilityConfig mDeviceCapsConfig;
    protected final DefaultQualityConfiguration mDefaultQualityConfig;
    protected final ContentUrlSelectorFactory mContentUrlSelectorFactory;
    protected final ReadyToWatchFactory mRtwFactory;
    protected final SmoothStreamingHeuristicConfig mHeuristicsConfig;
    /**
     * Given to every StreamSelector this factory builds, separately from the per-session content
     * store.
     */
    protected final FileBackedContentStore mFileBackedContentStore;
    protected final LiveStreamingPlaybackConfig mLiveStreamingPlaybackConfig;
    protected final AuxiliaryCardsConfig mAuxiliaryCardsConfig;
    protected final HeuristicsConfigStore mHeuristicsConfigStore;

    /**
     * Convenience constructor that fills every configuration argument with its process-wide
     * instance and creates a new quality configuration and URL selector factory, so callers only
     * pass services and parsers.
     */
    public ContentSessionFactoryBase(@Nonnull final NetworkHistoryManager networkHistoryManager,
                                     @Nonnull final MediaSystemSharedContext sharedContext,
                                     @Nonnull final DownloadService downloadService,
                                     @Nonnull final FileSystem fileSystem,
                                     @Nonnull final MediaProfiler mediaProfiler,
                                     @Nonnull final SmoothStreamingContentStore contentStore,
                                     @Nonnull final PlaybackNativeLibrariesLoader libraryLoader,
                                     @Nonnull final RendererSchemeController rendererSchemeController,
                                     @Nonnull final Mp4FragmentParser mp4FragmentParser,
                                     @Nonnull final ManifestParser manifestParser,
                                     @Nonnull final HeuristicsProvider heuristicsProvider,
                                     @Nonnull final FileBackedContentStore fileBackedContentStore,
                                     @Nonnull final HeuristicsConfigStore heuristicsConfigStore) {
        // Delegates to the full constructor, which is where all fields are assigned; keep the
        // argument order in step with that signature, since several neighbouring parameters share
        // a type.
        this(networkHistoryManager,
                sharedContext,
                downloadService,
                fileSystem,
                mediaProfiler,
                contentStore,
                libraryLoader,
                rendererSchemeController,
                SmoothStreamingPlaybackConfig.INSTANCE,
                MediaDefaultConfiguration.getInstance(),
                SmoothStreamingPlaybackPerformanceConfig.INSTANCE,
                SmoothStreamingDeviceCapabilityConfig.INSTANCE,
                new DefaultContentQualityConfiguration(),
                new ContentUrlSelectorFactory(),
                mp4FragmentParser,
                manifestParser,
                heuristicsProvider,
                LiveStreamingPlaybackConfig.getInstance(),
                fileBackedContentStore,
                AuxiliaryCardsConfig.getInstance(),
                heuristicsConfigStore);
    }

    /**
     * Full constructor, usable to inject each configuration object explicitly instead of the
     * singletons that the shorter constructor picks.
     */
    public ContentSessionFactoryBase(@Nonnull final NetworkHistoryManager networkHistoryManager,
                                     @Nonnull final MediaSystemSharedContext sharedContext,
                                     @Nonnull final DownloadService downloadService,
                                     @Nonnull final FileSystem fileSystem,
                                     @Nonnull final MediaProfiler mediaProfiler,
                                     @Nonnull final SmoothStreamingContentStore contentStore,
                                     @Nonnull final PlaybackNativeLibrariesLoader libraryLoader,
                                     @Nonnull final RendererSchemeController rendererSchemeController,
                                     @Nonnull final SmoothStreamingPlaybackConfig playbackConfig,
                                     @Nonnull final MediaDefaultConfiguration mediaDefaultConfiguration,
                                     @Nonnull final SmoothStreamingPlaybackPerformanceConfig smoothStreamingPerfConfig,
                                     @Nonnull final SmoothStreamingDeviceCapabilityConfig deviceCapsConfig,
                                     @Nonnull final DefaultContentQualityConfiguration defaultQualityConfig,
                                     @Nonnull final ContentUrlSelectorFactory contentUrlSelectorFactory,
                                     @Nonnull final Mp4FragmentParser mp4FragmentParser,
                                     @Nonnull final ManifestParser manifestParser,
                                     @Nonnull final HeuristicsProvider heuristicsProvider,
                                     @Nonnull final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
                                     @Nonnull final FileBackedContentStore fileBackedContentStore,
                                     @Nonnull final AuxiliaryCardsConfig auxiliaryCardsConfig,
                                     @Nonnull final HeuristicsConfigStore heuristicsConfigStore) {
        mSharedContext = sharedContext;
        mDownloadService = downloadService;
        mFileSystem = fileSystem;
        mMediaProfiler = mediaProfiler;
        mContentStore = contentStore;
        mLibraryLoader = libraryLoader;
        mRendererSchemeController = rendererSchemeController;
        mNetworkHistoryManager = networkHistoryManager;

        mMp4FragmentParser = mp4FragmentParser;
        mManifestParser = manifestParser;
        mHeuristicsProvider = heuristicsProvider;

        mPlaybackConfig = playbackConfig;
        // Only the media default configuration, the auxiliary cards config and the heuristics
        // config store are checked here; a null one throws NullPointerException with the given
        // name, and the other arguments are stored as passed.
        mMediaDefaultConfiguration = Preconditions.checkNotNull(mediaDefaultConfiguration, "mediaDefaultConfiguration");
        mSmoothStreamingPerfConfig = smoothStreamingPerfConfig;
        mDeviceCapsConfig = deviceCapsConfig;
        mDefaultQualityConfig = defaultQualityConfig;
        mContentUrlSelectorFactory = contentUrlSelectorFactory;
        // Built once per factory from the quality and playback configs and then reused by every
        // session, so those two fields must be set before this line.
        mRtwFactory = new ReadyToWatchFactory(mDefaultQualityConfig, mPlaybackConfig);
        // Resolved at construction from the shared context's device configuration, so every
        // session of this factory sees the same heuristic config.
        mHeuristicsConfig = SmoothStreamingHeuristicConfig.getInstance(mSharedContext.getDeviceConfiguration());
        mFileBackedContentStore = fileBackedContentStore;
        mLiveStreamingPlaybackConfig = liveStreamingPlaybackConfig;
        mAuxiliaryCardsConfig = Preconditions.checkNotNull(auxiliaryCardsConfig, "auxiliaryCardsConfig");
        mHeuristicsConfigStore = Preconditions.checkNotNull(heuristicsConfigStore, "heuristicsConfigStore");
    }

    /**
     * Return the content store that the {@link ContentAccessorFactory} should use.
     */
    @Nonnull
    private SmoothStreamingContentStore getDelegateContentStore(@Nonnull final VideoSpecification videoSpec) {
        // Checks run in this order: live with baseline deletion enabled, then any live stream,
        // then the card-cache case, then the plain base store. Because live streams return first,
        // a live stream never gets a CardCachingContentStore.
        if (videoSpec.isLiveStream() && mPlaybackConfig.deleteBaselineAfterDownloadingUpgradeInLiveStreaming()) {
            // Delete baseline fragments from the live stream as soon as upgrade fragments have
            // completed downloading.
            return new SingleFragmentContentStore(mContentStore);
        }

        // Live stream with baseline deletion turned off: no wrapping at all.
        if (videoSpec.isLiveStream()) {
            // Live streams use the base store directly.
            return mContentStore;
        }

        // Reached only for non-live content. Both flags must be true; for example, card cache
        // enabled but multi-period requests off falls through to the base store.
        if (mAuxiliaryCardsConfig.isCardCacheStoreEnabled() && mAuxiliaryCardsConfig.shouldRequestMultiPeriod()) {
            // Wrap the base store so that fragments are also kept in the CardCache
            @Nullable
            final CardCache cardCache = CardCache.getInstance();
            // A null cache is not an error: a warning is logged and playback continues on the base
            // store without card caching.
            if (cardCache == null) {
                PlayerDLog.warnf("CardCache enabled but failed to initialize, falling back to base store");
                return mContentStore;
            }

            return new CardCachingContentStore(mContentStore, cardCache);
        }

        // Default for non-live content when the card-cache conditions do not both hold.
        return mContentStore;
    }

    @Nonnull
    public ScheduledExecutorService createLiveCacheExecutor() {
        // Single-thread scheduler at verbose trace level; a new one is made for every session
        // built, and this factory keeps no reference to it.
        return ScheduledExecutorBuilder.newBuilder("LiveCacheTicker")
                .withProfilerTraceLevel(Profiler.TraceLevel.VERBOSE)
                .withFixedThreadPoolSize(1)
                .build();
    }

    @Nonnull
    public ScheduledExecutorService createManifestAcquirerExecutor() {
        // Pool size comes from the playback config's manifest refresh thread count and is read on
        // every call, so config changes apply to later sessions.
        return ScheduledExecutorBuilder.newBuilderFor("ManifestAcquirer")
                .withFixedThreadPoolSize(mPlaybackConfig.getManifestRefreshThreads())
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                .build();
    }

    @Nonnull
    public ScheduledExecutorService createPsshFragmentAcquirerExecutor() {
        // Same pattern as the manifest executor, sized by the configured number of PSSH fragment
        // acquisition threads.
        return ScheduledExecutorBuilder.newBuilderFor("PsshFragmentAcquirer")
                .withFixedThreadPoolSize(mPlaybackConfig.getPsshFragmentAcquisitionThreads())
                .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                .build();
    }

    /**
     * Looks up the Android UID of the app's own package through PackageManager with no flags; the
     * result is passed into every session.
     */
    public int getAppUid() {
        final String packageName = mSharedContext.getAppContext().getPackageName();
        try {
            return mSharedContext.getAppContext().getPackageManager()
                .getApplicationInfo(packageName, /* no flags */ 0)
                .uid;
        } catch (final PackageManager.NameNotFoundException e) {
            // Sentinel when the package manager cannot find the app's own package name; callers
            // get -1 instead of an exception.
            return -1;
        }
    }

    /**
     * Asks the renderer scheme controller for the scheme matching both the renderer type and the
     * DRM scheme, and returns that scheme's capability detector.
     */
    public DeviceCapabilityDetector getDeviceCapabilityDetector(
            @Nonnull final RendererSchemeType rendererSchemeType,
            @Nonnull final DrmScheme drmScheme) {
        return mRendererSchemeController.getRendererScheme(rendererSchemeType, drmScheme)
                .getCapabilityDetector();
    }

    /**
     * Path for callers without a ready configuration: it derives the session configuration from
     * the playback config, the heuristic config, the looked-up heuristics and the live config, and
     * forwards the user agent.
     */
    @Override
    public ContentSession newContentSession(@Nonnull final VideoSpecification videoSpec,
                                            @Nonnull final File secondaryFileCachePath,
                                            @Nonnull final ContentSessionType contentSessionType,
                                            @Nonnull final AudioVideoUrls audioVideoUrls,
                                            @Nonnull final DrmScheme drmScheme,
                                            @Nonnull final RendererSchemeType rendererSchemeType,
                                            @Nonnull final LifecycleProfiler parentLifecycleProfiler,
                                            @Nonnull final LiveWindowDuration liveWindowDuration,
                                            @Nonnull final String userAgent,
                                            @Nonnull final ContentManagementEventBus contentManagementEventBus,
                                            @Nonnull final PlaybackEventReporter playbackEventReporter,
                                            @Nonnull final ManifestCapturerInterface manifestCapturer,
                                            @Nonnull final CacheLevel cacheLevel,
                                            final boolean supportMsfRtw,
                                            @Nonnull final CacheMetricsReporter cacheMetricsReporter) {
        // The heuristics come from content type, the composite playback settings' playback
        // settings, the MSF ready-to-watch flag and the spec itself; the same object feeds the
        // configuration builder and the session.
        final Heuristics heuristics = mHeuristicsProvider.get(videoSpec.getContentType(),
                audioVideoUrls.getCompositePlaybackSettings().getPlaybackSettings(),
                supportMsfRtw, videoSpec);

            // Builds the configuration before delegating, so the configuration and the heuristics
            // passed to the private builder are always consistent with each other.
            return newContentSession(videoSpec, secondaryFileCachePath, contentSessionType, audioVideoUrls,
                    ContentSessionConfiguration
                            .newBuilder()
                            .setFromConfig(mPlaybackConfig, mHeuristicsConfig, heuristics, mLiveStreamingPlaybackConfig)
                            .build(),
                    drmScheme,
                    rendererSchemeType,
                    parentLifecycleProfiler,
                    heuristics,
                    liveWindowDuration,
                    userAgent,
                    contentManagementEventBus,
                    playbackEventReporter,
                    manifestCapturer,
                    cacheLevel,
                    cacheMetricsReporter);
    }

    @Nonnull
    @Override
    public ContentSession newSingleFileContentSession(@Nonnull final VideoSpecification videoSpec,
                                                      @Nonnull final File containerContainingFragments,
                                                      @Nonnull final ContentSessionType contentSessionType,
                                                      @Nonnull final AudioVideoUrls audioVideoUrls,
                                                      @Nonnull final DrmScheme drmScheme,
                                                      @Nonnull final RendererSchemeType schemeType,
                                                      @Nonnull final LifecycleProfiler parentLifecycleProfiler,
                                                      @Nonnull final ContentManagementEventBus contentManagementEventBus,
                                                      @Nonnull final PlaybackEventReporter playbackEventReporter,
                                                      @Nonnull final ManifestCapturerInterface manifestCapturer,
                                                      @Nonnull final CacheMetricsReporter cacheMetricsReporter) {
        // Every call throws UnsupportedOperationException, so this base class never creates
        // single-file sessions.
        throw new UnsupportedOperationException();
    }

    /**
     * Path for callers that already hold a ContentSessionConfiguration; it is used as given rather
     * than derived from the heuristics.
     */
    @Nonnull
    @Override
    public ContentSession newContentSession(@Nonnull final VideoSpecification videoSpec,
                                            @Nonnull final File secondaryFileCacheLocation,
                                            @Nonnull final ContentSessionType contentSessionType,
                                            @Nonnull final AudioVideoUrls audioVideoUrls,
                                            @Nonnull final ContentSessionConfiguration contentSessionConfiguration,
                                            @Nonnull final DrmScheme drmScheme,
                                            @Nonnull final RendererSchemeType schemeType,
                                            @Nonnull final LifecycleProfiler parentLifecycleProfiler,
                                            @Nonnull final LiveWindowDuration liveWindowDuration,
                                            @Nonnull final ContentManagementEventBus contentManagementEventBus,
                                            @Nonnull final PlaybackEventReporter playbackEventReporter,
                                            @Nonnull final ManifestCapturerInterface manifestCapturer,
                                            @Nonnull final CacheLevel cacheLevel,
                                            final boolean supportMsfRtw,
                                            @Nonnull final CacheMetricsReporter cacheMetricsReporter) {
        // Heuristics are still looked up here, because the session and the accessor factory need
        // them even though the configuration is supplied.
        final Heuristics heuristics = mHeuristicsProvider.get(videoSpec.getContentType(),
                audioVideoUrls.getCompositePlaybackSettings().getPlaybackSettings(),
                supportMsfRtw, videoSpec);

        // This overload has no user agent parameter, so null is passed and session.initialize
        // receives a null user agent.
        return newContentSession(videoSpec, secondaryFileCacheLocation, contentSessionType, audioVideoUrls,
                contentSessionConfiguration,
                drmScheme,
                schemeType,
                parentLifecycleProfiler,
                heuristics,
                liveWindowDuration,
                /*userAgent*/ null,
                contentManagementEventBus,
                playbackEventReporter,
                manifestCapturer,
                cacheLevel,
                cacheMetricsReporter);
    }

    /**
     * Common builder behind both public overloads; heuristics and user agent are the only nullable
     * inputs.
     */
    private ContentSession newContentSession(@Nonnull final VideoSpecification videoSpec,
                                             @Nonnull final File secondaryFileCacheLocation,
                                             @Nonnull final ContentSessionType contentSessionType,
                                             @Nonnull final AudioVideoUrls audioVideoUrls,
                                             @Nonnull final ContentSessionConfiguration contentSessionConfiguration,
                                             @Nonnull final DrmScheme drmScheme,
                                             @Nonnull final RendererSchemeType rendererSchemeType,
                                             @Nonnull final LifecycleProfiler parentLifecycleProfiler,
                                             @Nullable final Heuristics heuristics,
                                             @Nonnull final LiveWindowDuration liveWindowDuration,
                                             @Nullable final String userAgent,
                                             @Nonnull final ContentManagementEventBus contentManagementEventBus,
                                             @Nonnull final PlaybackEventReporter playbackEventReporter,
                                             @Nonnull final ManifestCapturerInterface manifestCapturer,
                                             @Nonnull final CacheLevel cacheLevel,
                                             @Nonnull final CacheMetricsReporter cacheMetricsReporter) {
        // Logs the spec, then wraps the chosen delegate store in a fresh WriterScopedContentStore;
        // that one wrapper is shared by the manifest acquirer, both PSSH acquirers, the accessor
        // factory and the session.
        PlayerDLog.logf("newContentSession called for:%s", videoSpec);
        // Wrap the delegate store in a writer-scoped store for this session
        final WriterScopedContentStore contentStore = new WriterScopedContentStore(getDelegateContentStore(videoSpec));

        // The detector depends on the renderer and DRM schemes of this request, so it is fetched
        // per session rather than cached in a field.
        final DeviceCapabilityDetector deviceCapabilityDetector = getDeviceCapabilityDetector(rendererSchemeType,
                drmScheme);
        final DeviceCapability capabilities = deviceCapabilityDetector.getDeviceCapability();
        // A null capability object aborts session creation with NullPointerException before any
        // acquirer or executor is created.
        Preconditions.checkNotNull(capabilities, "Loading native libraries timed out. Device capabilities object is null.");

        // Uses the factory's file-backed store, not the session's wrapped store, together with the
        // detector fetched above.
        final StreamSelector streamSelector = new StreamSelector(mFileBackedContentStore, mPlaybackConfig, deviceCapabilityDetector);
        // When no heuristics are available the accessor factory gets a null heuristics playback
        // config instead of failing here.
        final HeuristicsPlaybackConfig heuristicsPlaybackConfig = heuristics != null ? heuristics.getHeuristicsPlaybackConfig() : null;

        // The acquirer is chosen by the shared factory instance, with the live flag from the spec
        // as one of its inputs, and writes through the session's wrapped store.
        final ManifestAcquirerInterface manifestAcquirer = ManifestAcquirerFactory.INSTANCE.getManifestAcquirer(
                mDownloadService,
                contentManagementEventBus,
                mMediaProfiler,
                contentStore,
                mManifestParser,
                manifestCapturer,
                videoSpec.isLiveStream(),
                cacheMetricsReporter);

        // Two acquirers are built with identical arguments, one passed as primary and one as
        // secondary; each is a separate instance with its own state.
        final PsshFragmentAcquirer psshFragmentAcquirer =
                new PsshFragmentAcquirer(mDownloadService, contentManagementEventBus, mMediaProfiler,
                        contentStore, mMp4FragmentParser, drmScheme);
        final PsshFragmentAcquirer secondaryPsshFragmentAcquirer =
                new PsshFragmentAcquirer(mDownloadService, contentManagementEventBus, mMediaProfiler,
                        contentStore, mMp4FragmentParser, drmScheme);

        // Combines the fragment parser, the playback, media default and quality configs, the event
        // bus, the DRM scheme, the event reporter and the app context.
        final PlaybackSessionProtocolFactory playbackSessionProtocolFactory =
                new PlaybackSessionProtocolFactory(mMp4FragmentParser, mPlaybackConfig,
                        mMediaDefaultConfiguration, mDefaultQualityConfig, contentManagementEventBus, drmScheme,
                        playbackEventReporter, mSharedContext.getAppContext());

        // Receives the shared executor service from the context, the checked capabilities, the
        // session configuration and a new buffer pool of the initial capacity above.
        final ContentAccessorFactory contentAccessorFactory =
                new ContentAccessorFactory(contentManagementEventBus,
                        mDefaultQualityConfig,
                        mDownloadService,
                        mSharedContext.getExecutorService(),
                        mFileSystem,
                        mMp4FragmentParser,
                        contentStore,
                        mNetworkHistoryManager,
                        capabilities,
                        contentSessionConfiguration,
                        mHeuristicsConfig,
                        new SurgingBufferPool(BUFFER_POOL_INITIAL_CAPACITY),
                        heuristicsPlaybackConfig);

        // Clamping rules come only from the session configuration chosen by the calling overload.
        final QualityLevelClamperFactory qualityLevelClamperFactory = new QualityLevelClamperFactory(contentSessionConfiguration);

        PerformanceMonitor performanceMonitor;
        // The config decides by live flag: the legacy monitor uses the performance and device
        // capability configs plus the detected capabilities, otherwise a no-op monitor is used.
        if (mPlaybackConfig.shouldUseLegacyPerformanceMonitor(videoSpec.isLiveStream())) {
            performanceMonitor = new SmoothStreamingPerformanceMonitor(mSmoothStreamingPerfConfig,
                    mDeviceCapsConfig, capabilities);
        } else {
            performanceMonitor = new NoOpPerformanceMonitor();
        }

        // Each call to createManifestAcquirerExecutor, createLiveCacheExecutor and
        // createPsshFragmentAcquirerExecutor in this argument list builds a new executor, and
        // getAppUid runs a package lookup for every session; the store type is always FRAGMENTED
        // here.
        final SmoothStreamingContentSession session = new SmoothStreamingContentSession(
                mNetworkHistoryManager,
                contentManagementEventBus,
                contentAccessorFactory,
                manifestAcquirer,
                psshFragmentAcquirer,
                secondaryPsshFragmentAcquirer,
                playbackSessionProtocolFactory,
                mRtwFactory,
                streamSelector,
                mMediaProfiler,
                contentStore,
                qualityLevelClamperFactory,
                mLibraryLoader,
                mContentUrlSelectorFactory,
                new ContentUrlSwitchingPolicyFactory(),
                performanceMonitor,
                heuristics,
                mPlaybackConfig,
                mLiveStreamingPlaybackConfig,
                parentLifecycleProfiler,
                liveWindowDuration,
                createManifestAcquirerExecutor(),
                playbackEventReporter,
                manifestCapturer,
                getAppUid(),
                createLiveCacheExecutor(),
                DownloadStoreType.FRAGMENTED,
                cacheLevel,
                mHeuristicsConfigStore,
                createPsshFragmentAcquirerExecutor());

        // Initialization happens before the session is returned, so callers only ever receive a
        // session that has been given its spec, URLs, cache location, DRM scheme, user agent and
        // manifest parser.
        session.initialize(videoSpec, contentSessionType, audioVideoUrls, secondaryFileCacheLocation,
                drmScheme, userAgent, mManifestParser);

        // The factory keeps no reference to the session or to the executors created for it.
        return session;
    }
}
