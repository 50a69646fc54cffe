package com.amazon.avod.config;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityConfig;
import com.amazon.avod.media.framework.config.AllowlistBlocklistAvailabilityProfileConfig;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyConfigurationProfile;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileConfigData;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.config.profiles.parsers.ProfileConfigParser;
import com.google.common.base.Preconditions;

/**
 * Device capability config: HD, 1080p HD and UltraHD playback availability, and
 * Dolby audio, WAN streaming and download support.
 */
@Deprecated
public class DeviceCapabilityConfig extends ConfigBase
{
    /**
     * Holder class whose static field is built on first access, so the config and its three
     * availability profiles are created only when getInstance is first called.
     */
    public static class Singleton {
        private static DeviceCapabilityConfig INSTANCE = new DeviceCapabilityConfig();

        private Singleton() {}
    }

    /**
     * @return instance of {@link DeviceCapabilityConfig}
     */
    public static final DeviceCapabilityConfig getInstance()
    {
        // Every caller shares this one instance. The public constructor can still create separate
        // instances, for example with injected availability configs.
        return Singleton.INSTANCE;
    }

    /**
     * @return player's estimate about whether it can display HD video (e.g. 720p)
     */
    public boolean canPlayHD()
    {
        // HD availability comes from the allowlist/blocklist profile config, not from a plain
        // server boolean like the Dolby and download flags below.
        return mCanPlayHD.isAvailableForDevice();
    }

    /**
     * @return player's estimate about whether it can display 1080p HD video
     */
    public boolean canPlay1080pHD()
    {
        return mCanPlay1080pHD.isAvailableForDevice();
    }

    /**
     * @return player's estimate about whether it can display UltraHD video (e.g. 4k)
     */
    public boolean canPlayUltraHD()
    {
        return mCanPlayUltraHD.isAvailableForDevice();
    }

    /**
     * @return true if Dolby Digital Plus with Atmos output is supported by the device, false otherwise
     */
    public boolean isDolbyDigitalPlusWithAtmosSupported()
    {
        return mIsDDPlusWithAtmosSupported.getValue();
    }

    /**
     * @return true if Dolby 5.1 is supported, false otherwise
     */
    public boolean supportsDolby51()
    {
        return mSupportsDolby5dot1.getValue();
    }

    /**
     * @return true if downloading is supported, false otherwise
     */
    public boolean supportsDownloading()
    {
        return mSupportsDownloading.getValue();
    }

    /**
     * Determines whether WAN streaming is supported. Enabled by default.
     */
    public boolean supportsWANStreaming()
    {
        return mSupportsWANStreaming.getValue();
    }

    private DeviceCapabilityConfig()
    {
        // The private path builds all three availability configs from third-party profile
        // defaults. The public constructor accepts them directly so they can be substituted.
        this(buildCanPlayHD(), buildCanPlay1080pHD(), buildCanPlayUltraHD());
    }

