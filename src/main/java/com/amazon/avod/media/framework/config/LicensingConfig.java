/*
 * Collects DRM licensing settings as configuration values on a lazily created shared instance.
 * Most getters return one stored value. The two challenge-replay getters choose between a regular
 * flag and a beta flag, depending on whether BetaConfigProvider reports beta.
 * getErrorsToSuggestDrmResetFor turns stored error-code strings into integers through the
 * MediaConfigBase helper.
 */
package com.amazon.avod.media.framework.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.util.BetaConfigProvider;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.LicenseError;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * DRM Licensing configuration.
 */
public class LicensingConfig extends MediaConfigBase {
    /**
     * Must stay declared above mCallTimeout, whose initializer reads it while instance fields are
     * set up in order.
     */
    private final TimeSpan DEFAULT_DRM_TIMEOUT = TimeSpan.fromSeconds(30.0);

    /**
     * Stored as a long in milliseconds. The 30-second default is 30,000,000,000 ns, which TimeUnit
     * converts to 30000 ms, and getCallTimeout returns it wrapped by TimeConfigurationValue.
     */
    private final TimeConfigurationValue mCallTimeout = newTimeConfigurationValue(
            "drm_playreadyCallTimeoutMilliseconds",
            DEFAULT_DRM_TIMEOUT,
            TimeUnit.MILLISECONDS);

    private final ConfigurationValue<Boolean> mKeyIdMismatchDetectionEnabled =
            newBooleanConfigValue("drm_playreadyKeyIdMismatchDetectionEnabled", true);

    /**
     * Defaults are the decimal strings of each LicenseError's integer code. They are later read
     * with Long.decode, so a configured entry may also be written as 0x or # hex, while a leading
     * 0 makes it octal.
     */
    private final ConfigurationValue<Set<String>> mErrorsToSuggestDrmResetFor = newSemicolonDelimitedStringSetConfigurationValue(
        "drm_playreadyErrorsToSuggestDrmResetFor", new String[] {
            Integer.toString(LicenseError.DRM_E_SECURESTORE_CORRUPT.getIntegerErrorCode()),
            Integer.toString(LicenseError.DRM_E_INVALIDLICENSESTORE.getIntegerErrorCode()),
            Integer.toString(LicenseError.DRM_E_DEVCERTREADERROR.getIntegerErrorCode()),
            Integer.toString(LicenseError.DRM_E_DSTCORRUPTED.getIntegerErrorCode()),
            Integer.toString(LicenseError.DRM_E_DSTBLOCKMISMATCH.getIntegerErrorCode()),
            Integer.toString(LicenseError.DRM_E_DISKSPACE_ERROR.getIntegerErrorCode()),
        });

    /**
     * Default is 12 hours, which TimeUnit gives as 43200 seconds.
     */
    private final ConfigurationValue<Long> mWidevineNonStartedRentalFactorInSeconds = newLongConfigValue(
            "playback_widevineNonStartedRentalFactorInSeconds",
            TimeUnit.HOURS.toSeconds(12));

    /* Controls whether challenge replay is enabled for software PlayReady */
    private final ConfigurationValue<Boolean> mIsSoftwarePlayReadyChallengeReplaySupported =
            newBooleanConfigValue("playback_isSoftwarePlayReadyChallengeReplaySupported",
                    /* defaultValue=*/ true);

    /* Controls whether challenge replay is enabled for software PlayReady on beta devices */
    private final ConfigurationValue<Boolean> mIsSoftwarePlayReadyChallengeReplaySupportedForBeta =
            newBooleanConfigValue("playback_isSoftwarePlayReadyChallengeReplaySupportedForBeta",
                    /* defaultValue=*/ false);

    private final ConfigurationValue<Boolean> mIsLicenseRightsValidationEnabled =
            newBooleanConfigValue("playback_isLicenseRightsValidationEnabled", /* defaultValue= */ true);

    private final ConfigurationValue<Boolean> mResetDrmOnClearDataEnabled =
            newBooleanConfigValue("playback_resetDrmOnClearDataEnabled", /* defaultValue= */ true);

    private final ConfigurationValue<Boolean> mResetDrmForExternalCallersEnabled =
            newBooleanConfigValue("playback_resetDrmForExternalCallersEnabled", /* defaultValue= */ true);

    /**
     * Used only when BetaConfigProvider reports non-beta; beta devices read the ForBeta flag below
     * instead.
     */
    private final ConfigurationValue<Boolean> mIsAndroidDrmFrameworkChallengeReplaySupported =
            newBooleanConfigValue("playback_isAndroidDrmFrameworkChallengeReplaySupported", true);

    /* Controls whether challenge replay is enabled for the Android DRM framework on beta devices */
    private final ConfigurationValue<Boolean> mIsAndroidDrmFrameworkChallengeReplaySupportedForBeta =
            newBooleanConfigValue("playback_isAndroidDrmFrameworkChallengeReplaySupportedForBeta",
                    /* defaultValue=*/ false);

    /**
     * Private so that only Holder creates the shared instance.
     */
    private LicensingConfig() { }

    /**
     * Holder's INSTANCE is built on first access to Holder, so construction waits until the first
     * call here.
     */
    public static LicensingConfig getInstance() {
        return Holder.INSTANCE;
    }

    public TimeSpan getCallTimeout() {
        return mCallTimeout.getValue();
    }

    /**
     * Builds a new set on each call. An entry Long.decode rejects is logged and left out, so bad
     * overrides shrink the set, possibly to empty.
     */
    public Set<Integer> getErrorsToSuggestDrmResetFor() {
        return createIntegerSetFromConfigurationValueStringSet(mErrorsToSuggestDrmResetFor);
    }

    public boolean getKeyIdMismatchDetectionEnabled() {
        return mKeyIdMismatchDetectionEnabled.getValue();
    }

    public long getWidevineNonStartedRentalFactorInSeconds() {
        return mWidevineNonStartedRentalFactorInSeconds.getValue();
    }

    /**
     * @return whether challenge replay is enabled
     */
    public boolean isAndroidDrmFrameworkChallengeReplaySupported() {
        // On beta the default is false, so replay is off unless configured, while non-beta devices
        // default to true.
        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta()) {
            return mIsAndroidDrmFrameworkChallengeReplaySupportedForBeta.getValue();
        }
        return mIsAndroidDrmFrameworkChallengeReplaySupported.getValue();
    }

    /**
     * @return whether license rights validation is enabled
     */
    public boolean isLicenseRightsValidationEnabled() {
        return mIsLicenseRightsValidationEnabled.getValue();
    }

    public boolean isResetDrmForExternalCallersEnabled() {
        return mResetDrmForExternalCallersEnabled.getValue();
    }


    /**
     * @return whether DRM reset on MediaDRM.clearAllData use cases is enabled
     */
    public boolean isResetDrmOnClearDataEnabled() {
        return mResetDrmOnClearDataEnabled.getValue();
    }

    /**
     * @return whether challenge replay is enabled
     */
    public boolean isSoftwarePlayReadyChallengeReplaySupported() {
        // Same beta split as the Android DRM framework flag: beta defaults to false and non-beta
        // to true.
        if (BetaConfigProvider.getInstance().provideBetaConfig().isBeta()) {
            return mIsSoftwarePlayReadyChallengeReplaySupportedForBeta.getValue();
        }
        return mIsSoftwarePlayReadyChallengeReplaySupported.getValue();
    }

    public static class Holder
    {
        static final LicensingConfig INSTANCE = new LicensingConfig() ;

        private Holder() {}
    }
}
