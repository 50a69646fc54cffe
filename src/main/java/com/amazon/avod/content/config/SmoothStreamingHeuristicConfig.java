/*
 * Gathers the bitrate selection settings in one instance, which getInstance builds on its first
 * call from the DeviceConfiguration passed then. Most fields are created at declaration with fixed
 * defaults. The two maximum resolutions are created in the constructor, because their defaults
 * come from the screen size. Time thresholds are stored as TimeSpans: three getters convert them
 * to nanoseconds and two return the TimeSpan, so callers must use the unit each getter gives.
 */
package com.amazon.avod.content.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.ContentSessionConfiguration.ABRMode;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.PlaybackConfigKeys;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * The settings of the streaming bitrate selection (the heuristics): the playable bitrate and resolution ranges, the
 * ABR mode overrides, and the thresholds of the bitrate selection components. The largest playable resolution is,
 * unless configured, the device's screen size.
 */
public class SmoothStreamingHeuristicConfig extends MediaConfigBase {
    /**
     * Guarded by the class lock through the synchronized getInstance, and null until the first
     * call.
     */
    private static SmoothStreamingHeuristicConfig sInstance;

    /**
     * The lowest bitrate and both minimum resolutions default to 0, which no bitrate or size falls
     * below, so by default these lower limits exclude nothing.
     */
    private final ConfigurationValue<Integer> mLowestPlayableBitrate =
            newIntConfigValue("playback_heuristics_lowestPlayableBitrate", 0);
    /**
     * 25_000_000 is twenty-five million, the int default of the upper bitrate limit.
     */
    private final ConfigurationValue<Integer> mHighestPlayableBitrate =
            newIntConfigValue("playback_heuristics_highestPlayableBitrate", 25_000_000);
    private final ConfigurationValue<Integer> mMinimumPlayableHorizontalResolution =
            newIntConfigValue("playback_heuristics_minimumPlayableHorizontalResolution", 0);
    private final ConfigurationValue<Integer> mMinimumPlayableVerticalResolution =
            newIntConfigValue("playback_heuristics_minimumPlayableVerticalResolution", 0);
    /**
     * Final but assigned in the constructor, since the default depends on the DeviceConfiguration.
     */
    private final ConfigurationValue<Integer> mMaximumPlayableHorizontalResolution;
    private final ConfigurationValue<Integer> mMaximumPlayableVerticalResolution;

    /**
     * Both ABR mode keys come from PlaybackConfigKeys constants rather than literals, so a search
     * for their key text leads there. Video defaults to HEURISTIC and audio to
     * LEGACY_FIXED_AUDIO_BIRATE.
     */
    private final ConfigurationValue<ABRMode> mOverrideVideoAbrMode =
            newEnumConfigValue(PlaybackConfigKeys.HEURISTIC_OVERRIDE_ABR_MODE, ABRMode.HEURISTIC, ABRMode.class);
    private final ConfigurationValue<ABRMode> mOverrideAudioAbrMode =
            newEnumConfigValue(PlaybackConfigKeys.HEURISTIC_OVERRIDE_AUDIO_ABR_MODE, ABRMode.LEGACY_FIXED_AUDIO_BIRATE,
                    ABRMode.class);
    /**
     * At the default of 1, a test ABR mode may change quality as often as every fragment.
     */
    private final ConfigurationValue<Integer> mOverrideVideoAbrInterval =
            newIntConfigValue("playback_heuristics_overrideVideoAbrInterval", 1);

    /**
     * With the default 0.8, a measured bandwidth of 5,000,000 allows a selected bitrate of up to
     * 4,000,000.
     */
    private final ConfigurationValue<Float> mLookupFactor =
            newFloatConfigValue("playback_heuristics_lookupFactor", 0.8f);
    private final ConfigurationValue<Float> mDownshiftBitrateFactor =
            newFloatConfigValue("playback_heuristics_downshiftBitrateFactor", 0.5f);
    /**
     * At 0.5, a fragment that failed at a quality of 3,000,000 is retried at a bitrate of at most
     * 1,500,000.
     */
    private final ConfigurationValue<Float> mStreamingFragmentRetryDownswitchFactor =
            newFloatConfigValue("playback_heuristics_streamingFragmentRetryDownswitchFactor", 0.5f);
    private final ConfigurationValue<Integer> mHeuristicOutputQualityPessimisticAverageCount =
            newIntConfigValue("playback_heuristics_outputQualityPessimisticAverageCount", 3);
    /**
     * Each buffer threshold is configured in milliseconds, matching the Millis suffix of its key,
     * while its default is written in seconds, here 2 s.
     */
    private final TimeConfigurationValue mPanicModeBufferThreshold =
            newTimeConfigurationValue("playback_heuristics_panicModeBufferThresholdMillis",
                    TimeSpan.fromSeconds(2), TimeUnit.MILLISECONDS);
    private final TimeConfigurationValue mLowBufferControlDuration =
            newTimeConfigurationValue("playback_heuristics_lowBufferControlDurationMillis",
                    TimeSpan.fromSeconds(10), TimeUnit.MILLISECONDS);
    private final TimeConfigurationValue mBufferedTimeRequiredToGoAboveLowestHD =
            newTimeConfigurationValue("playback_heuristics_bufferedTimeRequiredToGoAboveLowestHDMillis",
                    TimeSpan.fromSeconds(10), TimeUnit.MILLISECONDS);
    private final TimeConfigurationValue mNoUpshiftBufferDuration =
            newTimeConfigurationValue("playback_heuristics_noUpshiftBufferDurationMillis",
                    TimeSpan.fromSeconds(5), TimeUnit.MILLISECONDS);
    /**
     * The no-downshift duration defaults to 30 s, six times the 5 s no-upshift default above.
     */
    private final TimeConfigurationValue mNoDownshiftBufferDuration =
            newTimeConfigurationValue("playback_heuristics_noDownshiftBufferDurationMillis",
                    TimeSpan.fromSeconds(30), TimeUnit.MILLISECONDS);
    /**
     * Defaults to an empty String array, so no class name is blocklisted unless the key is set.
     */
    private final ConfigurationValue<Set<String>> mBlocklistedComponentClassNames =
            newSemicolonDelimitedStringSetConfigurationValue("playback_heuristics_blocklistedComponentClassNames",
                    new String[0]);

