/*
 * Builds a fully wired single-file content session for DASH playback by reusing the smooth
 * streaming session classes with DASH-specific parsers and heuristics. The constructor hands those
 * parsers to ContentSessionFactoryBase and keeps a single-file store. newSingleFileContentSession
 * then checks device capability, derives heuristics and a session configuration, and wraps the
 * store once. It passes that one wrapper to every acquirer, to the accessor factory and to the
 * session itself. The session is initialized before it is returned, so callers receive it ready to
 * use.
 */
package com.amazon.avod.smoothstream;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionConfiguration;
import com.amazon.avod.content.ContentSessionFactoryBase;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.SmoothStreamingContentSession;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.downloading.ContentAccessorFactory;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.performance.NoOpPerformanceMonitor;
import com.amazon.avod.content.performance.PerformanceMonitor;
import com.amazon.avod.content.performance.SmoothStreamingPerformanceMonitor;
import com.amazon.avod.content.smoothstream.PlaybackSessionProtocolFactory;
import com.amazon.avod.content.smoothstream.StreamSelector;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestAcquirerFactory;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestAcquirerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.smoothstream.manifest.acquisition.PsshFragmentAcquirer;
import com.amazon.avod.content.smoothstream.quality.QualityLevelClamperFactory;
import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.LegacyDownloadCompatibleContentStore;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.content.smoothstream.storage.WriterScopedContentStore;
import com.amazon.avod.content.smoothstream.storage.singlefile.SingleFileContentStore;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrlSwitchingPolicyFactory;
import com.amazon.avod.dash.DashHeuristicsProvider;
import com.amazon.avod.dash.config.miyagi.SharedPreferencesHeuristicsConfigStore;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.framework.resources.SurgingBufferPool;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.DeviceCapabilityDetector;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.smoothstream.dash.CVBRSupportedFragmentParser;
import com.amazon.avod.smoothstream.dash.DashManifestParser;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.content.CacheLevel;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.Collections;

/**
 * Factory class for generating {@link ContentSession} and resources required for streaming.
 * This is an extension of smoothstreaming version of factory. As the infra for dash and smooth stream
 * is almost same except for a few classes mentioning subtle differences here will in turn help us
 * reuse existing components
 */
public class DashContentSessionFactory extends ContentSessionFactoryBase {

    /**
     * Backing store for single-file sessions. It is held here because the base constructor does
     * not take it, and it gets a new wrapper for each session created.
     */
    private final SingleFileContentStore mSingleFileContentStore;

    /**
     * Constructs the factory using the appropriate shared instances as obtained from the
     * {@link MediaSystemSharedContext}.
     * @param networkHistoryManager manager instance for the current network history
     * @param sharedContext The shared context used to initialize needed properties.
     * @param downloadService download service
     * @param fileSystem file system component
     * @param mediaProfiler profiler that be used to log metrics
     * @param smoothStreamingContentStore smooth store content
     * @param libraryLoader class that loads C libraries
     * @param rendererSchemeController renderer scheme controller
     * @param fileBackedContentStore file backed content store
     * @param singleFileContentStore store used by single file content sessions
     */
    public DashContentSessionFactory(
            final NetworkHistoryManager networkHistoryManager,
            final MediaSystemSharedContext sharedContext,
            final DownloadService downloadService,
            final FileSystem fileSystem,
            final MediaProfiler mediaProfiler,
            final SmoothStreamingContentStore smoothStreamingContentStore,
            final PlaybackNativeLibrariesLoader libraryLoader,
            final RendererSchemeController rendererSchemeController,
            final FileBackedContentStore fileBackedContentStore,
            final SingleFileContentStore singleFileContentStore) {
        // Passes the DASH-specific fragment parser, manifest parser and heuristics provider, all
        // built on the same native library loader, together with the shared heuristics config
        // store singleton.
        super(networkHistoryManager,
                sharedContext,
                downloadService,
                fileSystem,
                mediaProfiler,
                smoothStreamingContentStore,
                libraryLoader,
                rendererSchemeController,
                new CVBRSupportedFragmentParser(libraryLoader, SmoothStreamingPlaybackConfig.INSTANCE),
                new DashManifestParser(libraryLoader),
                new DashHeuristicsProvider(libraryLoader),
                fileBackedContentStore,
                SharedPreferencesHeuristicsConfigStore.getInstance());
        mSingleFileContentStore = singleFileContentStore;
    }

