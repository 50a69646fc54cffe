/*
 * Records config key/value pairs in an in-memory map and works out which third-party device
 * profile applies to this device. The profile name comes from an override if one was set.
 * Otherwise it comes from a server JSON setting that maps each profile name to a
 * semicolon-separated list of device models, matched against the canonical model name. A shared
 * instance comes from getInstance, but the public constructor also allows separate instances.
 */
package com.amazon.avod.media.framework.config.profiles;

import amazon.android.config.ConfigRegistry;
import amazon.android.config.ConfigType;
import amazon.android.config.internal.JacksonJsonConfigurationValue;

import com.amazon.avod.media.framework.config.PlaybackConfigKeys;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyConfigurationProfile implements ConfigurationProfile {

    private static final ThirdPartyConfigurationProfile INSTANCE = new ThirdPartyConfigurationProfile();

    /**
     * Filled by record and read by containsKey and getConfigValue; it never holds null keys or
     * values, because record rejects them.
     */
    private final Map<String, String> mConfigCaptureMap;
    private String mProfileName;
    private JacksonJsonConfigurationValue<ThirdPartyProfile> mThirdPartyProfileConfigValue;

    // The mOverrideProfileName is an override on the file-based profile name.
    private ThirdPartyProfileName mOverrideProfileName;

    public ThirdPartyConfigurationProfile() {
        mConfigCaptureMap = new HashMap<>();
    }

    public static ThirdPartyConfigurationProfile getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean containsKey(final String configKey) {
        Preconditions.checkNotNull(configKey, "configKey");

        return mConfigCaptureMap.containsKey(configKey);
    }

    @Override
    public String getConfigValue(final String configKey) {
        Preconditions.checkNotNull(configKey, "configKey");

        return mConfigCaptureMap.get(configKey);
    }

    @Override
    public String getDeviceProfileName() {
        /*
         * If there is an override, just return the name of that override
         */
        if (null != mOverrideProfileName) {
            return mOverrideProfileName.name();
        }

        /*
         * If the mThirdPartyProfileConfigValue has not been initialized, initialize it.
         */
        if (null == mThirdPartyProfileConfigValue) {
            // Created on first use, with a null default, to read the third-party profile key
            // through the server config editor and parse it with ThirdPartyProfile.Parser.
            mThirdPartyProfileConfigValue =
                    new JacksonJsonConfigurationValue<ThirdPartyProfile>(
                            PlaybackConfigKeys.PLAYBACK_3P_PROFILE_KEY,
                            null,
                            ThirdPartyProfile.class,
                            ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.SERVER),
                            new ThirdPartyProfile.Parser());
        }

        final ThirdPartyProfile profileConfig = mThirdPartyProfileConfigValue.getValue();
        // With no parsed setting, null is returned, even if an earlier call cached a match in
        // mProfileName.
        if (null == profileConfig) {
            return null;
        }

        final String currentCanonicalName = CanonicalDeviceModel.INSTANCE.getCanonicalDeviceModelName();
        for (final Map.Entry<ThirdPartyProfileName, String> profile: profileConfig.getProfileMap().entrySet()) {
            // Example: the value "ModelA; modelb" splits into "ModelA" and " modelb"; after
            // trimming, "modelb" matches a canonical name "MODELB" because the comparison ignores
            // case.
            final String[] currentProfileDeviceModels = profile.getValue().split(";");

            for (final String currentProfileModelName: currentProfileDeviceModels) {
                if (currentProfileModelName.trim().equalsIgnoreCase(currentCanonicalName)) {
                    // the current profile models contains the device's canonical model name
                    mProfileName = profile.getKey().getValue();
                    // The first match in the map's iteration order wins, so a model listed under
                    // two profiles gets whichever profile comes first.
                    return mProfileName;
                }
            }
        }
        // Nothing matched, so this returns the match cached by an earlier call, or null if there
        // was never one.
        return mProfileName;
    }

    /**
     * Override the Device Profile.
     *
     * @param overrideProfile ThirdParty profile name
     */
    public void overrideDeviceProfile(final ThirdPartyProfileName overrideProfile) {
        // The log line runs before the null check, so a null argument is logged and then rejected
        // with NullPointerException; since null is refused, an override cannot be cleared here
        // once set.
        PlayerDLog.warnf("ThirdPartyConfigurationProfile setting profile override: %s", overrideProfile);

        Preconditions.checkNotNull(overrideProfile, "overrideProfile");
        mOverrideProfileName = overrideProfile;
    }

    @Override
    public void record(final String configKey, final String profileValue) {
        Preconditions.checkNotNull(configKey, "configKey");
        Preconditions.checkNotNull(profileValue, "profileValue");

        mConfigCaptureMap.put(configKey, profileValue);
    }
}
