/*
 * Builds the playback settings that the DASH heuristics engine reads. Each setting is looked up by
 * key through the base class, which was given three string maps, with a value from the smooth
 * streaming, live streaming, heuristic or classifier config objects as the default. The
 * constructor resolves most settings once, in a fixed order, into final fields that the interface
 * getters return unchanged. Three buffer-fullness getters instead repeat their lookup on every
 * call. A later override map can be passed through applyHeuristicsEngineOverrides, which hands it
 * to the base class tagged as a heuristics engine override.
 */
package com.amazon.avod.dash.config.miyagi;

import com.amazon.avod.content.classification.ClassifierType;
import com.amazon.avod.content.config.ClassifierConfig;
import com.amazon.avod.content.config.LiveStreamingPlaybackConfig;
import com.amazon.avod.content.config.QualityScoreCappingStrategy;
import com.amazon.avod.content.config.SmoothStreamingHeuristicConfig;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.HeuristicsPlaybackConfig;
import com.amazon.avod.util.DataUnit;
import com.google.common.base.Preconditions;

import java.util.Map;

/**
 * Keeps the smooth streaming config after construction because the buffer-fullness getters need it
 * for their defaults on every call. The live streaming, heuristic and classifier configs are only
 * read inside the constructor.
 */
class OverridableHeuristicsPlaybackConfig extends HeuristicsConfigBase
        implements HeuristicsPlaybackConfig {

    /**
     * Compared case-insensitively with the resolved audio adaptation set selection mode. Any other
     * mode makes the network-history check false.
     */
    private static final String SERVER_SELECTION_MODE_NETWORK_HISTORY_BASED = "RETENTION_LOW";
    private final int minBitrateKbps;
    private final int maxBitrateKbps;
    private final int mForwardBufferLengthSeconds;
    private final int mBackwardBufferLengthSeconds;
    private final int mDelayBehindLiveHeadSeconds;
    private final int mMaxAuxiliaryConcurrentRequests;
    private final int mMaxAuxiliaryRequestsCancellation;
    private final int mMinBandwidthToStartAuxiliaryDownloadKbps;
    private final int mMinBandwidthToMaintainAuxiliaryDownloadKbps;
    private final int mMinBufferFullnessToStartAuxiliaryDownloadSeconds;
    private final int mMinBufferFullnessToMaintainAuxiliaryDownloadSeconds;
    private final double[][] mAudioTransferSpeedVariationFactorToTransferSpeedSharePair;
    private final String mAudioAdaptationSetSelectionMode;
    private final String mHeuristicAlgorithmVOD;
    private final boolean mIsMidstreamSwitchingEnabled;
    private final String mHeuristicAlgorithmLive;
    private final int mAudioVideoDownloadSynchronizationThresholdSeconds;
    private final boolean mIsBidirectionalAudioVideoSynchronizationEnabled;
    private final ClassifierType mClassifierType;
    /**
     * Boxed types hold these two classifier values, and getWindowSize and getAlpha unbox them. A
     * null here would therefore surface as NullPointerException at the getter, not during
     * construction.
     */
    private final Integer mWindowSize;
    private final Float mAlpha;
    private final boolean mShouldEnableDynamicBitrateCapping;
    private final double mTargetPerceptualQualityScore;
    private final QualityScoreCappingStrategy mQualityScoreCappingStrategy;
    private final boolean mShouldUseDynamicFrontBufferInHeuristics;

    private final SmoothStreamingPlaybackConfig mSmoothStreamingPlaybackConfig;

    public OverridableHeuristicsPlaybackConfig(final Map<String, String> baseConfig,
                                        final Map<String, String> configOverride,
                                        final Map<String, String> heuristicsEngineOverrideMap,
                                        final SmoothStreamingPlaybackConfig smoothStreamingPlaybackConfig,
                                        final LiveStreamingPlaybackConfig liveStreamingPlaybackConfig,
                                        final SmoothStreamingHeuristicConfig smoothStreamingHeuristicConfig,
                                        final ClassifierConfig classifierConfig) {
        // Hands all three maps to the base class before any of its lookup methods are called
        // below.
        super(baseConfig, configOverride, heuristicsEngineOverrideMap);

        // Checked and stored first because most defaults below come from it. A null argument
        // throws NullPointerException here rather than partway through the lookups.
        mSmoothStreamingPlaybackConfig = Preconditions.checkNotNull(smoothStreamingPlaybackConfig,
                "smoothStreamingHeuristicConfig");

        // The default is the lowest playable bitrate converted from bits to kilobits and rounded
        // to the nearest whole number, so 292.97 becomes 293. The key and its default therefore
        // share the Kbps unit.
        this.minBitrateKbps =  this.getIntegerConfigValue("filters_minBitrateKbps",
                Math.round(DataUnit.BITS.toKiloBits(smoothStreamingHeuristicConfig.getLowestPlayableBitrate())));

        // Same conversion as the minimum, applied to the highest playable bitrate. Nothing here
        // checks that the minimum stays below the maximum.
        this.maxBitrateKbps =  this.getIntegerConfigValue("filters_maxBitrateKbps",
                Math.round(DataUnit.BITS.toKiloBits(smoothStreamingHeuristicConfig.getHighestPlayableBitrate())));


        // The smooth streaming buffer sizes are requested with a null argument, and each result is
        // taken once here as the default.
        this.mForwardBufferLengthSeconds = this.getIntegerConfigValue("buffer_forwardBufferLengthSeconds",
                mSmoothStreamingPlaybackConfig.getStreamingFutureBufferSizeSeconds(null));

        this.mBackwardBufferLengthSeconds = this.getIntegerConfigValue("buffer_backwardBufferLengthSeconds",
                mSmoothStreamingPlaybackConfig.getStreamingPastBufferSizeSeconds(null));

        // This default comes from the live streaming config's future buffer size, not from the
        // smooth streaming config.
        this.mDelayBehindLiveHeadSeconds =  this.getIntegerConfigValue("buffer_delayBehindLiveHeadSeconds",
                liveStreamingPlaybackConfig.getLiveStreamingFutureBufferSizeSeconds(null));

        // Each of the six auxiliary download limits uses a key with the auxiliaryDownload_ prefix
        // and takes its default from the matching smooth streaming getter.
        this.mMaxAuxiliaryConcurrentRequests = this.getIntegerConfigValue("auxiliaryDownload_maxAuxiliaryConcurrentRequests",
                mSmoothStreamingPlaybackConfig.getMaxAuxiliaryConcurrentRequests());

        this.mMaxAuxiliaryRequestsCancellation = this.getIntegerConfigValue("auxiliaryDownload_maxAuxiliaryRequestsCancellation",
                mSmoothStreamingPlaybackConfig.getMaxAuxiliaryRequestsCancellation());

        this.mMinBandwidthToStartAuxiliaryDownloadKbps = this.getIntegerConfigValue("auxiliaryDownload_minBandwidthToStartAuxiliaryDownloadKbps",
                mSmoothStreamingPlaybackConfig.getMinBandwidthToStartAuxiliaryDownloadKbps());

        this.mMinBandwidthToMaintainAuxiliaryDownloadKbps = this.getIntegerConfigValue("auxiliaryDownload_minBandwidthToMaintainAuxiliaryDownloadKbps",
                mSmoothStreamingPlaybackConfig.getMinBandwidthToMaintainAuxiliaryDownloadKbps());

        this.mMinBufferFullnessToStartAuxiliaryDownloadSeconds = this.getIntegerConfigValue("auxiliaryDownload_minBufferFullnessToStartAuxiliaryDownloadSeconds",
                mSmoothStreamingPlaybackConfig.getMinBufferFullnessToStartAuxiliaryDownloadSeconds());

        this.mMinBufferFullnessToMaintainAuxiliaryDownloadSeconds = this.getIntegerConfigValue("auxiliaryDownload_minBufferFullnessToMaintainAuxiliaryDownloadSeconds",
                mSmoothStreamingPlaybackConfig.getMinBufferFullnessToMaintainAuxiliaryDownloadSeconds());

        // Default pairs of {transfer speed variation factor, transfer speed share}
        this.mAudioTransferSpeedVariationFactorToTransferSpeedSharePair =
                this.getHeuristicsPairConfigValue("audioSelection_audioTransferSpeedBpsVariationFactorToSpeedSharePair",
                new double[][]{{0.0, 0.1}, {1.5, 0.2}});

        // Kept as the raw string. isNetworkHistoryBasedAudioAdaptationSetSelectionEnabled turns it
        // into a flag when asked.
        this.mAudioAdaptationSetSelectionMode = this.getStringConfigValue("audioSelection_audioAdaptationSetSelectionMode",
                mSmoothStreamingPlaybackConfig.getAudioAdaptationSetSelectionMode());

        // The VOD and live algorithm names are resolved separately, so getHeuristicAlgorithm can
        // pick one by its flag without another lookup.
        this.mHeuristicAlgorithmVOD = this.getStringConfigValue("playback_heuristicAlgorithmVOD",
                mSmoothStreamingPlaybackConfig.getHeuristicAlgorithmVOD());

        this.mIsMidstreamSwitchingEnabled = this.getBooleanConfigValue("playback_midstreamSwitchingEnabled",
                mSmoothStreamingPlaybackConfig.isMidstreamSwitchingEnabled());

        this.mHeuristicAlgorithmLive = this.getStringConfigValue("playback_heuristicAlgorithmLive",
                mSmoothStreamingPlaybackConfig.getHeuristicAlgorithmLive());

        // The default is a duration object from the smooth streaming config, reduced to whole
        // seconds by getTotalSeconds before it is passed in.
        this.mAudioVideoDownloadSynchronizationThresholdSeconds =
                this.getIntegerConfigValue("buffer_audioVideoDownloadSynchronizationThresholdSeconds",
                        mSmoothStreamingPlaybackConfig.getDashAudioVideoDownloadSynchronizationThreshold().getTotalSeconds());

        this.mIsBidirectionalAudioVideoSynchronizationEnabled =
                this.getBooleanConfigValue("buffer_isBidirectionalAudioVideoSynchronizationEnabled",
                mSmoothStreamingPlaybackConfig.isBidirectionalAudioVideoSynchronizationEnabled());

        // The enum class is passed so the lookup can return a ClassifierType constant. The
        // classifier config supplies the default.
        this.mClassifierType = this.getEnumConfigValue("classifierParameters_type", classifierConfig.getClassifierType(), ClassifierType.class);

        this.mWindowSize = this.getIntegerConfigValue("classifierParameters_windowSize", classifierConfig.getWindowSize());
        this.mAlpha = this.getFloatConfigValue("classifierParameters_alpha", classifierConfig.getClassifierAlpha());

        // The dbc_ keys cover dynamic bitrate capping: an on/off flag, a target quality score held
        // as a double, and a capping strategy enum. Each defaults to the smooth streaming config.
        this.mShouldEnableDynamicBitrateCapping = this.getBooleanConfigValue("dbc_shouldEnableDynamicBitrateCapping",
                mSmoothStreamingPlaybackConfig.shouldEnableDynamicBitrateCapping());

        this.mTargetPerceptualQualityScore = this.getDoubleConfigValue("dbc_targetPerceptualQualityScore",
                mSmoothStreamingPlaybackConfig.getTargetPerceptualQualityScore());

        this.mQualityScoreCappingStrategy = this.getEnumConfigValue("dbc_qualityScoreCappingStrategy",
                mSmoothStreamingPlaybackConfig.getQualityScoreCappingStrategy(), QualityScoreCappingStrategy.class);

        this.mShouldUseDynamicFrontBufferInHeuristics = this.getBooleanConfigValue(
                "playback_shouldUseDynamicFrontBufferInHeuristics",
                mSmoothStreamingPlaybackConfig.shouldUseDynamicFrontBufferInHeuristics());
    }

    @Override
    public void applyHeuristicsEngineOverrides(final Map<String, String> heuristicsEngineOverrideMap) {
        // The fields set in the constructor are final and cannot change. Overrides applied here
        // can therefore only reach lookups made inside getters, such as the three buffer-fullness
        // ones.
        this.applyOverrides(heuristicsEngineOverrideMap, OverrideType.HEURISTICS_ENGINE);
    }

    @Override
    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public double[][] getAudioTransferSpeedVariationFactorToTransferSpeedSharePair() {
        // Returns the field's array reference without copying it, so a caller that writes into the
        // rows changes what later callers read.
        return mAudioTransferSpeedVariationFactorToTransferSpeedSharePair;
    }

    @Override
    public int getAudioVideoDownloadSynchronizationThresholdSeconds() {
        return mAudioVideoDownloadSynchronizationThresholdSeconds;
    }

    @Override
    public int getBackwardBufferLengthSeconds() {
        return mBackwardBufferLengthSeconds;
    }

    @Override
    public int getBufferFullnessForPlaybackResumeSeconds() {
        // Unlike most getters, this one resolves its key on every call, with the resume cache size
        // in whole seconds as the default. Its result follows the base class state at the time of
        // the call.
        return this.getIntegerConfigValue("buffer_bufferFullnessForPlaybackResumeSeconds",
                mSmoothStreamingPlaybackConfig.getRequiredCacheSizeForResume(null).getTotalSeconds());
    }

    @Override
    public int getBufferFullnessForPlaybackStartSeconds() {
        // Same per-call lookup, defaulting to the cache size required to start streaming playback,
        // in whole seconds.
        return this.getIntegerConfigValue("buffer_bufferFullnessForPlaybackStartSeconds",
                mSmoothStreamingPlaybackConfig.getRequiredCacheSizeForStreamingPlayback(null).getTotalSeconds());
    }

    @Override
    public int getBufferLengthForWhisperCacheSeconds() {
        // Per-call lookup whose key is buffer_reactiveCacheBufferLengthSeconds, while its default
        // is the whisper cache size in whole seconds.
        return this.getIntegerConfigValue("buffer_reactiveCacheBufferLengthSeconds",
                mSmoothStreamingPlaybackConfig.getRequiredCacheSizeForWhisperCache(null).getTotalSeconds());
    }

    @Override
    public ClassifierType getClassifierType() {
        return mClassifierType;
    }

    @Override
    public int getDelayBehindLiveHeadSeconds() {
        return mDelayBehindLiveHeadSeconds;
    }

    @Override
    public int getForwardBufferLengthSeconds() {
        return mForwardBufferLengthSeconds;
    }

    @Override
    public String getHeuristicAlgorithm(final boolean live) {
        // True returns the live algorithm name and false the VOD one. Both names were resolved at
        // construction.
        return live ? mHeuristicAlgorithmLive : mHeuristicAlgorithmVOD;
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
    public int getMaxBitrateKbps() {
        return maxBitrateKbps;
    }

    @Override
    public int getMinBandwidthToMaintainAuxiliaryDownloadKbps() {
        return mMinBandwidthToMaintainAuxiliaryDownloadKbps;
    }

    @Override
    public int getMinBandwidthToStartAuxiliaryDownloadKbps() {
        return mMinBandwidthToStartAuxiliaryDownloadKbps;
    }

    @Override
    public int getMinBitrateKbps() {
        return minBitrateKbps;
    }

    @Override
    public int getMinBufferFullnessToMaintainAuxiliaryDownloadSeconds() {
        return mMinBufferFullnessToMaintainAuxiliaryDownloadSeconds;
    }

    @Override
    public int getMinBufferFullnessToStartAuxiliaryDownloadSeconds() {
        return mMinBufferFullnessToStartAuxiliaryDownloadSeconds;
    }

    @Override
    public QualityScoreCappingStrategy getQualityScoreCappingStrategy() {
        return mQualityScoreCappingStrategy;
    }

    @Override
    public double getTargetPerceptualQualityScore() {
        return mTargetPerceptualQualityScore;
    }

    @Override
    public int getWindowSize() {
        return mWindowSize;
    }

    @Override
    public boolean isBidirectionalAudioVideoSynchronizationEnabled() {
        return mIsBidirectionalAudioVideoSynchronizationEnabled;
    }

    @Override
    public boolean isMidstreamSwitchingEnabled() {
        return mIsMidstreamSwitchingEnabled;
    }

    @Override
    public boolean isNetworkHistoryBasedAudioAdaptationSetSelectionEnabled() {
        // Calling equalsIgnoreCase on the constant means a null mode yields false instead of
        // throwing.
        return SERVER_SELECTION_MODE_NETWORK_HISTORY_BASED.equalsIgnoreCase(mAudioAdaptationSetSelectionMode);
    }

    @Override
    public boolean shouldEnableDynamicBitrateCapping() {
        return mShouldEnableDynamicBitrateCapping;
    }

    @Override
    public boolean shouldUseDynamicFrontBufferInHeuristics() {
        return mShouldUseDynamicFrontBufferInHeuristics;
    }
}
