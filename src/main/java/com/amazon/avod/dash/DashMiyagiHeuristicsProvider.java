/*
 * Chooses and builds the bitrate heuristics for a DASH playback session from a configuration that
 * may be merged with per-request QoE headers. Each get call first writes playback settings
 * (content type, target quality score, live delay) into the shared DeviceResources singleton. It
 * then resolves an algorithm name from the playback config, optionally forcing the multiplayer
 * algorithm for quick clips. Finally it returns the Java short-buffer, MPC or multiplayer
 * implementation, or the native JNI heuristics when none of those is chosen.
 */
package com.amazon.avod.dash;

import com.amazon.avod.content.HeuristicsProvider;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicAlgorithm;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsConfigStore;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.mpc.MpcHeuristics;
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.HeuristicsOrchestrator;
import com.amazon.avod.content.dash.quality.heuristic.orchestrator.HeuristicsOrchestratorImpl;
import com.amazon.avod.content.dash.quality.heuristic.rover.CentralHeuristicsOrchestrator;
import com.amazon.avod.content.dash.quality.heuristic.rover.DefaultCentralHeuristicsOrchestrator;
import com.amazon.avod.content.dash.quality.heuristic.rover.MultiplayerHeuristics;
import com.amazon.avod.content.dash.quality.heuristic.shortbuffer.ShortBufferHeuristics;
import com.amazon.avod.dash.config.miyagi.SharedPreferencesHeuristicsConfigStore;
import com.amazon.avod.media.framework.libraries.PlaybackNativeLibrariesLoader;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.throughput.BandwidthStats;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Class responsible for returning Heuristic instances for Dash
 */
public class DashMiyagiHeuristicsProvider implements HeuristicsProvider {
    private final PlaybackNativeLibrariesLoader mPlaybackNativeLibrariesLoader;
    /**
     * Singletons fetched once at construction and reused by every get; DeviceResources is written
     * on each call, so it holds the values of the most recent call.
     */
    private final HeuristicsConfigStore mHeuristicsConfigStore;
    private final DeviceResources mDeviceResources;
    private final HeuristicsOrchestrator mHeuristicsOrchestrator;
    private final CentralHeuristicsOrchestrator mCentralHeuristicsOrchestrator;

    public DashMiyagiHeuristicsProvider(@Nonnull final PlaybackNativeLibrariesLoader playbackNativeLibrariesLoader) {
        Preconditions.checkNotNull(playbackNativeLibrariesLoader, "playbackNativeLibrariesLoader");
        mPlaybackNativeLibrariesLoader = playbackNativeLibrariesLoader;
        mHeuristicsConfigStore = SharedPreferencesHeuristicsConfigStore.getInstance();
        mDeviceResources = DeviceResources.getInstance();
        mHeuristicsOrchestrator = HeuristicsOrchestratorImpl.Companion.getInstance();
        mCentralHeuristicsOrchestrator = DefaultCentralHeuristicsOrchestrator.INSTANCE;
    }

