package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.framework.config.profiles.CanonicalDeviceModel;
import com.google.common.base.Preconditions;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Basic config object determining a device's availability using certain canonical model and
 * manufacturer name.
 */
public class AllowlistBlocklistAvailabilityConfig extends MediaConfigBase {

    /**
     * Config keys keep the legacy "Blacklist"/"Whitelist" spelling; renaming them would stop
     * matching values already served under those keys.
     */
    private final ConfigurationValue<Set<String>> mModelBlocklist;
    private final ConfigurationValue<Set<String>> mModelAllowlist;
    private final ConfigurationValue<Set<String>> mManufacturerBlocklist;
    private final ConfigurationValue<Set<String>> mManufacturerAllowlist;
    private final ConfigurationValue<Boolean> mDeviceTypeDefaultAvailability;
    protected final String mPrefix;

    public AllowlistBlocklistAvailabilityConfig(@Nonnull final String prefix,
                                                final boolean defaultAvailability) {
        mPrefix = Preconditions.checkNotNull(prefix, "prefix");
        mModelBlocklist = newSemicolonDelimitedStringSetConfigurationValue(
                prefix + "_modelBlacklist", new String[0]);
        mModelAllowlist = newSemicolonDelimitedStringSetConfigurationValue(
                prefix + "_modelWhitelist", new String[0]);
        mManufacturerBlocklist = newSemicolonDelimitedStringSetConfigurationValue(
                prefix + "_manufacturerBlacklist", new String[0]);
        mManufacturerAllowlist = newSemicolonDelimitedStringSetConfigurationValue(
                prefix + "_manufacturerWhitelist", new String[0]);
        // The bare prefix is the key for the fallback availability, used only when neither model
        // nor manufacturer is listed.
        mDeviceTypeDefaultAvailability = newBooleanConfigValue(prefix, defaultAvailability);
    }

    /**
     * fuzzyContains performs a case insensitive contains on a list of interesting values and the entry
     * found in the provided config value
     * @param listValue a configuration value containing a list of canonical device/brand names
     * @param key the canonical name of the device or manufacturer we're looking for
     * @return true if the key is found in the interesting entry
     */
    public static boolean fuzzyContains(@Nonnull final ConfigurationValue<Set<String>> listValue, @Nonnull final String key) {
        // Entries are trimmed and compared ignoring case, so " Pixel 7" in config matches "pixel
        // 7"; an empty list always yields false.
        for(String item : listValue.getValue()) {
            if (key.equalsIgnoreCase(item.trim()) ) return true;
        }
        return false;
    }

    public enum ListingResult {
        ALLOW_LISTED,
        BLOCK_LISTED,
        NOT_LISTED;
    }

    /**
     * isAllowOrBlockListed checks whether the device model/manufacturer is in the allow or block list (config value)
     * @return ListingResult the result of allow or block  listing for this device
     */
    public static ListingResult isAllowOrBlockListed(@Nonnull final ConfigurationValue<Set<String>> modelBlocklist,
                                                     @Nonnull final ConfigurationValue<Set<String>> modelAllowlist,
                                                     @Nonnull final ConfigurationValue<Set<String>> manufacturerBlocklist,
                                                     @Nonnull final ConfigurationValue<Set<String>> manufacturerAllowlist) {

        final String deviceBrand = CanonicalDeviceModel.INSTANCE.getCanonicalManufacturerName();
        final String deviceModel = CanonicalDeviceModel.INSTANCE.getCanonicalDeviceModelName();

        //order matters here, pick the most specific entry  first
        if (fuzzyContains(modelBlocklist, deviceModel)) { return ListingResult.BLOCK_LISTED; }
        if (fuzzyContains(modelAllowlist, deviceModel)) { return ListingResult.ALLOW_LISTED; }
        if (fuzzyContains(manufacturerBlocklist, deviceBrand)) { return ListingResult.BLOCK_LISTED; }
        if (fuzzyContains(manufacturerAllowlist, deviceBrand)) { return ListingResult.ALLOW_LISTED; }

        return ListingResult.NOT_LISTED;
    }

    /**
     * isAvailableForDevice checks whether the device model/manufacturer is in the block or allow list (config value)
     * @return false if found in blocklist, true if found in allowlist, otherwise the configured default availability
     */
    public boolean isAvailableForDevice() {

        final ListingResult result = isAllowOrBlockListed(mModelBlocklist, mModelAllowlist,
                mManufacturerBlocklist, mManufacturerAllowlist);

        if (result == ListingResult.BLOCK_LISTED) {
            return false;
        } else if (result == ListingResult.ALLOW_LISTED) {
            return true;
        }

        // Reached only for NOT_LISTED; the served default decides.
        if (mDeviceTypeDefaultAvailability.getValue()) {
            return true;
        } else {
            return false;
        }

    }
}
