package com.amazon.avod.media.download.plugin.action;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * The exponential back-off between the retried downloads of the download plugins (subtitles, trick play ...).
 */
public class RetriablePluginDownloaderConfig extends MediaConfigBase {
    /**
     * Created eagerly once; every caller shares this instance.
     */
    private static final RetriablePluginDownloaderConfig INSTANCE = new RetriablePluginDownloaderConfig();

    /**
     * Defaults to 500 ms and is read back in milliseconds.
     */
    private final TimeConfigurationValue mMinBackOff = newTimeConfigurationValue(
            "playback_download_pluginMinBackOffMillis", TimeSpan.fromMilliseconds(500L), TimeUnit.MILLISECONDS);
    /**
     * Defaults to 8 s, which is 8000 ms once read in milliseconds.
     */
    private final TimeConfigurationValue mMaxBackOff = newTimeConfigurationValue(
            "playback_download_pluginMaxBackOffMillis", TimeSpan.fromSeconds(8.0), TimeUnit.MILLISECONDS);
    /**
     * Defaults to 3 attempts in all.
     */
    private final ConfigurationValue<Integer> mNumRetries =
            newIntConfigValue("playback_download_pluginNumRetries", 3);
    private final ConfigurationValue<Boolean> mIsExponentialBackoffEnabled =
            newBooleanConfigValue("playback_download_pluginIsExponentialBackoffEnabled", true);
    /**
     * With the defaults the waits grow 500 ms, 1 s, 2 s, 4 s, then hold at the 8 s cap.
     */
    private final ConfigurationValue<Float> mBackOffGrowthFactor =
            newFloatConfigValue("playback_download_pluginBackOffGrowthFactor", 2.0f);

    @Nonnull
    public static RetriablePluginDownloaderConfig getInstance() {
        return INSTANCE;
    }

    /** @return the number of download attempts (not extra retries) */
    public int getNumRetries() {
        return mNumRetries.getValue();
    }

    /** @return whether the waits grow; without it every wait is the first one */
    public boolean isExponentialBackoffEnabled() {
        return mIsExponentialBackoffEnabled.getValue();
    }

    /** @return the first wait */
    @Nonnull
    public TimeSpan getMinBackOffMillis() {
        return mMinBackOff.getValue();
    }

    /** @return the longest wait */
    @Nonnull
    public TimeSpan getMaxBackOffMillis() {
        return mMaxBackOff.getValue();
    }

    /** @return the factor each wait grows by */
    public float getBackOffGrowthFactor() {
        return mBackOffGrowthFactor.getValue();
    }
}
