/*
 * Supplies CPU-based bitrate numbers through one INSTANCE built at class load. These are a floor,
 * a low-end starting bitrate, and for each core count a frequency threshold plus a high and a low
 * bitrate. The getters return the configured ints with no conversion, so callers receive bits per
 * second and MHz.
 */
package com.amazon.avod.content.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.MediaConfigBase;

/**
 * Bitrate limits that follow from the device's CPU (core count and nominal frequency), read by
 * RuntimeDeviceCapabilityBasedBitrateResolver. Bitrates are in bits per second.
 */
public class SmoothStreamingDeviceCapabilityConfig extends MediaConfigBase {
    public static final SmoothStreamingDeviceCapabilityConfig INSTANCE = new SmoothStreamingDeviceCapabilityConfig();

    /**
     * 300000 bps is 300 kbps, half the 600 kbps low-end starting default below, so at defaults the
     * starting bitrate sits above this floor.
     */
    private final ConfigurationValue<Integer> mLowestPlaybackBitrate =
            newIntConfigValue("deviceCapability_lowestPlaybackBitrate", 300000);
    private final ConfigurationValue<Integer> mLowEndDeviceStartingBitrate =
            newIntConfigValue("deviceCapability_lowEndDeviceStartingBitrate", 600000);
    /**
     * The single-core and dual-core thresholds are separate keys that both default to 1000 MHz, so
     * at defaults they hold the same number and differ only once configured.
     */
    private final ConfigurationValue<Integer> mSingleCoreNominalFrequencyThresholdInMHz =
            newIntConfigValue("deviceCapability_singleCoreNominalFrequencyThresholdInMHz", 1000);
    private final ConfigurationValue<Integer> mDualCoreNominalFrequencyThresholdInMHz =
            newIntConfigValue("deviceCapability_dualCoreNominalFrequencyThresholdInMHz", 1000);
    private final ConfigurationValue<Integer> mSingleCoreHighBitrate =
            newIntConfigValue("deviceCapability_singleCoreHighBitrate", 1500000);
    private final ConfigurationValue<Integer> mSingleCoreLowBitrate =
            newIntConfigValue("deviceCapability_singleCoreLowBitrate", 900000);
    /**
     * The dual-core high default, 3,000,000, is double the single-core high of 1,500,000, and the
     * dual-core low default equals that same 1,500,000.
     */
    private final ConfigurationValue<Integer> mDualCoreHighBitrate =
            newIntConfigValue("deviceCapability_dualCoreHighBitrate", 3000000);
    private final ConfigurationValue<Integer> mDualCoreLowBitrate =
            newIntConfigValue("deviceCapability_dualCoreLowBitrate", 1500000);

    protected SmoothStreamingDeviceCapabilityConfig() {
    }

    public int getLowestPlaybackBitrate() {
        return mLowestPlaybackBitrate.getValue();
    }

    public int getLowEndDeviceStartingBitrate() {
        return mLowEndDeviceStartingBitrate.getValue();
    }

    public int getSingleCoreNominalFrequencyThresholdInMHz() {
        return mSingleCoreNominalFrequencyThresholdInMHz.getValue();
    }

    public int getDualCoreNominalFrequencyThresholdInMHz() {
        return mDualCoreNominalFrequencyThresholdInMHz.getValue();
    }

    public int getSingleCoreHighBitrate() {
        return mSingleCoreHighBitrate.getValue();
    }

    public int getSingleCoreLowBitrate() {
        return mSingleCoreLowBitrate.getValue();
    }

    public int getDualCoreHighBitrate() {
        return mDualCoreHighBitrate.getValue();
    }

    public int getDualCoreLowBitrate() {
        return mDualCoreLowBitrate.getValue();
    }
}