    private SmoothStreamingHeuristicConfig(@Nonnull final DeviceConfiguration deviceConfiguration) {
        // Checked only when the instance is first built, because later getInstance calls never
        // reach the constructor.
        Preconditions.checkNotNull(deviceConfiguration, "deviceConfiguration");
        // An unknown screen size (0) leaves the resolution unbounded.
        final int screenWidth = deviceConfiguration.getScreenWidth();
        final int screenHeight = deviceConfiguration.getScreenHeight();
        // For a 1920-wide screen the default is 1920. A width of 0 or below gives
        // Integer.MAX_VALUE, a bound that no int resolution exceeds.
        mMaximumPlayableHorizontalResolution = newIntConfigValue(
                "playback_heuristics_maximumPlayableHorizontalResolution",
                screenWidth > 0 ? screenWidth : Integer.MAX_VALUE);
        mMaximumPlayableVerticalResolution = newIntConfigValue(
                "playback_heuristics_maximumPlayableVerticalResolution",
                screenHeight > 0 ? screenHeight : Integer.MAX_VALUE);
    }

    /**
     * @return the configuration, made for the device's configuration on first use.
     */
    @Nonnull
    public static synchronized SmoothStreamingHeuristicConfig getInstance(
            @Nonnull final DeviceConfiguration deviceConfiguration) {
        // The argument is used only on the first call; later calls return the stored instance and
        // ignore their argument, even a different or null one.
        if (sInstance == null) {
            sInstance = new SmoothStreamingHeuristicConfig(deviceConfiguration);
        }
        return sInstance;
    }

    public int getLowestPlayableBitrate() {
        return mLowestPlayableBitrate.getValue();
    }

    public int getHighestPlayableBitrate() {
        return mHighestPlayableBitrate.getValue();
    }

    public int getMinimumPlayableHorizontalResolution() {
        return mMinimumPlayableHorizontalResolution.getValue();
    }

    public int getMaximumPlayableHorizontalResolution() {
        return mMaximumPlayableHorizontalResolution.getValue();
    }

    public int getMinimumPlayableVerticalResolution() {
        return mMinimumPlayableVerticalResolution.getValue();
    }

    public int getMaximumPlayableVerticalResolution() {
        return mMaximumPlayableVerticalResolution.getValue();
    }

    @Nonnull
    public ABRMode getOverrideVideoAbrMode() {
        return mOverrideVideoAbrMode.getValue();
    }

    @Nonnull
    public ABRMode getOverrideAudioAbrMode() {
        return mOverrideAudioAbrMode.getValue();
    }

    /**
     * @return how many fragments a test ABR mode (zigzag, random, ...) keeps a quality.
     */
    public int getOverrideVideoAbrInterval() {
        return mOverrideVideoAbrInterval.getValue();
    }

    /**
     * @return the share of the measured bandwidth a selected bitrate may use.
     */
    public float getLookupFactor() {
        return mLookupFactor.getValue();
    }

    public float getDownshiftBitrateFactor() {
        return mDownshiftBitrateFactor.getValue();
    }

    /**
     * @return the share of the failed quality's bitrate a retried fragment may have.
     */
    public float getStreamingFragmentRetryDownswitchFactor() {
        return mStreamingFragmentRetryDownswitchFactor.getValue();
    }

    public int getHeuristicOutputQualityPessimisticAverageCount() {
        return mHeuristicOutputQualityPessimisticAverageCount.getValue();
    }

    public long getPanicModeBufferThresholdInNanos() {
        // Converts through getTotalNanoSeconds: the 2 s default returns 2,000,000,000, which is
        // why the return type is long.
        return mPanicModeBufferThreshold.getValue().getTotalNanoSeconds();
    }

    public long getLowBufferControlDurationInNanos() {
        return mLowBufferControlDuration.getValue().getTotalNanoSeconds();
    }

    /**
     * The 10 s default returns 10,000,000,000 ns, beyond the int range.
     */
    public long getBufferedTimeRequiredToGoAboveLowestHDInNanos() {
        return mBufferedTimeRequiredToGoAboveLowestHD.getValue().getTotalNanoSeconds();
    }

    @Nonnull
    public TimeSpan getNoUpshiftBufferDuration() {
        // Returns the TimeSpan unconverted, unlike the three nanosecond getters above.
        return mNoUpshiftBufferDuration.getValue();
    }

    @Nonnull
    public TimeSpan getNoDownshiftBufferDuration() {
        return mNoDownshiftBufferDuration.getValue();
    }

    /**
     * @return the class names of the bitrate selection components not to use.
     */
    @Nonnull
    public Set<String> getBlocklistedComponentClassNames() {
        // Returns the set held by the ConfigurationValue, and this getter makes no copy of it.
        return mBlocklistedComponentClassNames.getValue();
    }
}