    // The following block is a set of profiles used to configure default behavior on canPlayHD, canPlay1080pHD and canPlayUltraHD.
    private static AllowlistBlocklistAvailabilityConfig buildCanPlayHD()
    {
        // The HD default list also contains the HDR and UHD profiles. A device matching any of
        // those profiles therefore defaults to HD as well as to its higher tier.
        final String canPlayHDProfileDefaultValue = AllowlistBlocklistAvailabilityProfileConfig
                .generateDefaultProfileConfigValue(
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_HEVC),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1));

        // All three builders pass the same arguments apart from the key name and the profile
        // default string. A change to the parser or the Boolean.FALSE argument should be made in
        // all three.
        return new AllowlistBlocklistAvailabilityProfileConfig<>(
                "canPlayHD",
                ThirdPartyConfigurationProfile.getInstance(),
                canPlayHDProfileDefaultValue,
                Boolean.FALSE,
                ProfileConfigParser.BooleanProfileResultParser.getResultParser(),
                false
        );
    }
    private static AllowlistBlocklistAvailabilityConfig buildCanPlay1080pHD()
    {
        // This uses the same profile list as HD, so by default 1080p availability tracks HD
        // availability exactly. Edit both lists together to keep them aligned.
        final String canPlay1080pHDProfileDefaultValue = AllowlistBlocklistAvailabilityProfileConfig
                .generateDefaultProfileConfigValue(
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_HEVC),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR),
                        new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1));
      
        return new AllowlistBlocklistAvailabilityProfileConfig<>(
                "canPlay1080pHD",
                ThirdPartyConfigurationProfile.getInstance(),
                canPlay1080pHDProfileDefaultValue,
                Boolean.FALSE,
                ProfileConfigParser.BooleanProfileResultParser.getResultParser(),
                false
        );
    }
    private static AllowlistBlocklistAvailabilityConfig buildCanPlayUltraHD()
    {
        // Only the UHD profiles are listed, so a device matching only HD, HD_HEVC, HD_AV1, HDR or
        // HDR_AV1 is left out of the UltraHD default.
        final String canPlayUltraHDProfileDefaultValue = AllowlistBlocklistAvailabilityProfileConfig
                .generateDefaultProfileConfigValue(
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR),
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1));

        return new AllowlistBlocklistAvailabilityProfileConfig<>(
            "canPlayUltraHD",
            ThirdPartyConfigurationProfile.getInstance(),
            canPlayUltraHDProfileDefaultValue,
            Boolean.FALSE,
            ProfileConfigParser.BooleanProfileResultParser.getResultParser(),
            false
        );
    }

    public DeviceCapabilityConfig(
            final AllowlistBlocklistAvailabilityConfig canPlayHD,
            final AllowlistBlocklistAvailabilityConfig canPlay1080pHD,
            final AllowlistBlocklistAvailabilityConfig canPlayUltraHD) {
        super("com.amazon.avod.config.DeviceCapabilityConfig");

        // A null argument throws NullPointerException at construction, not later on the first
        // capability query.
        mCanPlayHD = Preconditions.checkNotNull(canPlayHD);
        mCanPlay1080pHD = Preconditions.checkNotNull(canPlay1080pHD);
        mCanPlayUltraHD = Preconditions.checkNotNull(canPlayUltraHD);

        // Server defaults apply until a server value arrives. Dolby 5.1 and Atmos start off, while
        // WAN streaming and downloading start on.
        mSupportsDolby5dot1 = newBooleanConfigValue("supportsDolby5dot1", false, ConfigType.SERVER);
        mIsDDPlusWithAtmosSupported = newBooleanConfigValue("audio_isDolbyDigitalPlusWithAtmosSupported", false, ConfigType.SERVER);
        mSupportsWANStreaming = newBooleanConfigValue("isWANStreamingSupported", true, ConfigType.SERVER);
        mSupportsDownloading = newBooleanConfigValue("supportsDownloading", true, ConfigType.SERVER);
    }

    /**
     * Availability config for HD playback
     */
    private final AllowlistBlocklistAvailabilityConfig mCanPlayHD;

    /**
     * Availability config for 1080p HD playback
     */
    private final AllowlistBlocklistAvailabilityConfig mCanPlay1080pHD;

    /**
     * Availability config for UltraHD playback
     */
    private final AllowlistBlocklistAvailabilityConfig mCanPlayUltraHD;

    /**
     * Config value for whether Dolby 5.1 is enabled/disabled
     */
    private final ConfigurationValue<Boolean> mSupportsDolby5dot1;

    /**
     * Config value for whether Dolby Digital Plus with Atmos is supported
     */
    private final ConfigurationValue<Boolean> mIsDDPlusWithAtmosSupported;

    /**
     * Config value for whether WAN streaming is enabled/disabled
     */
    private final ConfigurationValue<Boolean> mSupportsWANStreaming;

    /**
     * Config value for whether downloading is enabled/disabled
     */
    private final ConfigurationValue<Boolean> mSupportsDownloading;
}
