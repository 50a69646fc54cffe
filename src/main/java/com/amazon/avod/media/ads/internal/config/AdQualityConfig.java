package com.amazon.avod.media.ads.internal.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.VideoQualityConfig;
import com.amazon.avod.media.framework.platform.DeviceConfiguration;

import javax.annotation.Nonnull;

/**
 * Config for ads specific values.
 */
public class AdQualityConfig extends VideoQualityConfig {
    /**
     * Created lazily by getInstance and never reset.
     */
    private static AdQualityConfig INSTANCE = null;
    protected static final String PREFIX = "ads";

    // Ad specific config values
    private final ConfigurationValue<Float> mBitratePaddingPercentage =
            newFloatConfigValue("ads_bitratePaddingPercentage", 0.2f);
    
    /**
     * Default private constructor. Use static {@link #getInstance(DeviceConfiguration)} method to obtain a reference
     *
     * @param deviceConfiguration the current device configuration
     */
    private AdQualityConfig(@Nonnull final DeviceConfiguration deviceConfiguration) {
        // Uses the "ads" prefix, the same value as PREFIX.
        super(deviceConfiguration, "ads");
    }

    /**
     * Get the singleton instance of this class.
     *
     * @param deviceConfiguration the current device configuration
     */
    public static synchronized  AdQualityConfig getInstance(final DeviceConfiguration deviceConfiguration) {
        // Only the first call's deviceConfiguration is used; later arguments are ignored.
        if (INSTANCE == null) {
            INSTANCE = new AdQualityConfig(deviceConfiguration);
        }
        return INSTANCE;
    }

    /**
     * Get bitrate padding percentage
     */
    public float getBitratePaddingPercentage() {
        return mBitratePaddingPercentage.getValue();
    }
}
