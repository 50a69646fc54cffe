/*
 * Builds heuristics for background downloads. Each request assembles a HeuristicsConfig from
 * shared configuration singletons, using the background-download variant of the download config,
 * and wraps it with the native libraries loader in a new DashHeuristicsJni. The overload that
 * takes a video specification forwards to the three-argument form, so both paths give the same
 * setup.
 */
package com.amazon.avod.dash;

import com.amazon.avod.content.HeuristicsProvider;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfig;
import com.amazon.avod.content.dash.quality.heuristic.mpc.MpcHeuristicsConfig;
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.HeuristicsOrchestratorConfig;
import com.amazon.avod.content.dash.quality.heuristic.shortbuffer.G2S2NativeShortBufferHeuristicsConfig;
import com.amazon.avod.content.urlvending.QoeConfig;
import com.amazon.avod.dash.config.bola.BolaConfig;
import com.amazon.avod.dash.config.downloadtogo.BackgroundDownloadConfig;
import com.amazon.avod.dash.config.g2s2.G2S2CVBRSupportConfig;
import com.amazon.avod.dash.config.g2s2.G2S2GraphConfigLive;
import com.amazon.avod.dash.config.g2s2.G2S2ThroughputBitrateSelectorConfig;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Creates instances of {@link DashHeuristicsJni} when the client requests a background download period and sets
 * the right configuration on it
 */
public class DashBackgroundDownloadHeuristicsProvider implements HeuristicsProvider {

    /**
     * Loader handed to every DashHeuristicsJni this provider creates.
     */
    private final PlaybackNativeLibrariesLoader mPlaybackNativeLibrariesLoader;

    public DashBackgroundDownloadHeuristicsProvider(final PlaybackNativeLibrariesLoader playbackNativeLibrariesLoader) {
        // Fails fast with a NullPointerException naming the argument when the loader is null,
        // instead of failing later when heuristics are created.
        mPlaybackNativeLibrariesLoader = Preconditions.checkNotNull(
                playbackNativeLibrariesLoader, "playbackNativeLibrariesLoader");
    }

    /**
     * Returns a new instance on every call. The contentType, manifestErrata and lowLatency
     * arguments are never read, so the result is configured the same way whatever they hold.
     */
    public Heuristics get(@Nonnull final ContentType contentType,
                          final Map<String, String> manifestErrata,
                          boolean lowLatency) {

        // The fifth constructor argument is null, and the last three strings are fixed identifiers
        // passed through as they stand.
        final HeuristicsConfig heuristicsConfig = new HeuristicsConfig(
                G2S2GraphConfigLive.getInstance(),
                BackgroundDownloadConfig.getInstanceForBackgroundDownload(),
                G2S2CVBRSupportConfig.getInstance(),
                G2S2ThroughputBitrateSelectorConfig.getInstance(),
                null,
                G2S2NativeShortBufferHeuristicsConfig.getInstance(),
                QoeConfig.INSTANCE,
                BolaConfig.INSTANCE,
                MpcHeuristicsConfig.INSTANCE,
                HeuristicsOrchestratorConfig.INSTANCE,
                "HeuristicsSettingsIdG2S2",
                "HeuristicsProfileNotFound",
                "HeuristicsTreatmentNotFound");

        return new DashHeuristicsJni(mPlaybackNativeLibrariesLoader, heuristicsConfig);
    }

    @Override
    public Heuristics get(@Nonnull final ContentType contentType,
            final Map<String, String> manifestErrata,
            boolean lowLatency,
            final VideoSpecification videoSpecification) {
        // Drops videoSpecification and delegates, so callers get the same configuration as the
        // three-argument overload.
        return get(contentType, manifestErrata, lowLatency);
    }
}
