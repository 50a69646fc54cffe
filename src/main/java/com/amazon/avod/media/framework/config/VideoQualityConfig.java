/*
 * Holds six integer settings, two bitrate bounds and four resolution bounds, each created once in
 * the constructor from a caller-given prefix plus a fixed suffix and read through a getter.
 * Defaults are 0 for every lower bound, 25,000,000 for the highest bitrate, and the device's
 * screen width or height for the horizontal and vertical maxima.
 */
package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.platform.DeviceConfiguration;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * The playable bitrate and resolution ranges of one kind of video, read under the kind's key prefix
 * ({@code <prefix>_lowestPlayableBitrate}, ...). The largest playable resolution is, unless configured, the
 * device's screen size.
 */
public class VideoQualityConfig extends MediaConfigBase {
    private final ConfigurationValue<Integer> mLowestPlayableBitrate;
    private final ConfigurationValue<Integer> mHighestPlayableBitrate;
    private final ConfigurationValue<Integer> mMinimumPlayableHorizontalResolution;
    private final ConfigurationValue<Integer> mMaximumPlayableHorizontalResolution;
    private final ConfigurationValue<Integer> mMinimumPlayableVerticalResolution;
    private final ConfigurationValue<Integer> mMaximumPlayableVerticalResolution;

    /**
     * Protected, so instances come from subclasses that pick the prefix; a null device
     * configuration or prefix throws NullPointerException before any key is made.
     */
    protected VideoQualityConfig(@Nonnull final DeviceConfiguration deviceConfiguration, @Nonnull final String prefix) {
        Preconditions.checkNotNull(deviceConfiguration, "deviceConfiguration");
        Preconditions.checkNotNull(prefix, "prefix");
        // An unknown screen size (0) leaves the resolution unbounded.
        final int screenWidth = deviceConfiguration.getScreenWidth();
        // Screen size is read once here; a later change is not reflected in the defaults.
        final int screenHeight = deviceConfiguration.getScreenHeight();
        mLowestPlayableBitrate = newIntConfigValue(prefix + "_lowestPlayableBitrate", 0);
        // 25_000_000 bits per second is 25 Mbps, the ceiling used when nothing is configured.
        mHighestPlayableBitrate = newIntConfigValue(prefix + "_highestPlayableBitrate", 25_000_000);
        mMinimumPlayableHorizontalResolution = newIntConfigValue(prefix + "_minimumPlayableHorizontalResolution", 0);
        // With a 1920-wide screen and no configured value the maximum is 1920; a negative width
        // also falls back to Integer.MAX_VALUE.
        mMaximumPlayableHorizontalResolution = newIntConfigValue(prefix + "_maximumPlayableHorizontalResolution",
                screenWidth > 0 ? screenWidth : Integer.MAX_VALUE);
        mMinimumPlayableVerticalResolution = newIntConfigValue(prefix + "_minimumPlayableVerticalResolution", 0);
        mMaximumPlayableVerticalResolution = newIntConfigValue(prefix + "_maximumPlayableVerticalResolution",
                screenHeight > 0 ? screenHeight : Integer.MAX_VALUE);
    }

    /** @return the lowest playable bitrate, in bits per second */
    public int getLowestPlayableBitrate() {
        return mLowestPlayableBitrate.getValue();
    }

    /** @return the highest playable bitrate, in bits per second */
    public int getHighestPlayableBitrate() {
        return mHighestPlayableBitrate.getValue();
    }

    /**
     * Defaults to 0, so unless configured no width falls below the minimum.
     */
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
}
