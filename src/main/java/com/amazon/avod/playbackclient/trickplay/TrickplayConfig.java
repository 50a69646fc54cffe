/*
 * Provides trickplay settings from one configuration namespace through a lazily created singleton.
 * The private constructor registers each setting once with its key, default and config type, and
 * each getter returns the current value of its ConfigurationValue. The resolution setting is
 * resolved per third-party configuration profile rather than read as a single flat value. The only
 * value written back is the last parse allocation: updateMaxAllocation writes it, and
 * getPreviousMaxAllocation reads that same value.
 */
package com.amazon.avod.playbackclient.trickplay;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityProfileConfig;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyConfigurationProfile;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileConfigData;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.config.profiles.parsers.ProfileConfigParser;

/**
 * Exposes an API for settings related to trickplay image retrieval.
 */
public class TrickplayConfig extends ConfigBase {

    /**
     * Namespace passed to ConfigBase, under which every key below is registered.
     */
    private static final String LOCAL_NAMESPACE = "com.amazon.avod.trickplay";

    private final ConfigurationValue<String> mLastPlayedFrameImagesRelativePath;
    private final ConfigurationValue<Boolean> mIsTrickplayEnabled;
    private final ConfigurationValue<Boolean> mIsTrickplayEnabledForXray;
    private final ConfigurationValue<Boolean> mIsTrickplayEnabledOverWan;
    private final ConfigurationValue<String> mDesiredResolution;
    private final ConfigurationValue<Boolean> mShouldUseDeviceResolution;
    private final ConfigurationValue<Long> mSkipBackAfterSeekingTimeMillis;
    private final ConfigurationValue<Integer> mMaxParseMemoryBytes;
    private final ConfigurationValue<Integer> mLastParseMemoryMaxBytes;

    //----- Singleton -------------------------------------------------
    public static final TrickplayConfig getInstance() {
        // The holder class is initialised on first access, so the config is built only when
        // getInstance is first called. JVM class initialisation ensures this happens once, even
        // when threads race.
        return SingletonHolder.INSTANCE;
    }

    //----- Configs ---------------------------------------------------
    public String getDesiredTrickplayResolution() {
        return mDesiredResolution.getValue();
    }

    public String getLastPlayedFrameImageRelativePath() {
        return mLastPlayedFrameImagesRelativePath.getValue();
    }

    public int getMaxTrickplayParseMemoryBytes() {
        // Unboxes the stored Integer. The default is 100000 unless the server supplies another
        // value.
        return mMaxParseMemoryBytes.getValue();
    }

    public int getPreviousMaxAllocation() {
        return mLastParseMemoryMaxBytes.getValue();
    }

    public long getSeekToSkipBackTimeMillis() {
        return mSkipBackAfterSeekingTimeMillis.getValue();
    }

    public boolean isTrickplayEnabled() {
        return mIsTrickplayEnabled.getValue();
    }

    public boolean isTrickplayEnabledForXray() {
        return mIsTrickplayEnabledForXray.getValue();
    }

    public boolean isTrickplayEnabledOverWAN() {
        return mIsTrickplayEnabledOverWan.getValue();
    }

    public boolean shouldUseDeviceTrickplayResolution() {
        return mShouldUseDeviceResolution.getValue();
    }

    //----- Other operations ------------------------------------------

    public void updateMaxAllocation(final int newAllocation) {
        // Writes to the same value that getPreviousMaxAllocation reads, so a later call there
        // returns newAllocation. This value is typed INTERNAL and has a default of 1024.
        mLastParseMemoryMaxBytes.updateValue(newAllocation);
    }

    //----- Nested Classes --------------------------------------------

    // Holder for singleton instance
    public static class SingletonHolder {
        private static final TrickplayConfig INSTANCE = new TrickplayConfig();

        private SingletonHolder() {
        }
    }

    /**
     * Resolution labels used as setting values. getParamValue gives the string stored in config,
     * for example 720p for P720.
     */
    public enum FrameImageResolution {
        P480("480p"),
        P720("720p");

        private final String mParamValue;

        private FrameImageResolution(final String param) {
            mParamValue = param;
        }

        public String getParamValue() {
            return mParamValue;
        }
    }

    //----- Constructor ----------------------------------------------
    private TrickplayConfig() {
        super(LOCAL_NAMESPACE);

        mLastPlayedFrameImagesRelativePath = newStringConfigValue(
                "lastPlayedFrameImages_relativePath", "lastPlayedFrameImages", ConfigType.INTERNAL);

        // All three enable flags default to true and are typed SERVER.
        mIsTrickplayEnabled = newBooleanConfigValue("IsTrickplayEnabled", true, ConfigType.SERVER);

        mIsTrickplayEnabledForXray = newBooleanConfigValue("IsTrickplayEnabledForXray", true, ConfigType.SERVER);

        mIsTrickplayEnabledOverWan = newBooleanConfigValue("IsTrickplayEnabledOverWAN", true, ConfigType.SERVER);

        // Each listed HD, HDR and UHD profile gets 720p as its default, and 480p is passed as a
        // separate default value. asConfigValue turns the profile-based config into the
        // ConfigurationValue that getDesiredTrickplayResolution reads.
        mDesiredResolution = new AllowlistBlocklistAvailabilityProfileConfig<>(
                "TrickplayResolution",
                ThirdPartyConfigurationProfile.getInstance(),
                AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD, FrameImageResolution.P720.getParamValue()),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_HEVC, FrameImageResolution.P720.getParamValue()),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_AV1, FrameImageResolution.P720.getParamValue()),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR, FrameImageResolution.P720.getParamValue()),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1, FrameImageResolution.P720.getParamValue()),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR, FrameImageResolution.P720.getParamValue()),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1, FrameImageResolution.P720.getParamValue())
                ),
                FrameImageResolution.P480.getParamValue(),
                ProfileConfigParser.StringProfileResultParser.getResultParser(), false).asConfigValue();

        mShouldUseDeviceResolution = newBooleanConfigValue("playbackfeature_trickplay_useDeviceResolution", false, ConfigType.SERVER);

        // Defaults to 3000 milliseconds, which getSeekToSkipBackTimeMillis returns as a long.
        mSkipBackAfterSeekingTimeMillis = newLongConfigValue("TrickplaySeekToSkipBackTimeMillis", 3000, ConfigType.SERVER);
        mMaxParseMemoryBytes = newIntConfigValue("TrickplayMaxParseBytes", 100000, ConfigType.SERVER);
        mLastParseMemoryMaxBytes = newIntConfigValue("TrickplayIterationMaxByteAllocation", 1024, ConfigType.INTERNAL);
    }
}
