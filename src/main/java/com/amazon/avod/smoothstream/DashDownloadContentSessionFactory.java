/*
 * Creates content sessions that play DASH content from a single file already on the device. The
 * constructor passes DASH-specific fragment and manifest parsers, a background-download heuristics
 * provider and a shared-preferences heuristics store to ContentSessionFactoryBase, and keeps the
 * SingleFileContentStore for later sessions. newSingleFileContentSession picks device capabilities
 * from the renderer and DRM schemes and builds a configuration from the factory's configs. It then
 * wraps the single-file store, builds manifest and PSSH acquirers over that wrapped store, and
 * constructs a BackgroundDownloadContentSession. The session is initialized with the file before
 * it is returned.
 */
package com.amazon.avod.smoothstream;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionConfiguration;
import com.amazon.avod.content.ContentSessionFactoryBase;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.SmoothStreamingContentSessionEventTranslator;
import com.amazon.avod.content.backgrounddownload.BackgroundDownloadContentSession;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.event.ContentManagementEventBus;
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
import com.amazon.avod.dash.DashBackgroundDownloadHeuristicsProvider;
import com.amazon.avod.dash.config.miyagi.SharedPreferencesHeuristicsConfigStore;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.internal.config.MediaQualityConfig;
import com.amazon.avod.media.playback.support.DeviceCapabilityDetector;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;
import com.amazon.avod.smoothstream.dash.CVBRSupportedFragmentParser;
import com.amazon.avod.smoothstream.dash.DashManifestParser;
import com.amazon.avod.util.PlayerDLog;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * dash content session factory for playing back downloaded content.
 */
public class DashDownloadContentSessionFactory extends ContentSessionFactoryBase {
    /**
     * One store shared by every session this factory creates. Each session wraps it in its own
     * WriterScopedContentStore instead of using it directly.
     */
    private final SingleFileContentStore mSingleFileContentStore;

    public DashDownloadContentSessionFactory(
            @Nonnull final NetworkHistoryManager networkHistoryManager,
            @Nonnull final MediaSystemSharedContext sharedContext,
            @Nonnull final DownloadService downloadService,
            @Nonnull final FileSystem fileSystem,
            @Nonnull final MediaProfiler mediaProfiler,
            @Nonnull final SmoothStreamingContentStore smoothSmoothStreamingContentStore,
            @Nonnull final PlaybackNativeLibrariesLoader libraryLoader,
            @Nonnull final RendererSchemeController rendererSchemeController,
            @Nonnull final FileBackedContentStore fileBackedContentStore,
            @Nonnull final SingleFileContentStore singleFileContentStore) {

        // The parsers and heuristics provider are built once per factory from the given library
        // loader and reused by every session it creates. The argument order is positional and
        // follows the base-class constructor.
        super(networkHistoryManager, sharedContext, downloadService, fileSystem, mediaProfiler, smoothSmoothStreamingContentStore,
                libraryLoader, rendererSchemeController,
                new CVBRSupportedFragmentParser(libraryLoader, SmoothStreamingPlaybackConfig.INSTANCE),
                new DashManifestParser(libraryLoader),
                new DashBackgroundDownloadHeuristicsProvider(libraryLoader),
                fileBackedContentStore, SharedPreferencesHeuristicsConfigStore.getInstance());

        mSingleFileContentStore = singleFileContentStore;
    }

    /** {@inheritDoc} */
    @Nonnull
    @Override
    public ContentSession newSingleFileContentSession(
            @Nonnull  final VideoSpecification spec,
            @Nonnull  final File file,
            @Nonnull  final ContentSessionType contentSessionType,
            @Nonnull  final AudioVideoUrls contentUrls,
            @Nonnull  final DrmScheme drmScheme,
            @Nonnull  final RendererSchemeType rendererSchemeType,
            @Nullable final LifecycleProfiler lifecycleProfiler,
            @Nonnull  final ContentManagementEventBus eventBus,
            @Nonnull  final PlaybackEventReporter playbackEventReporter,
            @Nonnull  final ManifestCapturerInterface manifestCapturer,
            @Nonnull  final CacheMetricsReporter cacheMetricsReporter) {
        // The detector depends on both the renderer scheme and the DRM scheme, and it is passed
        // only to the StreamSelector below.
        final DeviceCapabilityDetector deviceCapabilityDetector = getDeviceCapabilityDetector(
                rendererSchemeType, drmScheme);

        // The configuration is rebuilt on every call from the factory's current playback,
        // heuristics and live-streaming configs, with null for the third argument. Each session
        // therefore gets the values that were current when it was created.
        final ContentSessionConfiguration contentSessionConfig = ContentSessionConfiguration.newBuilder()
                .setFromConfig(mPlaybackConfig, mHeuristicsConfig, null, mLiveStreamingPlaybackConfig)
                .build();

        PlayerDLog.logf("newContentSession called for:%s", spec);

        // Stream selection reads from the file-backed store held by the base class, not from the
        // single-file store that the session's data is written to.
        final StreamSelector streamSelector = new StreamSelector(mFileBackedContentStore, mPlaybackConfig, deviceCapabilityDetector);
        // A new wrapper stack is made per session around the shared single-file store. The same
        // wrapped object is passed to both acquirers and to the session, so all three work on one
        // store view.
        final WriterScopedContentStore contentStore =
                new WriterScopedContentStore(new LegacyDownloadCompatibleContentStore(mSingleFileContentStore));
        // The live-stream flag is taken from the spec. The acquirer also receives the manifest
        // capturer and the cache metrics reporter passed in by the caller.
        final ManifestAcquirerInterface manifestAcquirer = ManifestAcquirerFactory.INSTANCE
                .getManifestAcquirer(mDownloadService, eventBus, mMediaProfiler, contentStore, mManifestParser, manifestCapturer,
                        spec.isLiveStream(), cacheMetricsReporter);
        // Uses the same event bus, profiler and wrapped store as the manifest acquirer, plus the
        // DRM scheme the caller supplied.
        final PsshFragmentAcquirer chunkInfoAcquirer =
                new PsshFragmentAcquirer(mDownloadService, eventBus, mMediaProfiler, contentStore, mMp4FragmentParser, drmScheme);

        final QualityLevelClamperFactory qualityLevelClamperFactory = new QualityLevelClamperFactory(contentSessionConfig);

        // The URL switching policy factory and the event translator are new for each session, and
        // the event translator is bound to this session's event bus. The remaining arguments come
        // from base-class fields or caller parameters.
        final BackgroundDownloadContentSession result = new BackgroundDownloadContentSession(
                mNetworkHistoryManager,
                eventBus,
                manifestAcquirer,
                chunkInfoAcquirer,
                streamSelector,
                contentStore,
                qualityLevelClamperFactory,
                mLibraryLoader,
                mContentUrlSelectorFactory,
                new ContentUrlSwitchingPolicyFactory(),
                mPlaybackConfig,
                lifecycleProfiler,
                mDownloadService,
                MediaQualityConfig.INSTANCE,
                new SmoothStreamingContentSessionEventTranslator(eventBus),
                getAppUid(),
                playbackEventReporter,
                manifestCapturer,
                mHeuristicsConfigStore);

        // The session receives the spec, URLs, file, DRM scheme and manifest parser only here, not
        // in its constructor. It is returned only after initialize() completes, so callers never
        // get an uninitialized session. If initialize throws, no session is returned.
        result.initialize(spec, contentUrls, file, drmScheme, mManifestParser);
        return result;
    }
}
