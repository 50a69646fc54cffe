/*
 * Holds DASH playback settings as configuration values on a shared, lazily created instance. Three
 * of them are plain values with built-in defaults. Widevine availability goes through
 * AllowlistBlocklistAvailabilityProfileConfig instead. isWidevineEnabled first looks for a value
 * mapped to the device's third-party profile name. If there is none, it checks the model and
 * manufacturer block and allow lists under the playback_isWidevineEnabled prefix and then falls
 * back to false.
 */
package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.profiles.ThirdPartyConfigurationProfile;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileConfigData;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileName;
import com.amazon.avod.media.framework.config.profiles.parsers.ProfileConfigParser;
import com.google.common.annotations.VisibleForTesting;

import java.util.List;

/**
 * DASH config
 */
public class DashConfig extends MediaConfigBase {
    @VisibleForTesting
    static final String KEY_DASH_MANIFEST_VALIDATE_PARSED_OBJECT_GRAPH = "isDashManifestValidateParsedObjectGraphEnabled";

    private final ConfigurationValue<Boolean> mIsDashManifestValidateParsedObjectGraphEnabled =
            newBooleanConfigValue(KEY_DASH_MANIFEST_VALIDATE_PARSED_OBJECT_GRAPH, false);

    /**
     * The profile string is built as "NAME:value;" for each of the ten profile names, with values
     * taken from ThirdPartyProfileConfigData built from a name alone. The constructor splits it
     * back into a name-to-value map. The field is typed as the base class, but calls dispatch to
     * the profile-aware isAvailableForDevice. That override casts the parser result to Boolean, so
     * the parser must yield Boolean, as BooleanProfileResultParser is named to do.
     */
    private final AllowlistBlocklistAvailabilityConfig mIsWidevineEnabled = new AllowlistBlocklistAvailabilityProfileConfig<Boolean>(
            "playback_isWidevineEnabled",
            ThirdPartyConfigurationProfile.getInstance(),
            AllowlistBlocklistAvailabilityProfileConfig.generateDefaultProfileConfigValue(
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MCMD_L3),
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MCMD_L3_HEVC),
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.SD_MCMD_L3_AV1),
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD),
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_HEVC),
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.HD_AV1),
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR),
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.HDR_AV1),
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR),
                    new ThirdPartyProfileConfigData(ThirdPartyProfileName.UHD_HDR_AV1)
            ),
            Boolean.FALSE,
            ProfileConfigParser.BooleanProfileResultParser.getResultParser(),
            false);

    private final ConfigurationValue<Boolean> mEnableSubtitlesForMultiperiodManifest =
        newBooleanConfigValue("playback_enabledSubtitlesForMultiperiodManifest", false);

    /**
     * The two defaults are joined with ';' and split on ';' again. Only ';' separates entries, so
     * the commas and colons inside each string stay part of a single entry.
     */
    private final ConfigurationValue<List<String>> mValidAtmosSupplementalProperties = newSemicolonDelimitedStringListConfigurationValue(
            "playback_validAtmosSupplementalProperty", new String[] {
                    "tag:dolby.com,2014:dash:DolbyDigitalPlusExtensionType:2014,ec+3",
                    "tag:dolby.com,2018:dash:EC3_ExtensionType:2018,JOC"
            });
    /**
     * Returns the one instance held by SingletonHolder, created on first access.
     */
    public static DashConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean getIsDashManifestValidateParsedObjectGraphEnabled() {
        return mIsDashManifestValidateParsedObjectGraphEnabled.getValue();
    }


    public List<String> getValidAtmosSupplementalProperties() {
        return mValidAtmosSupplementalProperties.getValue();
    }

    public boolean isSubtitlesForMultiperiodManifestEnabled() {
        return mEnableSubtitlesForMultiperiodManifest.getValue();
    }

    /**
     * Result order is profile value, then model blocklist, model allowlist, manufacturer
     * blocklist, manufacturer allowlist, then the default false.
     */
    public boolean isWidevineEnabled() {
        return mIsWidevineEnabled.isAvailableForDevice();
    }

    public static final class SingletonHolder {
        private static final DashConfig INSTANCE = new DashConfig();

        private SingletonHolder() {}
    }
}
