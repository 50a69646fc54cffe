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

/**
 * A config object determining a device's availability using certain canonical model and
 * manufacturer name or a depending on the config matching a device profile
 */
public class AllowlistBlocklistAvailabilityProfileConfig<T> extends AllowlistBlocklistAvailabilityConfig {

    /**
     * Returned as the fallback only through its string form, so toString must produce text the
     * parser accepts.
     */
    @Nonnull private final T mDefaultValue;
    @Nonnull private final ConfigurationValue<String> mDefaultConfigValueString;
    @Nonnull private final ConfigurationProfile mConfigurationProfile;
    @Nonnull private final ProfileResultParser<T> mProfileResultParser;
    @Nonnull private final Map<String, String> mProfileSettingMap = new HashMap<>();

    private String mProfileName;
    private String mProfileValue;


    /**
     * @param prefix Specified config prefix for the config group
     * @param defaultProfile The configuration profile used to look up the device profile name
     * @param profileConfig A string-of-strings config, specifying a mapping between profiles and values
     * @param defaultValue The default value, if this feature is not available for a specific device
     * @param profileResultParser The explicit parser, responsible for converting arbitrary strings into valid profile setting values
     * @param defaultAvailability The default value, if this feature is not available either for the default model or with a particular profile
     */
    public AllowlistBlocklistAvailabilityProfileConfig(@Nonnull final String prefix,
                                               @Nonnull final ConfigurationProfile defaultProfile,
                                               final String profileConfig,
                                               @Nonnull final T defaultValue,
                                               @Nonnull final ProfileResultParser<T> profileResultParser,
                                               final boolean defaultAvailability) {

        super(prefix, defaultAvailability);

        mConfigurationProfile = Preconditions.checkNotNull(defaultProfile, "configurationProfile");
        mDefaultValue = Preconditions.checkNotNull(defaultValue, "defaultValue");
        // Shares the bare prefix key with the inherited boolean availability value, so one served
        // string feeds both a boolean and a parsed T.
        mDefaultConfigValueString = newStringConfigValue(mPrefix, defaultValue.toString());

        mProfileResultParser = Preconditions.checkNotNull(profileResultParser, "profileResultParser");

        final String[] parts;
        // A null profileConfig means no default profile mappings; the served value can still add
        // some.
        if (profileConfig == null) {
            parts = new String[0];
        } else {
            parts = profileConfig.split(";");
        }
        final ConfigurationValue<Set<String>> profileSettings = newSemicolonDelimitedStringSetConfigurationValue(mPrefix + "_profileConfig", parts);

        // A malformed entry without ':' is skipped here.
        if (profileSettings != null) {
            for (final String profileSetting : profileSettings.getValue()){
                final String[] profileValueSplit = profileSetting.split(":");
                // Each entry is "profile:value", split on every ':'; an entry without ':' is
                // skipped, and anything after a second ':' is dropped. A
                // repeated profile keeps the last entry read.
                if (profileValueSplit.length < 2) {
                    continue;
                }
                mProfileSettingMap.put(profileValueSplit[0], profileValueSplit[1]);
            }
        }
    }

    /**
     * A helper function for the config file generators, creating a profile config value string,
     * based on the availability by default
     *
     * @param configData A list of data packages, containing a third party name, and a boolean
     * value, that is true is this feature is available in profile by default
     *
     * @return A semicolon delimited string, containing the data
     */
    public static String generateDefaultProfileConfigValue(@Nonnull ThirdPartyProfileConfigData... configData){
        // Each entry becomes "NAME:value;" so the result, e.g. "HD:true;HDR:false;", is the same
        // semicolon format the constructor splits.
        if (configData == null) return "";

        final StringBuilder stringBuilder = new StringBuilder();
        for (ThirdPartyProfileConfigData profile: configData){
            stringBuilder.append(String.format(Locale.US, PATTERN, profile.getThirdPartyProfileName().name(), profile.getValue()));
        }
        return stringBuilder.toString();

    }

    /**
     * Re-reads the device profile on every call, so the answer follows profile changes rather than
     * a cached result.
     */
    private boolean deviceHasProfile() {
        updateProfileNameAndValue();
        return mProfileName != null && mProfileValue != null;
    }

    private void updateProfileNameAndValue() {
        final String deviceProfileName = mConfigurationProfile.getDeviceProfileName();

        if (deviceProfileName == null){
            mProfileName = null;
            mProfileValue = null;
            return;
        }

        // A profile name with no mapping leaves the value null, which callers treat as having no
        // profile.
        String profileValue = null;
        if (mProfileSettingMap.containsKey(deviceProfileName)){
            profileValue = mProfileSettingMap.get(deviceProfileName);
        }
        mProfileName = deviceProfileName;
        mProfileValue = profileValue;
        if (mProfileValue != null) {
            // Records the prefix and value on the profile each time a mapped value is looked up.
            mConfigurationProfile.record(mPrefix, mProfileValue);
        }
    }

    /**
     * Read-only view: every read resolves the device profile first, otherwise parses the served or
     * default string under the prefix.
     */
    public ConfigurationValue<T> asConfigValue() {

        return new ConfigurationValue<T>(
                mPrefix,
                mDefaultValue,
                (Class<T>) mDefaultValue.getClass(),
                ConfigRegistry.SingletonHolder.sInstance.getConfigEditor(ConfigType.SERVER)) {

            @Nonnull
            @Override
            public T getValue() {
                if (deviceHasProfile()) {
                    return mProfileResultParser.parse(mProfileValue);
                } else {
                    return mProfileResultParser.parse(mDefaultConfigValueString.getValue());
                }
            }

            @Override
            public void updateValue(@Nonnull T value) {
                // Writes go nowhere; they report a weak failure and leave state unchanged.
                Preconditions2.failWeakly("Operation not supported.");
            }

            @Override
            public void updateValueString(String value) {
                Preconditions2.failWeakly("Operation not supported.");
            }

            @Override
            public T getValue(T value) {
                Preconditions2.failWeakly("Operation not supported.");
                // Returns null after the weak failure, despite the non-null getValue contract.
                return null;
            }
        };
    }


    @Override
    public boolean isAvailableForDevice() {
        if (deviceHasProfile()) {
            // This cast only holds when T is Boolean; a profile mapping takes precedence over all
            // allow and block lists.
            return (Boolean) mProfileResultParser.parse(mProfileValue);
        }
        return super.isAvailableForDevice();
    }

    private static final String PATTERN = "%s:%s;";

}
