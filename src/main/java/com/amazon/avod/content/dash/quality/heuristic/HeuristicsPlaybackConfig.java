package com.amazon.avod.content.dash.quality.heuristic;

import com.amazon.avod.content.classification.ClassifierType;
import com.amazon.avod.content.config.QualityScoreCappingStrategy;

import java.util.Map;

/** Interface to configure playback related properties in the heuristics component. */
public interface HeuristicsPlaybackConfig {
    /** The size of the window used to average several previous download network bandwidth measurements. */
    int getWindowSize();

    /** The minimum duration of the past playback (backward buffer) to retain for the stream. */
    int getBackwardBufferLengthSeconds();

    /** The minimum duration of media (forward buffer) to download ahead of the current playhead. */
    int getForwardBufferLengthSeconds();

    /** The amount of content to buffer before playback begins. */
    int getBufferFullnessForPlaybackStartSeconds();

    /** The amount of content to buffer before playback resumes after an underrun. */
    int getBufferFullnessForPlaybackResumeSeconds();

    /** The maximum default bitrate for video streams. */
    int getMaxBitrateKbps();

    /** The minimum default bitrate for video streams. */
    int getMinBitrateKbps();

    /** The classifier type for this {@link com.amazon.avod.media.framework.player.PlayerSession}**/
    ClassifierType getClassifierType();

    /** Fetches whatever heuristic algorithm is specified by the treatment/payload */
    String getHeuristicAlgorithm(final boolean isLive);

    /** The buffer length in seconds used for the downloader's buffer cache when downloading ahead */
    int getBufferLengthForWhisperCacheSeconds();

    /** Determines whether bidirectional audio video synchronization is enabled for audio subtitle muxed streams. */
    boolean isBidirectionalAudioVideoSynchronizationEnabled();

    /**
     * Adjusts the delay required before subsequent download requests can be made. For live, this value can be negative
     * to sync further ahead of the HEAD, or positive to sync further behind the HEAD.
     */
    int getDelayBehindLiveHeadSeconds();

    /**
     * Defines the max audio buffer head difference in seconds before we choose to download video data instead of
     * more audio data.
     */
    int getAudioVideoDownloadSynchronizationThresholdSeconds();

    /**
     * Pairs of the ratio between network bandwidth demanded by main audio and network transfer speed, and the share
     * of the network transfer speed taken by main audio, where 100% of bandwidth taken is considered to be 1. Used to
     * determine whether it is worth transferring alternative audio ahead.
     */
    double[][] getAudioTransferSpeedVariationFactorToTransferSpeedSharePair();

    /**
     * The maximum number of auxiliary download requests that playback is allowed to [make or have active] at any one time.
     */
    int getMaxAuxiliaryConcurrentRequests();

    /**
     * Unlike getMaxAuxiliaryConcurrentRequests(), influences more the heuristics engine to cancel any auxiliary download requests if this value is 0. Otherwise playback constraints are set to allow these download requests
     */
    int getMaxAuxiliaryRequestsCancellation();


    /** Minimum bandwidth in KBPS the network connection needs to be to start auxiliary downloads. */
    int getMinBandwidthToStartAuxiliaryDownloadKbps();

    /** Minimum bandwidth in KBPS the network connection needs to be to maintain auxiliary downloads. */
    int getMinBandwidthToMaintainAuxiliaryDownloadKbps();

    /** Minimum buffer fullness to start an auxiliary download request for the stream corresponding to the given buffered content */
    int getMinBufferFullnessToStartAuxiliaryDownloadSeconds();

    /** Minimum buffer fullness to initiate or maintain an auxiliary download request for the stream corresponding to the given buffered content */
    int getMinBufferFullnessToMaintainAuxiliaryDownloadSeconds();

    /**
     * Whether the audio adaptation set is selected based on network history.
     */
    boolean isNetworkHistoryBasedAudioAdaptationSetSelectionEnabled();

    /**
     * Target perceptual quality for the algorithms.
     */
    double getTargetPerceptualQualityScore();

    /**
     * The alpha forgetting factor that is applied to the exponential moving average of VMAF quality score for AGMM with
     * the quality-based algorithm.
     */
    float getAlpha();

    /**
     * The selected quality scores capping strategy.
     */
    QualityScoreCappingStrategy getQualityScoreCappingStrategy();

    /**
     * Applies the given heuristics engine override map to this config.
     */
    void applyHeuristicsEngineOverrides(final Map<String, String> overrideMap);

    /**
     * Check if dynamic front buffer configuration is enabled in GMM heuristics.
     */
    public boolean shouldUseDynamicFrontBufferInHeuristics();

    /**
     * Check if dynamic bitrate capping is enabled in GMM heuristics. To enable this, need to set
     * {@link #isMidstreamSwitchingEnabled} to true first. If true, the max-quality will be capped
     * if current ladder is not meeting its target perceptual quality score or using more bandwidth
     * than the average transmission speed.
     */
    public boolean shouldEnableDynamicBitrateCapping();

    /**
     * Check if mid-stream switching is enabled in GMM heuristics.
     */
    public boolean isMidstreamSwitchingEnabled();
}
