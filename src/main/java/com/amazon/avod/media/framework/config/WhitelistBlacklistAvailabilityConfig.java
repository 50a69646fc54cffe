package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigurationValue;

import android.os.Build;

import com.google.common.base.Preconditions;

import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Class to check for availability of the device based on the whitelist/blacklist config
 * parameters(created by prefix string).
 */
public class WhitelistBlacklistAvailabilityConfig extends MediaConfigBase {

    private final ConfigurationValue<Set<String>> mModelBlacklist;
    private final ConfigurationValue<Set<String>> mModelWhitelist;
    private final ConfigurationValue<Set<String>> mManufacturerBlacklist;
    private final ConfigurationValue<Set<String>> mManufacturerWhitelist;
    private final ConfigurationValue<Boolean> mDeviceTypeDefaultAvailability;
    protected final String mPrefix;

    /**
     * Creates a new whitelist blacklist based availability config.
     *
     * @param prefix prefix used to construct relevant config string
     * @param defaultFlag Flag indicating default availability for the device
     */
    public WhitelistBlacklistAvailabilityConfig(@Nonnull final String prefix, final boolean defaultFlag) {
        Preconditions.checkNotNull(prefix, "prefix");

        mPrefix = prefix;
        mModelBlacklist = newSemicolonDelimitedStringSetConfigurationValue(prefix + "_modelBlacklist", new String[] {});
        mModelWhitelist = newSemicolonDelimitedStringSetConfigurationValue(prefix + "_modelWhitelist", new String[] {});
        mManufacturerBlacklist = newSemicolonDelimitedStringSetConfigurationValue(prefix + "_manufacturerBlacklist", new String[] {});
        mManufacturerWhitelist = newSemicolonDelimitedStringSetConfigurationValue(prefix + "_manufacturerWhitelist", new String[] {});
        // The availability flag is keyed by the bare prefix, while the lists use suffixed keys,
        // e.g. prefix "x" gives "x" and "x_modelBlacklist".
        mDeviceTypeDefaultAvailability = newBooleanConfigValue(prefix, defaultFlag);
    }

    /*
     * Convenience method for checking if an element is contained in a set whilst ignoring case
     * (trimming whitespace before comparison).
     */
    public static boolean fuzzyContains(@Nonnull final ConfigurationValue<Set<String>> configSet, @Nonnull final String element) {
        // An empty set never matches. Config entries are trimmed but the element is not, and
        // comparison ignores case, so " samsung sm-x " in config matches "Samsung SM-X".
        for (final String thisValue : configSet.getValue()) {
            if (element.equalsIgnoreCase(thisValue.trim())) {
                return true;
            }
        }
        return false;
    }

    public static ListingResult isWhiteOrBlackListed(@Nonnull final ConfigurationValue<Set<String>> modelBlacklist,
                                                      @Nonnull final ConfigurationValue<Set<String>> modelWhitelist,
                                                      @Nonnull final ConfigurationValue<Set<String>> manufacturerBlacklist,
                                                      @Nonnull final ConfigurationValue<Set<String>> manufacturerWhitelist) {
        // We want the full name of the device: manufacturer followed by model
        final String manufacturerName = Build.MANUFACTURER;
        // Model lists match manufacturer and model joined by one space, e.g. "Acme Box1"; a bare
        // model name in config never matches.
        final String fullModelName = manufacturerName + " " + Build.MODEL;

        // Order sets precedence: model lists beat manufacturer lists and, at each level, the
        // blacklist beats the whitelist.
        if (fuzzyContains(modelBlacklist, fullModelName)) {
            return ListingResult.BLACK_LISTED;
        } else if(fuzzyContains(modelWhitelist, fullModelName)) {
            return ListingResult.WHITE_LISTED;
        }

        if (fuzzyContains(manufacturerBlacklist, manufacturerName)) {
            return ListingResult.BLACK_LISTED;
        } else if (fuzzyContains(manufacturerWhitelist, manufacturerName)) {
            return ListingResult.WHITE_LISTED;
        }

        return ListingResult.NOT_LISTED;
    }

    /**
     * Get whether this device is available based on the default availablity and the white/blacklist
     * config parameters.
     *
     * @return True if the device is whitelisted or is not blacklisted and is default available.
     */
    public boolean isAvailableForDevice() {
        final ListingResult listingResult = isWhiteOrBlackListed(mModelBlacklist, mModelWhitelist,
                mManufacturerBlacklist, mManufacturerWhitelist);

        if (listingResult == ListingResult.BLACK_LISTED) {
            return false;
        } else if (listingResult == ListingResult.WHITE_LISTED) {
            return true;
        }

        // Neither list matched, so the configured default availability decides.
        return mDeviceTypeDefaultAvailability.getValue();
    }

    /**
     * Enum representing what result was found given the current device info and listing
     */
    public enum ListingResult {
        /** The device/model/manufacturer was in the specified whitelist*/
        WHITE_LISTED,
        /** The device/model/manufacturer was in the specified blacklist*/
        BLACK_LISTED,
        /** The device/model/manufacturer was not in either the black or whitelist */
        NOT_LISTED
    }
}
