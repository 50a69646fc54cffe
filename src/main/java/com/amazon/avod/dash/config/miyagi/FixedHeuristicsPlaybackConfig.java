/*
 * Holds heuristic playback settings that are read once in the constructor and then only returned.
 * Each setting is looked up under a server key through the base class helpers, along with a
 * fallback value taken from the smooth-streaming playback, live-streaming or smooth-streaming
 * heuristic config passed in. Every field is final, so a new instance must be built to pick up new
 * values. Most getters return a stored field. Three of them choose or compare instead: one picks a
 * start threshold from two flags, one picks an algorithm name by live or VOD, and one compares the
 * audio selection mode string.
 */
package com.amazon.avod.dash.config.miyagi;

import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.util.DataUnit;

import java.util.Map;

/**
 * An immutable data class that provides static config values from the given raw server config
 */
class FixedHeuristicsPlaybackConfig extends HeuristicsConfigBase implements
    HeuristicsPlaybackConfig {

    /**
     * The audio selection mode is compared with this value ignoring case; any other mode string
     * turns off network-history-based audio adaptation set selection.
     */
    private static final String SERVER_SELECTION_MODE_NETWORK_HISTORY_BASED = "RETENTION_LOW";

    /**
     * Bitrate bounds in kbps; their fallbacks come from the heuristic config's lowest and highest
     * playable bitrates, converted from bits to kilobits and rounded.
     */
    private final int minBitrateKbps;
    private final int maxBitrateKbps;

    /**
     * Three separate start thresholds exist so the two-flag getter can choose among them.
     */
    private final int mBufferFullnessForPlaybackStartSeconds;
    private final int mBufferFullnessForPlaybackStartSecondsLive;
    private final int mBufferFullnessForPlaybackStartSecondsForLiveWithDynamicAds;
    private final int mBufferFullnessForPlaybackResumeSeconds;

    private final int mBufferLengthForWhisperCacheSeconds;
    private final int mForwardBufferLengthSeconds;
    private final int mBackwardBufferLengthSeconds;
    private final int mDelayBehindLiveHeadSeconds;

    /**
     * Limits and thresholds for auxiliary downloads, each falling back to the matching
     * smooth-streaming playback value.
     */
    private final int mMaxAuxiliaryConcurrentRequests;
    private final int mMaxAuxiliaryRequestsCancellation;
    private final int mMinBandwidthToStartAuxiliaryDownloadKbps;
    private final int mMinBandwidthToMaintainAuxiliaryDownloadKbps;
    private final int mMinBufferFullnessToStartAuxiliaryDownloadSeconds;
    private final int mMinBufferFullnessToMaintainAuxiliaryDownloadSeconds;

    /**
     * Pairs of variation factor and speed share, with a fallback of {0, 0.1} and {1.5, 0.2} when
     * the server gives none.
     */
    private final double[][] mAudioTransferSpeedVariationFactorToTransferSpeedSharePair;
    private final String mAudioAdaptationSetSelectionMode;

    /**
     * Algorithm names for VOD and live, chosen by getHeuristicAlgorithm.
     */
    private final String mHeuristicAlgorithmVOD;
    private final String mHeuristicAlgorithmLive;
    private final int mAudioVideoDownloadSynchronizationThresholdSeconds;
    private final boolean mIsBidirectionalAudioVideoSynchronizationEnabled;


    /**
     * Reads every setting in one pass, so the argument configs must be ready before construction;
     * later changes to them are not seen here.
     */
    FixedHeuristicsPlaybackConfig(final Map<String, String> configMap, final Map<String, String> defaultConfigMap,
                                  final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                                  final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
                                  final SmoothStreamingHeuristicConfig smoothStreamingHeuristicConfig) {
        // Runs first, as Java requires, and hands both maps to the base class before any config
        // lookup below.
        super(configMap, defaultConfigMap);

        // Bitrate filters
        this.minBitrateKbps =
                getIntegerConfigValue("filters_minBitrateKbps",
                        Math.round(DataUnit.BITS.toKiloBits(smoothStreamingHeuristicConfig.getLowestPlayableBitrate())));
        // Same conversion as the minimum, using the highest playable bitrate as the fallback.
        this.maxBitrateKbps =
                getIntegerConfigValue("filters_maxBitrateKbps",
                        Math.round(DataUnit.BITS.toKiloBits(smoothStreamingHeuristicConfig.getHighestPlayableBitrate())));

        // BufferSizeSettings
        mBufferFullnessForPlaybackStartSeconds = getIntegerConfigValue("buffer_bufferFullnessForPlaybackStartSeconds",
                smoothStreamingPlaybackConfig.getRequiredCacheSizeForStreamingPlayback(null).getTotalSeconds());
        // Start threshold for live playback without dynamic ads, falling back to the live required
        // cache size.
        mBufferFullnessForPlaybackStartSecondsLive = getIntegerConfigValue("buffer_bufferFullnessForPlaybackStartSecondsLive",
                smoothStreamingPlaybackConfig.getRequiredCacheSizeForStreamingPlaybackForLive().getTotalSeconds());
        // The server key ends in "WithDynamicAd", which is not the same wording as the field name;
        // search by key when tracing this value.
        mBufferFullnessForPlaybackStartSecondsForLiveWithDynamicAds = getIntegerConfigValue(
                "buffer_bufferFullnessForPlaybackStartSecondsWithDynamicAd",
                smoothStreamingPlaybackConfig.getRequiredCacheSizeForStreamingPlaybackForLiveWithDynamicAd().getTotalSeconds());
        // Resume threshold, falling back to the required cache size for resume.
        mBufferFullnessForPlaybackResumeSeconds = getIntegerConfigValue("buffer_bufferFullnessForPlaybackResumeSeconds",
                smoothStreamingPlaybackConfig.getRequiredCacheSizeForResume(null).getTotalSeconds());
        // Stored as the whisper cache length but read from the
        // "buffer_reactiveCacheBufferLengthSeconds" key.
        mBufferLengthForWhisperCacheSeconds = getIntegerConfigValue("buffer_reactiveCacheBufferLengthSeconds",
                smoothStreamingPlaybackConfig.getRequiredCacheSizeForWhisperCache(null).getTotalSeconds());
        mForwardBufferLengthSeconds = getIntegerConfigValue("buffer_forwardBufferLengthSeconds",
                smoothStreamingPlaybackConfig.getStreamingFutureBufferSizeSeconds(null));
        mBackwardBufferLengthSeconds = getIntegerConfigValue("buffer_backwardBufferLengthSeconds",
                smoothStreamingPlaybackConfig.getStreamingPastBufferSizeSeconds(null));
        // The fallback comes from the live-streaming config's future buffer size, not from the
        // smooth-streaming config like the other buffer values.
        mDelayBehindLiveHeadSeconds = getIntegerConfigValue("buffer_delayBehindLiveHeadSeconds",
                liveStreamingPlaybackConfig.getLiveStreamingFutureBufferSizeSeconds(null));

        // Auxiliary
        mMaxAuxiliaryConcurrentRequests = getIntegerConfigValue("auxiliaryDownload_maxAuxiliaryConcurrentRequests",
                smoothStreamingPlaybackConfig.getMaxAuxiliaryConcurrentRequests());
        mMaxAuxiliaryRequestsCancellation = getIntegerConfigValue("auxiliaryDownload_maxAuxiliaryRequestsCancellation",
                smoothStreamingPlaybackConfig.getMaxAuxiliaryRequestsCancellation());
        mMinBandwidthToStartAuxiliaryDownloadKbps = getIntegerConfigValue("auxiliaryDownload_minBandwidthToStartAuxiliaryDownloadKbps",
                smoothStreamingPlaybackConfig.getMinBandwidthToStartAuxiliaryDownloadKbps());
        mMinBandwidthToMaintainAuxiliaryDownloadKbps = getIntegerConfigValue("auxiliaryDownload_minBandwidthToMaintainAuxiliaryDownloadKbps",
                smoothStreamingPlaybackConfig.getMinBandwidthToMaintainAuxiliaryDownloadKbps());
        mMinBufferFullnessToStartAuxiliaryDownloadSeconds = getIntegerConfigValue("auxiliaryDownload_minBufferFullnessToStartAuxiliaryDownloadSeconds",
                smoothStreamingPlaybackConfig.getMinBufferFullnessToStartAuxiliaryDownloadSeconds());
        mMinBufferFullnessToMaintainAuxiliaryDownloadSeconds = getIntegerConfigValue("auxiliaryDownload_minBufferFullnessToMaintainAuxiliaryDownloadSeconds",
                smoothStreamingPlaybackConfig.getMinBufferFullnessToMaintainAuxiliaryDownloadSeconds());

        // Audio
        mAudioTransferSpeedVariationFactorToTransferSpeedSharePair =
                getHeuristicsPairConfigValue("audioSelection_audioTransferSpeedBpsVariationFactorToSpeedSharePair",
                        new double[][]{{0d, 0.1d}, {1.5d, 0.2d}});
        // Stored as a raw string; only isNetworkHistoryBasedAudioAdaptationSetSelectionEnabled
        // interprets it.
        mAudioAdaptationSetSelectionMode =
                getStringConfigValue("audioSelection_audioAdaptationSetSelectionMode", smoothStreamingPlaybackConfig.getAudioAdaptationSetSelectionMode());

        // Choosing heuristic algorithm
        mHeuristicAlgorithmVOD =
                getStringConfigValue("playback_heuristicAlgorithmVOD", smoothStreamingPlaybackConfig.getHeuristicAlgorithmVOD());
        // Live counterpart of the VOD algorithm name, with its fallback taken from the
        // smooth-streaming config.
        mHeuristicAlgorithmLive =
                getStringConfigValue("playback_heuristicAlgorithmLive", smoothStreamingPlaybackConfig.getHeuristicAlgorithmLive());

        // Audio/Video Synchronization
        mAudioVideoDownloadSynchronizationThresholdSeconds =
                getIntegerConfigValue("buffer_audioVideoDownloadSynchronizationThresholdSeconds",
                        smoothStreamingPlaybackConfig.getDashAudioVideoDownloadSynchronizationThreshold().getTotalSeconds());
        // Read through the boolean helper, with the smooth-streaming config's flag as the
        // fallback.
        mIsBidirectionalAudioVideoSynchronizationEnabled =
                getBooleanConfigValue("buffer_isBidirectionalAudioVideoSynchronizationEnabled",
                        smoothStreamingPlaybackConfig.isBidirectionalAudioVideoSynchronizationEnabled());
    }

    @Override
    public int getMinBitrateKbps() {
        return minBitrateKbps;
    }

    @Override
    public int getMaxBitrateKbps() {
        return maxBitrateKbps;
    }

    @Override
    public int getBufferFullnessForPlaybackStartSeconds() {
        return mBufferFullnessForPlaybackStartSeconds;
    }

    @Override
    public int getBufferLengthForWhisperCacheSeconds() {
        return mBufferLengthForWhisperCacheSeconds;
    }

    /**
     * The ads flag wins over the live flag: (true, false) and (true, true) both give the
     * dynamic-ad value, (false, true) gives the live value, and (false, false) gives the same
     * value as the no-argument overload.
     */
    @Override
    public int getBufferFullnessForPlaybackStartSeconds(final boolean isLiveWithAds, final boolean isLive) {
        if (isLiveWithAds) {
            return mBufferFullnessForPlaybackStartSecondsForLiveWithDynamicAds;
        } else if (isLive) {
            return mBufferFullnessForPlaybackStartSecondsLive;
        } else {
            return mBufferFullnessForPlaybackStartSeconds;
        }
    }

    @Override
    public int getBufferFullnessForPlaybackResumeSeconds() {
        return mBufferFullnessForPlaybackResumeSeconds;
    }

    @Override
    public int getMaxAuxiliaryConcurrentRequests() {
        return mMaxAuxiliaryConcurrentRequests;
    }

    @Override
    public int getMaxAuxiliaryRequestsCancellation() {
        return mMaxAuxiliaryRequestsCancellation;
    }

    @Override
    public int getMinBandwidthToStartAuxiliaryDownloadKbps() {
        return mMinBandwidthToStartAuxiliaryDownloadKbps;
    }

    @Override
    public int getMinBufferFullnessToStartAuxiliaryDownloadSeconds() {
        return mMinBufferFullnessToStartAuxiliaryDownloadSeconds;
    }

    @Override
    public int getMinBandwidthToMaintainAuxiliaryDownloadKbps() {
        return mMinBandwidthToMaintainAuxiliaryDownloadKbps;
    }

    @Override
    public int getMinBufferFullnessToMaintainAuxiliaryDownloadSeconds() {
        return mMinBufferFullnessToMaintainAuxiliaryDownloadSeconds;
    }

    @Override
    public double[][] getAudioTransferSpeedVariationFactorToTransferSpeedSharePair() {
        // Returns the array held in the field, so every caller gets the same instance.
        return mAudioTransferSpeedVariationFactorToTransferSpeedSharePair;
    }

    @Override
    public boolean isNetworkHistoryBasedAudioAdaptationSetSelectionEnabled() {
        // Calling equalsIgnoreCase on the constant means a null mode yields false instead of
        // throwing; for example "retention_low" yields true.
        return SERVER_SELECTION_MODE_NETWORK_HISTORY_BASED.equalsIgnoreCase(
                mAudioAdaptationSetSelectionMode);
    }

    @Override
    public int getForwardBufferLengthSeconds() {
        return this.mForwardBufferLengthSeconds;
    }

    @Override
    public int getBackwardBufferLengthSeconds() {
        return this.mBackwardBufferLengthSeconds;
    }

    @Override
    public int getDelayBehindLiveHeadSeconds() {
        return this.mDelayBehindLiveHeadSeconds;
    }

    @Override
    public String getHeuristicAlgorithm(final boolean isLive) {
        // true returns the live algorithm name and false the VOD one; either may be whatever
        // string the config lookup produced.
        return isLive ? mHeuristicAlgorithmLive : mHeuristicAlgorithmVOD;
    }

    @Override
    public int getAudioVideoDownloadSynchronizationThresholdSeconds() {
        // Seconds threshold read from the server key, with a fallback from the smooth-streaming
        // config's DASH synchronization threshold.
        return mAudioVideoDownloadSynchronizationThresholdSeconds;
    }

    @Override
    public boolean isBidirectionalAudioVideoSynchronizationEnabled() {
        return mIsBidirectionalAudioVideoSynchronizationEnabled;
    }
}
