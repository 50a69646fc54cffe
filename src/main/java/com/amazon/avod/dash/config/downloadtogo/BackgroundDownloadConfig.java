/*
 * Supplies settings for background downloads by reusing the G2S2 download configuration and
 * overriding only the concurrent-request limit with a separately configured value.
 */
package com.amazon.avod.dash.config.downloadtogo;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.dash.quality.heuristic.DownloadConfig;
import com.amazon.avod.dash.config.g2s2.G2S2DownloadConfig;

import javax.annotation.Nonnull;

/**
 * Configuration values for background downloads
 */
public class BackgroundDownloadConfig extends G2S2DownloadConfig implements DownloadConfig {

    /**
     * Read through the configuration system under its own key, with 5 as the built-in default.
     */
    @Nonnull
    private final ConfigurationValue<Integer> mMaxConcurrentRequests = newIntConfigValue("playback_dashBackgroundDownloadMaxConcurrentRequests", 5);

    /**
     * @return Instance of this class
     */
    @Nonnull
    public static BackgroundDownloadConfig getInstanceForBackgroundDownload() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the instance is created when this holder class is first initialized, which
     * getInstanceForBackgroundDownload triggers.
     */
    public static class SingletonHolder {
        private static BackgroundDownloadConfig INSTANCE = new BackgroundDownloadConfig();

        private SingletonHolder() { }
    }

    @Override
    public int getMaxConcurrentRequests() {
        return mMaxConcurrentRequests.getValue();
    }

    private BackgroundDownloadConfig() {
        super();
    }
}
