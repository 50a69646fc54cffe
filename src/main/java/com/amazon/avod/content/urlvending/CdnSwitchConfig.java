package com.amazon.avod.content.urlvending;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;

import java.util.concurrent.TimeUnit;

/**
 * Centralized config values for error handling. If the player encounters an error when trying to play this title,
 * some of those failures involve either switching to the next content URL to try (if available), or in some cases
 * just making the same request again. If multiple errors occur, the player typically gives up after some number of
 * attempts within a certain time span. These are the configuration values for this feature.
 */
class CdnSwitchConfig extends MediaConfigBase {

    /**
     * Single shared instance. The private constructor keeps all callers on the same config values.
     */
    public static final CdnSwitchConfig INSTANCE = new CdnSwitchConfig();

    /**
     * A fragment may be tried up to 5 times by default before giving up.
     */
    private final ConfigurationValue<Integer> mMaxTriesPerFragment =
            newIntConfigValue("urlvending_maxTriesPerFragment", 5);

    /**
     * Manifests get fewer tries than fragments by default: 2.
     */
    private final ConfigurationValue<Integer> mMaxTriesPerManifest =
            newIntConfigValue("urlvending_maxTriesPerManifest", 2);

    /**
     * Counted within the switch window below. By default, up to 5 CDN switches are allowed in 5
     * minutes.
     */
    private final ConfigurationValue<Integer> mMaxNumberOfCDNSwitchesPerWindow =
            newIntConfigValue("urlvending_maxNumberOfSwitchesPerWindow", 5);

    private final ConfigurationValue<Integer> mMaxNumberTriesForCdnError =
            newIntConfigValue("urlvending_maxTriesForCdnError", 3);

    private final ConfigurationValue<Integer> mMaxNumberTriesForNetworkError =
            newIntConfigValue("urlvending_maxTriesForNetworkError", 5);

    /**
     * Both windows are configured in minutes and default to 5 minutes.
     */
    private final TimeConfigurationValue mWindowToRememberErrors = newTimeConfigurationValue(
            "urlvending_windowToRememberErrorsLengthMinutes", TimeSpan.fromMinutes(5L), TimeUnit.MINUTES);

    private final TimeConfigurationValue mWindowToRememberCDNSwitches = newTimeConfigurationValue(
            "urlvending_windowToRememberCDNSwitches", TimeSpan.fromMinutes(5L), TimeUnit.MINUTES);

    private CdnSwitchConfig() { }

    public int getMaxNumberOfCDNSwitchesPerWindow() {
        return mMaxNumberOfCDNSwitchesPerWindow.getValue();
    }

    public int getMaxNumberTriesForCdnError() {
        return mMaxNumberTriesForCdnError.getValue();
    }

    public int getMaxNumberTriesForNetworkError() {
        return mMaxNumberTriesForNetworkError.getValue();
    }
    public int getMaxNumberTriesPerFragment() {
        return mMaxTriesPerFragment.getValue();
    }

    public int getMaxNumberTriesPerManifest() {
        return mMaxTriesPerManifest.getValue();
    }

    public TimeSpan getWindowToRememberCDNSwitches() {
        return mWindowToRememberCDNSwitches.getValue();
    }

    public TimeSpan getWindowToRememberErrors() {
        return mWindowToRememberErrors.getValue();
    }

}