    @Nonnull
    @Override
    public Heuristics get(@Nonnull ContentType contentType,
                          @Nullable Map<String, String> qoeHeaders,
                          boolean storeDownloadedContent,
                          @Nullable VideoSpecification videoSpecification) {
        mDeviceResources.setContentType(contentType);

        final HeuristicsConfig heuristicsConfig;
        // Any non-null header map, even an empty one, takes the merged-config path; only null uses
        // the stored default as is.
        if (qoeHeaders != null) {
            heuristicsConfig = mHeuristicsConfigStore.createMergedHeuristicsConfig(qoeHeaders);
        } else {
            heuristicsConfig = mHeuristicsConfigStore.getDefaultHeuristicsConfig();
        }

        final HeuristicsPlaybackConfig heuristicsPlaybackConfig = heuristicsConfig.getHeuristicsPlaybackConfig();

        // With no playback config, the fallbacks are a quality score of 100.0, zero seconds behind
        // the live head and a null algorithm name, which is passed to the lookups below unchanged.
        mDeviceResources.setDesiredQualityScore(heuristicsPlaybackConfig != null
                ? heuristicsPlaybackConfig.getTargetPerceptualQualityScore() : 100.0);
        int delayBehindLiveHeadInSeconds = (heuristicsPlaybackConfig != null)
                ? heuristicsPlaybackConfig.getDelayBehindLiveHeadSeconds() : 0;
        mDeviceResources.setDelayBehindLiveHeadInSeconds(delayBehindLiveHeadInSeconds);

        // The playback config can hold different algorithm names for live and non-live content,
        // chosen here by ContentType.isLive.
        @Nullable String heuristicAlgorithm = (heuristicsPlaybackConfig != null)
            ? heuristicsPlaybackConfig.getHeuristicAlgorithm(ContentType.isLive(contentType)) : null;

        // The video specification must request a quick clip and must not be an autoplay; a
        // quick-clip autoplay request yields false, which leaves the configured algorithm in
        // place.
        final boolean isQuickClip = videoSpecification != null &&
                videoSpecification.isQuickClipRequest() &&
                !videoSpecification.isAutoPlayRequest();

        // Both orchestrator V2 flags must be true; either one being false disables the quick-clip
        // override.
        final boolean isMultiplayerEnabled = heuristicsConfig.getHeuristicsOrchestratorConfig().getShouldEnableHeuristicsOrchestratorV2() &&
                heuristicsConfig.getHeuristicsOrchestratorConfig().getShouldUseOrchestratorV2();

        // Example: for a quick-clip request whose config names MPC, with both flags on, the
        // selection below works from MULTIPLAYER's name instead of the configured one.
        if (isQuickClip && isMultiplayerEnabled) {
            //if quick clip, override heuristics to multiplayer
            heuristicAlgorithm = HeuristicAlgorithm.MULTIPLAYER.name();
        }

        // The short-buffer and MPC branches also require BandwidthStats support; without it, a
        // config naming either one falls through to the native JNI heuristics. The lookup is
        // repeated in each branch with the same inputs.
        if (BandwidthStats.isSupported() && HeuristicAlgorithm.Companion.lookupHeuristicAlgorithm(heuristicAlgorithm, ContentType.isLive(contentType)) == HeuristicAlgorithm.LEGACY_SBH) {
            PlayerDLog.logf("HeuristicAlgorithm - selecting Java SBH");
            mDeviceResources.setHeuristicAlgorithm(HeuristicAlgorithm.LEGACY_SBH);
            // Only this branch copies the short-buffer timeout and download-progress review
            // strategies into DeviceResources.
            mDeviceResources.setTimeoutStrategy(heuristicsConfig.getShortBufferHeuristicsConfig().getTimeoutCalculationStrategy());
            mDeviceResources.setReviewProgressStrategy(heuristicsConfig.getShortBufferHeuristicsConfig().getReviewDownloadProgressStrategy());
            return new ShortBufferHeuristics(heuristicsConfig.getDownloadConfig(),
                    heuristicsConfig.getHeuristicsPlaybackConfig(),
                    heuristicsConfig.getQoeConfig(),
                    heuristicsConfig.getHeuristicsSettingsId(),
                    heuristicsConfig.getHeuristicsProfileId());
        } else if (BandwidthStats.isSupported() && HeuristicAlgorithm.Companion.lookupHeuristicAlgorithm(heuristicAlgorithm, ContentType.isLive(contentType)) == HeuristicAlgorithm.MPC) {
            // MPC additionally receives the shared orchestrator, the orchestrator config, the
            // download flag and the treatment name.
            mDeviceResources.setHeuristicAlgorithm(HeuristicAlgorithm.MPC);
            return new MpcHeuristics(heuristicsConfig.getDownloadConfig(),
                    heuristicsConfig.getHeuristicsPlaybackConfig(),
                    heuristicsConfig.getQoeConfig(),
                    heuristicsConfig.getHeuristicsSettingsId(),
                    heuristicsConfig.getHeuristicsProfileId(),
                    heuristicsConfig.getMpcConfig(),
                    heuristicsConfig.getHeuristicsOrchestratorConfig(),
                    mHeuristicsOrchestrator,
                    storeDownloadedContent,
                    heuristicsConfig.getHeuristicsTreatmentName());
        } else if (HeuristicAlgorithm.Companion.lookupHeuristicAlgorithm(heuristicAlgorithm, ContentType.isLive(contentType)) == HeuristicAlgorithm.MULTIPLAYER) {
            // Unlike the two branches above, this one does not depend on BandwidthStats support;
            // it takes the whole config plus the central orchestrator.
            mDeviceResources.setHeuristicAlgorithm(HeuristicAlgorithm.MULTIPLAYER);
            return new MultiplayerHeuristics(heuristicsConfig, mCentralHeuristicsOrchestrator);
        } else {
            // This fallback sets no algorithm on DeviceResources, so that field keeps whatever an
            // earlier call wrote.
            return new DashHeuristicsJni(mPlaybackNativeLibrariesLoader, heuristicsConfig);
        }
    }
}
