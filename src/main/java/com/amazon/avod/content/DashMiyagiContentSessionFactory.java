/*
 * Builds a content session factory for DASH. It hands the base class the shared playback services
 * it receives from its caller, plus its own DASH fragment parser, manifest parser and heuristics
 * provider and the Miyagi heuristics config store. Beyond this choice of collaborators in the
 * constructor, the class adds no behavior of its own.
 */
package com.amazon.avod.content;

import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.storage.FileBackedContentStore;
import com.amazon.avod.content.smoothstream.storage.SmoothStreamingContentStore;
import com.amazon.avod.dash.DashHeuristicsProvider;
import com.amazon.avod.dash.config.miyagi.SharedPreferencesHeuristicsConfigStore;
import com.amazon.avod.media.downloadservice.DownloadService;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.framework.network.NetworkHistoryManager;
import com.amazon.avod.media.framework.platform.FileSystem;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.smoothstream.dash.CVBRSupportedFragmentParser;
import com.amazon.avod.smoothstream.dash.DashManifestParser;

/**
 * Content sessions of DASH titles when Miyagi (server-tuned heuristics settings) is on: the DASH parsers and
 * heuristics, with the heuristics settings read from the Miyagi config store.
 */
public class DashMiyagiContentSessionFactory extends ContentSessionFactoryBase {

    public DashMiyagiContentSessionFactory(final NetworkHistoryManager networkHistoryManager,
            final MediaSystemSharedContext sharedContext,
            final DownloadService downloadService,
            final FileSystem fileSystem,
            final MediaProfiler mediaProfiler,
            final SmoothStreamingContentStore smoothStreamingContentStore,
            final PlaybackNativeLibrariesLoader libraryLoader,
            final RendererSchemeController rendererSchemeController,
            final FileBackedContentStore fileBackedContentStore) {
        // Each factory creates new parser and heuristics objects that all share the given
        // libraryLoader, while the config store comes from
        // SharedPreferencesHeuristicsConfigStore.getInstance() rather than from the caller. The
        // arguments are positional, so they must keep the order of the base constructor.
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
    }
}
