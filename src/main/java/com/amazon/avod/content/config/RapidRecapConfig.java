package com.amazon.avod.content.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Configuration class to hold the config values for rapid recap flow.
 */
public class RapidRecapConfig extends MediaConfigBase {

    /**
     * The key carries a "_2" suffix, so any server override must use exactly this name. The plain
     * "rapidRecap_isRapidRecapEnabled" key is not read here.
     */
    private final ConfigurationValue<Boolean> mIsRapidRecapEnabled = newBooleanConfigValue("rapidRecap_isRapidRecapEnabled_2", true);
    /**
     * The field name says progress, but the key says clip status; the server key is what controls
     * the value.
     */
    private final ConfigurationValue<Boolean> mShouldEnableClipProgressFeature = newBooleanConfigValue("rapidRecap_shouldEnableClipStatusFeature", true);
    private final ConfigurationValue<Boolean> mIsProgressPerClip = newBooleanConfigValue("rapidRecap_isProgressPerClip", false);
    /**
     * Default polling interval of 1000 ms, so clip progress is checked once per second.
     */
    private final ConfigurationValue<Integer> mRecapClipCheckIntervalMs = newIntConfigValue("rapidRecap_recapClipCheckIntervalMs", 1000);
    private final ConfigurationValue<Boolean> mShouldEnableJumpToLiveFeature = newBooleanConfigValue("rapidRecap_shouldEnableJumpToLiveFeature", true);
    private final ConfigurationValue<Boolean> mShouldEnableJumpToLiveButton = newBooleanConfigValue("rapidRecap_shouldEnableJumpToLiveButton", true);
    /**
     * The minimum and maximum slate durations are independent keys. Nothing here checks that the
     * minimum stays at or below the maximum (defaults 3 and 5 seconds).
     */
    private final ConfigurationValue<Integer> mDefaultSlateMinDurationSec = newIntConfigValue("rapidRecap_defaultSlateMinDurationSec", 3);
    private final ConfigurationValue<Integer> mDefaultSlateMaxDurationSec = newIntConfigValue("rapidRecap_defaultSlateMaxDurationSec", 5);
    private final ConfigurationValue<Boolean> mShouldPreLoadSlateUrls = newBooleanConfigValue("rapidRecap_shouldPreLoadSlateUrls", true);
    private final ConfigurationValue<Boolean> mShouldPreloadFallbackSlateUrls = newBooleanConfigValue("rapidRecap_shouldPreLoadFallbackSlateUrls", true);
    /**
     * The fallback intro and outro slate URLs are used when no slate URL is supplied. Whether they
     * are preloaded is governed by shouldPreloadFallbackSlateUrls.
     */
    private final ConfigurationValue<String> mIntroSlateFallbackUrl= newStringConfigValue("rapidRecap_introSlateFallbackUrl", "https://images.example/slates/intro_slate.png");
    private final ConfigurationValue<String> mOutroSlateFallbackUrl= newStringConfigValue("rapidRecap_outroSlateFallbackUrl", "https://images.example/slates/outro_slate.png");
    private final ConfigurationValue<Boolean> mShouldClearLiveCacheDuringRapidRecapSession = newBooleanConfigValue("rapidRecap_shouldClearLiveCacheDuringRapidRecapSession", false);

    /**
     * Defaults to false, unlike the general enable flag, so Rapid Recap stays off with Rothko
     * until the server turns it on.
     */
    private final ConfigurationValue<Boolean> mIsRapidRecapEnabledWithRothko = newBooleanConfigValue("rapidRecap_isRapidRecapEnabledWithRothko", false);

    /**
     * Get singleton instance of this config class.
     * @return Singleton instance
     */
    public static RapidRecapConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * @return Interval at which each clip should be checked if it is being watched or not, its current progress etc.
     */
    public int getRecapClipCheckIntervalMs() {
        return mRecapClipCheckIntervalMs.getValue();
    }

    /**
     * @return Should we show each clips progress or the overall progress?
     */
    public boolean isProgressPerClip() {
        return mIsProgressPerClip.getValue();
    }

    /**
     * @return Should we enable the clip status feature for rapid recap content.
     */
    public boolean shouldEnableClipFeature() {
        return mShouldEnableClipProgressFeature.getValue();
    }

    /**
     * @return Should we allow jump to Live during Recaps?
     */
    public boolean shouldEnableJumpToLiveFeature() {
        return mShouldEnableJumpToLiveFeature.getValue();
    }

    /**
     * @return Should we allow jump to Live button during Recaps?
     */
    public boolean shouldEnableJumpToLiveButton() {
        return mShouldEnableJumpToLiveButton.getValue();
    }

    /**
     * @return the minimum length in seconds for each slate to be played
     */
    public int getDefaultSlateMinDurationSec() {
        return mDefaultSlateMinDurationSec.getValue();
    }

    /**
     * @return the maximum length in seconds for each slate to be played
     */
    public int getDefaultSlateMaxDurationSec() {
        return mDefaultSlateMaxDurationSec.getValue();
    }

    /**
     * @return whether the slate URLs should be pre-loaded
     */
    public boolean shouldPreLoadSlateUrls() {
        return mShouldPreLoadSlateUrls.getValue();
    }

    /**
     * @return whether the fallback slate URLs should be pre-loaded
     */
    public boolean shouldPreloadFallbackSlateUrls() {
        return mShouldPreloadFallbackSlateUrls.getValue();
    }

    /**
     * @return the fallback intro slate URL
     */
    public String getIntroSlateFallbackUrl() {
        return mIntroSlateFallbackUrl.getValue();
    }

    /**
     * @return the fallback outro slate URL
     */
    public String getOutroSlateFallbackUrl() {
        return mOutroSlateFallbackUrl.getValue();
    }

    /**
     * @return whether the LiveCache should be cleared during a Rapid Recap session
     */
    public boolean shouldClearLiveCacheDuringRapidRecapSession() {
        return mShouldClearLiveCacheDuringRapidRecapSession.getValue();
    }

    /**
     * @return whether Rapid Recap feature is enabled
     */
    public boolean isRapidRecapEnabled() {
        return mIsRapidRecapEnabled.getValue();
    }

    /**
     * @return should Rapid Recap functionality be enabled when Rothko Player is present
     */
    public boolean isRapidRecapEnabledWithRothko() {
        return mIsRapidRecapEnabledWithRothko.getValue();
    }

    public static final class SingletonHolder {
        /**
         * Instance created on first getInstance through holder-class initialisation, which the JVM
         * makes thread-safe.
         */
        private static final RapidRecapConfig INSTANCE = new RapidRecapConfig();

        private SingletonHolder() {}
    }
}
