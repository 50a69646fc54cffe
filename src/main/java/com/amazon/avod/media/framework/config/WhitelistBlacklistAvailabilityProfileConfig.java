package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigRegistry;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.profiles.ConfigurationProfile;
import com.amazon.avod.media.framework.config.profiles.ThirdPartyProfileConfigData;
import com.amazon.avod.media.framework.config.profiles.parsers.ProfileResultParser;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Class to check for availability of the device based on the whitelist/blacklist and
 * profile config parameters(created by prefix string).
 */
public class WhitelistBlacklistAvailabilityProfileConfig<T> extends WhitelistBlacklistAvailabilityConfig {
    private final Map<String, String> mProfileSettingMap = new HashMap<>();
    /**
     * Each profile entry is written as "name:value;", the format the constructor splits on ";"
     * then ":".
     */
    private static final String PATTERN = "%s:%s;";
    private final ConfigurationValue<String> mDefaultConfigValueString;
    @Nullable
    private String mProfileName;
    @Nullable
    private String mProfileValue;
    @Nonnull
    private final ConfigurationProfile mConfigurationProfile;
    @Nonnull
    private final T mDefaultValue;
    @Nonnull
    private final ProfileResultParser<T> mProfileResultParser;

    /**
     * Creates a new whitelist blacklist and profiled based availability config.
     *
     * @param prefix prefix used to construct relevant config string
     * @param configurationProfile Profile
     * @param defaultValueString default string representing profile config values for specified devices
     * @param defaultValue default value of the config, used when the device has no profile value
     * @param profileResultParser Parser function to transform result string from Profile and transform into expected result type for consumer
     * @param defaultFlag Flag indicating default availability for the device
     */
    public WhitelistBlacklistAvailabilityProfileConfig(@Nonnull final String prefix,
                                                       @Nonnull final ConfigurationProfile configurationProfile,
                                                       @Nullable final String defaultValueString,
                                                       @Nonnull final T defaultValue,
                                                       @Nonnull final ProfileResultParser<T> profileResultParser,
                                                       final boolean defaultFlag) {
        super(prefix, defaultFlag);

        mConfigurationProfile = Preconditions.checkNotNull(configurationProfile, "configurationProfile");
        mDefaultValue = Preconditions.checkNotNull(defaultValue, "defaultValue");
        mDefaultConfigValueString = newStringConfigValue(mPrefix, mDefaultValue.toString());
        mProfileResultParser = Preconditions.checkNotNull(profileResultParser, "profileResultParser");

        final ConfigurationValue<Set<String>> deviceProfileConfigMapConfigValue = newSemicolonDelimitedStringSetConfigurationValue(
                mPrefix + "_profileConfig", defaultValueString == null ? new String[] {} : defaultValueString.split(";"));

        // Each entry must contain ":" with a value after it, or split[1] throws; a repeated
        // profile name keeps whichever entry the set yields last.
        if (deviceProfileConfigMapConfigValue != null) {
            for (final String value : deviceProfileConfigMapConfigValue.getValue()) {
                final String[] split = value.split(":");
                if (split.length < 2) {
                    continue;
                }
                mProfileSettingMap.put(split[0], split[1]);
            }
        }
    }

    /**
     * Re-reads the device profile on every call and, when a value exists, records it, so the
     * result follows the current profile.
     */
    private boolean deviceHasProfile() {
        updateProfileNameAndValue();
        if (mProfileName != null && mProfileValue != null) {
            return true;
        }
        return false;
    }

    /**
     * Define all default configuration setting value for list of profile
     * @param defaultConfigurationProfileValue list of profile settings
     * @return string representation of the default profile configuration value
     */
    @Nonnull
    public static String generateDefaultProfileConfigValue(@Nullable final ThirdPartyProfileConfigData... defaultConfigurationProfileValue) {
        // Null input gives an empty string, which the constructor then treats as no default
        // profile entries.
        if (defaultConfigurationProfileValue == null) {
            return "";
        }

        final StringBuilder sb = new StringBuilder();
        for (final ThirdPartyProfileConfigData value : defaultConfigurationProfileValue) {
            sb.append(String.format(Locale.US, PATTERN, value.getThirdPartyProfileName().name(), value.getValue()));
        }
        return sb.toString();
    }

    /**
     * Clears both fields when the device has no profile name, so a stale value from a previous
     * call is never used.
     */
    private void updateProfileNameAndValue() {
        final String profileName = mConfigurationProfile.getDeviceProfileName();
        if (profileName == null) {
            mProfileName = null;
            mProfileValue = null;
            return;
        }
        mProfileName = profileName;

        if (mProfileSettingMap.containsKey(profileName)) {
            mProfileValue = mProfileSettingMap.get(profileName);
        } else {
            mProfileValue = null;
        }

        if (mProfileValue != null) {
            mConfigurationProfile.record(mPrefix, mProfileValue);
        }
    }

    /**
     * Get Config Value representing current and default profile value result.
     * @return ConfigurationValue<T> the result of this profile test
     */
    @Nonnull
    public ConfigurationValue<T> asConfigValue() {
        // Read-only view: reads resolve the profile value first and fall back to the prefix config
        // string; all writes only fail weakly.
        return new ConfigurationValue<T>(mPrefix, mDefaultValue, (Class<T>) mDefaultValue.getClass(), ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.SERVER)) {

            @Override
            public T getValue() {
                if (deviceHasProfile()) {
                    return mProfileResultParser.parse(mProfileValue);
                }

                return mProfileResultParser.parse(mDefaultConfigValueString.getValue());
            }

            @Override
            public void updateValue(@Nullable T value) {
                Preconditions2.failWeakly("Operation not supported.");
            }

            @Override
            public void updateValueString(@Nullable String valueString) {
                Preconditions2.failWeakly("Operation not supported.");
            }

            @Override
            public T getValue(T defaultValue) {
                Preconditions2.failWeakly("Operation not supported.");
                // This overload ignores its argument and returns null after the weak failure.
                return null;
            }


        };
    }

    /**
     * Get whether this device is available based on the default availability/white and blacklist/profile config parameters.
     *
     * @return the parsed profile value if the device has a profile, else super.isAvailableForDevice()
     */
    @Override
    public boolean isAvailableForDevice() {
        if (deviceHasProfile()) {
            // Assumes the parser yields a Boolean for this config; any other type fails this cast
            // at runtime.
            return (boolean) mProfileResultParser.parse(mProfileValue);
        }

        return super.isAvailableForDevice();
    }
}
