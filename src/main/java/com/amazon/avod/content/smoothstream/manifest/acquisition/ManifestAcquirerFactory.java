/*
 * Reads the replay flag from its config on every getManifestAcquirer call, so a change to that
 * setting applies to acquirers created afterwards. It returns a new acquirer each time. Only the
 * parser reaches the replay acquirer; the download service, event bus, profiler, store, capturer,
 * live flag and metrics reporter are used only by the downloading acquirer.
 */
package com.amazon.avod.content.smoothstream.manifest.acquisition;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.manifest.ManifestParser;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.qos.metadata.CacheMetricsReporter;

import javax.annotation.Nonnull;

/**
 * Chooses a content session's manifest acquirer: the one that replays manifests captured on disk when
 * manifest replay is on (a debugging aid), else the one that downloads them.
 */
public class ManifestAcquirerFactory {
    /**
     * Shared instance bound to the process-wide capture config.
     */
    public static final ManifestAcquirerFactory INSTANCE = new ManifestAcquirerFactory(ManifestCapturerConfig.INSTANCE);

    private final ManifestCapturerConfig mManifestCapturerConfig;

    /**
     * Package-private, so code outside this package uses INSTANCE.
     */
    ManifestAcquirerFactory(@Nonnull final ManifestCapturerConfig manifestCapturerConfig) {
        mManifestCapturerConfig = manifestCapturerConfig;
    }

    @Nonnull
    public ManifestAcquirerInterface getManifestAcquirer(@Nonnull final DownloadService downloadService,
            @Nonnull final ContentManagementEventBus contentEventBus,
            @Nonnull final MediaProfiler profiler,
            @Nonnull final SmoothStreamingContentStore contentStore,
            @Nonnull final ManifestParser parser,
            @Nonnull final ManifestCapturerInterface manifestCapturer,
            final boolean isLiveStream,
            @Nonnull final CacheMetricsReporter cacheMetricsReporter) {
        // Replay wins whenever the flag is set, whatever isLiveStream says.
        if (mManifestCapturerConfig.getManifestReplayEnabled()) {
            return new PostManifestAcquirer(parser);
        }
        return new ManifestAcquirer(downloadService, contentEventBus, profiler, contentStore, parser, manifestCapturer,
                isLiveStream, cacheMetricsReporter);
    }
}
