/*
 * Builds heuristics for DASH playback by assembling one HeuristicsConfig from process-wide
 * configuration singletons and wrapping it, with the native-library loader, in a DashHeuristicsJni
 * object. Both get overloads follow the same path: the four-argument interface method drops the
 * video specification and delegates to the three-argument one, which creates a fresh config and
 * heuristics object on every call.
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
import com.amazon.avod.dash.config.miyagi.SharedPreferencesHeuristicsConfigStore;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Class responsible for returning Heuristic instances for Dash, backed by a C++ implementation (wrapped in Java using JNI)
 */
public class DashHeuristicsProvider implements HeuristicsProvider {

    /**
     * Loader handed to each DashHeuristicsJni created here; it is set once and cannot be null
     * after construction.
     */
    private final PlaybackNativeLibrariesLoader mPlaybackNativeLibrariesLoader;

    public DashHeuristicsProvider(@Nonnull final PlaybackNativeLibrariesLoader playbackNativeLibrariesLoader) {
        // Fails fast with a NullPointerException naming the argument, so get never passes a null
        // loader on.
        Preconditions.checkNotNull(playbackNativeLibrariesLoader, "playbackNativeLibrariesLoader");
        mPlaybackNativeLibrariesLoader = playbackNativeLibrariesLoader;
    }

    @Override
    @Nonnull
    public Heuristics get(@Nonnull ContentType contentType,
                          @Nullable Map<String, String> qoeHeaders,
                          boolean storeDownloadedContent,
                          @Nullable VideoSpecification videoSpecification) {
        // The video specification is ignored, so every request gets the same kind of heuristics
        // whatever its quick-clip or autoplay flags.
        return get(contentType, qoeHeaders, storeDownloadedContent);
    }

    @Nonnull
    public Heuristics get(@Nonnull ContentType contentType,
                          @Nullable Map<String, String> qoeHeaders,
                          boolean storeDownloadedContent) {
        // The config is rebuilt on every call from shared singletons; the content type, QoE
        // headers and download flag play no part in it. The playback settings come from the
        // shared-preferences store's default config, and the last three arguments are fixed string
        // labels.
        final HeuristicsConfig heuristicsConfig = new HeuristicsConfig(
                G2S2GraphConfigLive.getInstance(),
                BackgroundDownloadConfig.getInstanceForBackgroundDownload(),
                G2S2CVBRSupportConfig.getInstance(),
                G2S2ThroughputBitrateSelectorConfig.getInstance(),
                SharedPreferencesHeuristicsConfigStore.getInstance().getDefaultHeuristicsConfig().getHeuristicsPlaybackConfig(),
                G2S2NativeShortBufferHeuristicsConfig.getInstance(),
                QoeConfig.INSTANCE,
                BolaConfig.INSTANCE,
                MpcHeuristicsConfig.INSTANCE,
                HeuristicsOrchestratorConfig.INSTANCE,
                "HeuristicsSettingsIdG2S2",
                "HeuristicsProfileNotFound",
                "HeuristicsTreatmentNotFound");
        // Always a native-backed instance; no algorithm selection happens in this provider.
        return new DashHeuristicsJni(mPlaybackNativeLibrariesLoader, heuristicsConfig);
    }
}