    /**
     * Each call builds a new object graph. Only the stores, parsers, configs and shared context
     * held by the factory are reused across sessions.
     */
    @Override
    public ContentSession newSingleFileContentSession(final VideoSpecification videoSpecification,
                                                      final File destinationLocation,
                                                      final ContentSessionType contentSessionType,
                                                      final AudioVideoUrls audioVideoUrls,
                                                      final DrmScheme drmScheme,
                                                      final RendererSchemeType rendererSchemeType,
                                                      final LifecycleProfiler profiler,
                                                      final ContentManagementEventBus contentManagementEventBus,
                                                      final PlaybackEventReporter playbackEventReporter,
                                                      final ManifestCapturerInterface manifestCapturer,
                                                      final CacheMetricsReporter cacheMetricsReporter) {
        // Load native libraries
        final DeviceCapabilityDetector deviceCapabilityDetector =
                getDeviceCapabilityDetector(rendererSchemeType, drmScheme);
        // A null capability makes checkNotNull throw NullPointerException. Creation then stops
        // before any store wrapper, acquirer or executor is made for this session.
        final DeviceCapability deviceCapability = deviceCapabilityDetector.getDeviceCapability();
        Preconditions.checkNotNull(deviceCapability, "Loading native libraries timed out. "
                + "Device capabilities object is null.");

        PlayerDLog.logf("newContentSession called for:%s", videoSpecification);

        // Stream selection uses the file-backed store inherited from the base class, not the
        // single-file store that the session writes through below.
        final StreamSelector streamSelector =
                new StreamSelector(mFileBackedContentStore, mPlaybackConfig, deviceCapabilityDetector);
        // Heuristics are looked up by content type with an empty map and a false flag. The result
        // may be null; in that case the derived playback config is null too and goes on as null to
        // ContentAccessorFactory.
        Heuristics heuristics = mHeuristicsProvider.get(videoSpecification.getContentType(), Collections.EMPTY_MAP, false, videoSpecification);
        HeuristicsPlaybackConfig heuristicsPlaybackConfig = heuristics != null ? heuristics.getHeuristicsPlaybackConfig() : null;


        // Merges the playback, heuristics and live streaming configs with the heuristics just
        // obtained. The same built instance feeds both the accessor factory and the quality
        // clamper factory.
        final ContentSessionConfiguration contentSessionConfiguration = ContentSessionConfiguration.newBuilder().setFromConfig(
                mPlaybackConfig, mHeuristicsConfig,  heuristics, mLiveStreamingPlaybackConfig).build();

        // One writer-scoped store wraps a legacy-download-compatible view of the single-file
        // store. This single instance is shared by the manifest acquirer, both PSSH acquirers, the
        // accessor factory and the session, so all of them work against the same storage.
        final WriterScopedContentStore writerScopedContentStore =
                new WriterScopedContentStore(new LegacyDownloadCompatibleContentStore(mSingleFileContentStore));


        // The live-stream flag from the video specification is passed to the acquirer factory. The
        // manifest capturer and the cache metrics reporter are passed straight through.
        final ManifestAcquirerInterface manifestAcquirer = ManifestAcquirerFactory.INSTANCE.getManifestAcquirer(mDownloadService,
                contentManagementEventBus,
                mMediaProfiler,
                writerScopedContentStore,
                mManifestParser,
                manifestCapturer,
                videoSpecification.isLiveStream(),
                cacheMetricsReporter);

        final PsshFragmentAcquirer psshFragmentAcquirer =
                new PsshFragmentAcquirer(mDownloadService,
                        contentManagementEventBus,
                        mMediaProfiler,
                        writerScopedContentStore,
                        mMp4FragmentParser,
                        drmScheme);

        // Built with arguments identical to the acquirer above, as a separate instance. The
        // session therefore receives two independent acquirers for its two acquirer parameters
        // instead of one shared object.
        final PsshFragmentAcquirer psshFragmentAcquirerForSidx =
                new PsshFragmentAcquirer(mDownloadService,
                        contentManagementEventBus,
                        mMediaProfiler,
                        writerScopedContentStore,
                        mMp4FragmentParser,
                        drmScheme);

        // Gets the app context from the shared context, plus the same DRM scheme and event bus
        // that the acquirers use, so the session's components share one DRM scheme and one event
        // bus.
        final PlaybackSessionProtocolFactory playbackSessionProtocolFactory = new PlaybackSessionProtocolFactory(
                mMp4FragmentParser, mPlaybackConfig, mMediaDefaultConfiguration, mDefaultQualityConfig, contentManagementEventBus, drmScheme,
                playbackEventReporter, mSharedContext.getAppContext());

        // A new SurgingBufferPool is created on every call, so buffer pools are not shared between
        // sessions. Network history and the executor service come from the factory and the shared
        // context.
        final ContentAccessorFactory contentAccessorFactory = new ContentAccessorFactory(
                contentManagementEventBus,
                mDefaultQualityConfig,
                mDownloadService,
                mSharedContext.getExecutorService(),
                mFileSystem,
                mMp4FragmentParser,
                writerScopedContentStore,
                mNetworkHistoryManager,
                deviceCapability,
                contentSessionConfiguration,
                mHeuristicsConfig,
                new SurgingBufferPool(2),
                heuristicsPlaybackConfig
        );

        final QualityLevelClamperFactory qualityLevelClamperFactory = new QualityLevelClamperFactory(contentSessionConfiguration);

        final PerformanceMonitor performanceMonitor;
        // The legacy smooth streaming monitor is chosen only when the playback config asks for it
        // for this stream's live or non-live flag. Otherwise a no-op monitor still supplies a
        // non-null monitor to the session.
        if (mPlaybackConfig.shouldUseLegacyPerformanceMonitor(videoSpecification.isLiveStream())) {
            performanceMonitor = new SmoothStreamingPerformanceMonitor(mSmoothStreamingPerfConfig, mDeviceCapsConfig, deviceCapability);
        } else {
            performanceMonitor = new NoOpPerformanceMonitor();
        }

        // Arguments are positional. The storage type is fixed to SINGLE_FILE and the cache level
        // to MAX. The three executors come from base-class helpers called once per session
        // creation.
        final SmoothStreamingContentSession smoothStreamingContentSession = new SmoothStreamingContentSession(
                mNetworkHistoryManager,
                contentManagementEventBus,
                contentAccessorFactory,
                manifestAcquirer,
                psshFragmentAcquirer,
                psshFragmentAcquirerForSidx,
                playbackSessionProtocolFactory,
                mRtwFactory,
                streamSelector,
                mMediaProfiler,
                writerScopedContentStore,
                qualityLevelClamperFactory,
                mLibraryLoader,
                mContentUrlSelectorFactory,
                new ContentUrlSwitchingPolicyFactory(),
                performanceMonitor,
                heuristics,
                mPlaybackConfig,
                mLiveStreamingPlaybackConfig,
                profiler,
                null,
                createManifestAcquirerExecutor(),
                playbackEventReporter,
                manifestCapturer,
                getAppUid(),
                createLiveCacheExecutor(),
                DownloadStoreType.SINGLE_FILE,
                CacheLevel.MAX,
                mHeuristicsConfigStore,
                createPsshFragmentAcquirerExecutor()
        );
        // Initialization here uses PROGRESSIVE_PLAYBACK as the session type, along with the
        // destination file, URLs, DRM scheme and the factory's manifest parser. The session is
        // returned only after this call completes.
        smoothStreamingContentSession.initialize(videoSpecification, ContentSessionType.PROGRESSIVE_PLAYBACK, audioVideoUrls, destinationLocation, drmScheme, null, mManifestParser);
        return smoothStreamingContentSession;
    }

}
