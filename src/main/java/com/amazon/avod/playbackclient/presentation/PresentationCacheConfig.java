package com.amazon.avod.playbackclient.presentation;

import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.concurrent.TimeUnit;

/**
 * Configuration relating to video presentations and their cache.
 */
public class PresentationCacheConfig extends MediaConfigBase {
    /**
     * Determines if the whisper cache should be disabled during VideoPresentation preinitialization.
     *
     * <p>The default value is {@code false}.
     */
    private final ConfigurationValue<Boolean> mShouldDisableWhisperCacheDuringPreinit =
            newBooleanConfigValue("shouldDisableWhisperCacheDuringPreinit", false);

    /**
     * Whether contentId will be taken into account when deciding if a cached presentation is usable or not by a request.
     */
    private final ConfigurationValue<Boolean> mPreferContentIdForVideoSpecMatch =
            newBooleanConfigValue("preferContentIdForVideoSpecMatch", true);

    /**
     * Determines whether we can use cached network info in {@link PresentationCache}.
     *
     * <p>The default is false.
     */
    private final ConfigurationValue<Boolean> mShouldUseCachedNetworkInfo =
            newBooleanConfigValue("presentationCache_shouldUseCachedNetworkInfo", false);

    /**
     * Determines whether {@link PresentationCache} max cache size should be overridden.
     */
    private final ConfigurationValue<Boolean> mShouldOverrideMaxCacheSize =
            newBooleanConfigValue("presentationCache_shouldOverrideMaxCacheSize", false);

    /**
     * Configurable override to the {@link PresentationCache} max cache size.
     */
    private final ConfigurationValue<Integer> mMaxCacheSize =
            newIntConfigValue("presentationCache_maxCacheSize", 1);

    /**
     * Threshold for matching the start time of a video specification.
     */
    private final TimeConfigurationValue mSpecStartTimeMatchThreshold =
            newTimeConfigurationValue("playback_specStartTimeMatchThresholdMillis",
                    TimeSpan.fromSeconds(2.0), TimeUnit.MILLISECONDS, ConfigType.SERVER);

    /**
     * Defaults to false, so a duplicate request keeps the cached presentation unless this is
     * enabled.
     */
    private final ConfigurationValue<Boolean> mShouldDestroyDuplicatePresentation =
            newBooleanConfigValue("presentationCache_shouldDestroyDuplicatePresentation", false);

    /**
     * Indicates whether or not events should be replayed for cached presentations.
     */
    private final ConfigurationValue<Boolean> mShouldReplayEventsForCachedPresentation =
            newBooleanConfigValue("presentationCache_shouldReplayEventsForCachedPresentation", true);

    /**
     * SingletonHolder creates the instance when it is first used, and the private constructor
     * allows only that one instance.
     */
    public static PresentationCacheConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Applies only when shouldOverrideMaxPresentationCacheSize is true; it defaults to 1.
     */
    public int getMaxPresentationCacheSize() {
        return mMaxCacheSize.getValue();
    }

    /**
     * Defaults to 2 seconds and is read in milliseconds, so start times within 2000 ms of each
     * other count as a match.
     */
    public TimeSpan getSpecStartTimeMatchThreshold() {
        return mSpecStartTimeMatchThreshold.getValue();
    }

    /**
     * @see PresentationCacheConfig#mPreferContentIdForVideoSpecMatch
     */
    public boolean preferContentIdForVideoSpecMatch() {
        return mPreferContentIdForVideoSpecMatch.getValue();
    }

    /**
     * Whether to destroy the presentation from cache if a duplicate is requested.
     */
    public boolean shouldDestroyDuplicatePresentation() { return mShouldDestroyDuplicatePresentation.getValue(); }

    /**
     * @return {@code true} if the whisper cache should be disabled during
     * VideoPresentation pre-initialization.
     */
    public boolean shouldDisableWhisperCacheDuringPreinit() {
        return  mShouldDisableWhisperCacheDuringPreinit.getValue();
    }

    public boolean shouldOverrideMaxPresentationCacheSize() {
        return mShouldOverrideMaxCacheSize.getValue();
    }
    /**
     * Defaults to true, so cached presentations replay their queued events unless this is
     * disabled.
     */
    public boolean shouldReplayEventsForCachedPresentation() {
        return mShouldReplayEventsForCachedPresentation.getValue();
    }

    /**
     * @see PresentationCacheConfig#mShouldUseCachedNetworkInfo
     */
    public boolean shouldUseCachedNetworkInfo() {
        return mShouldUseCachedNetworkInfo.getValue();
    }

    private PresentationCacheConfig() {}

    public static final class SingletonHolder {
        private static final PresentationCacheConfig INSTANCE = new PresentationCacheConfig();

        private SingletonHolder() {}
    }
}
