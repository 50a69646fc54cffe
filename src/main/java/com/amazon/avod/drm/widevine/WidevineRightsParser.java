/*
 * Turns a Widevine rights map into stored DRM rights or a typed license error. parse runs its
 * checks in a fixed order: structural validation, play permission, license type, integer parsing
 * of both durations, then expiry. It returns the first failure as a DrmStoredRightsOrError. On
 * success it picks one of three rights kinds: eternal when both durations are Long.MAX_VALUE,
 * expires-after-first-use when the playback duration is a multiple of the configured non-started
 * rental factor, and fixed period otherwise. The time-based factory methods compute expiry from
 * the current wall clock in epoch seconds.
 */
package com.amazon.avod.drm.widevine;

import com.amazon.avod.drm.DrmStoredRightsOrError;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.media.framework.config.LicensingConfig;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Helper class with static methods to extract and parse rights from a Widevine rights map
 */
public class WidevineRightsParser {
    /**
     * Only a value whose string form equals "True" ignoring case permits playback, so "true" and
     * "TRUE" pass while "1" or "yes" are logged and rejected.
     */
    private static boolean checkPlaybackAllowed(final Map<String, Object> rightsMap) {
        // Calls toString directly on the looked-up value; parse reaches this only after the
        // validator has accepted the map.
        final String playbackAllowedValue = rightsMap.get(WidevineConstants.PLAY_ALLOWED).toString();
        if (!playbackAllowedValue.equalsIgnoreCase("True")) {
            PlayerDLog.devf("The rights map %s key does not allow playback with the value set to: %s",
                    WidevineConstants.PLAY_ALLOWED, playbackAllowedValue);
            return false;
        }
        return true;
    }

    /**
     * Returns DrmStoredRights representing an eternal license (valid for all time).
     */
    public static DrmStoredRights getEternalLicense() {
        PlayerDLog.logf("UNLIM license: valid for all time");
        return DrmStoredRights.newEternalLicense();
    }

    /**
     * Returns an expires-after-first-use license.
     * @param licenseDurationRemainingInSeconds how long license is valid till first playback
     * @param playbackDurationRemainingInSeconds how long after first playback then playback time expires
     */
    public static DrmStoredRights getExpiresAfterFirstUseLicense(final long licenseDurationRemainingInSeconds,
                                            final long playbackDurationRemainingInSeconds) {
        // Expiry is an absolute epoch second; when adding the remaining duration would pass
        // Long.MAX_VALUE, as with a duration of Long.MAX_VALUE itself, the result is held at
        // Long.MAX_VALUE instead of wrapping negative.
        final long currentTimeInSec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // check for overflow
        final long licenseExpirationTimeInSec = Long.MAX_VALUE - currentTimeInSec > licenseDurationRemainingInSeconds ? currentTimeInSec + licenseDurationRemainingInSeconds : Long.MAX_VALUE;

        // toHours truncates, so 5400 seconds becomes 1 hour and any value under 3600 seconds
        // becomes 0 hours.
        final long playbackDurationInHours = TimeUnit.SECONDS.toHours(playbackDurationRemainingInSeconds);

        // TimeUnit.toMillis saturates at Long.MAX_VALUE, so a held expiry still formats as a Date
        // without wrapping.
        PlayerDLog.logf("EXPIRATION_AFTER_FIRST_USE license: playback valid for %s hours, license valid until %s",
                playbackDurationInHours, new Date(TimeUnit.SECONDS.toMillis(licenseExpirationTimeInSec)));

        // The first argument is an absolute expiry in epoch seconds, the second a relative
        // playback window in whole hours.
        return DrmStoredRights.newExpiresAfterFirstUseLicense(licenseExpirationTimeInSec, playbackDurationInHours);
    }

    /**
     * Returns UntilRights license.
     * @param licenseDurationRemainingInSeconds how long from now the license is valid
     */
    public static DrmStoredRights getFixedPeriodLicense(final long licenseDurationRemainingInSeconds) {
        // Expiry is the current epoch second plus the duration; parse passes the smaller of the
        // two positive remaining durations, for example now + 3600 for an hour-long window.
        final long expireTimeInSec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + licenseDurationRemainingInSeconds;

        PlayerDLog.logf("UNTIL license: valid until %s", new Date(TimeUnit.SECONDS.toMillis(expireTimeInSec)));

        return DrmStoredRights.newFixedPeriodLicense(expireTimeInSec);
    }

    /**
     * Extract the licensed rights from the rights map. Returns an error if the map is invalid,
     * disallows playback, has an unsupported license type or expired durations.
     *
     * @param rightsMap the Widevine rights map
     * @return DrmStoredRightsOrError valid licensed rights corresponding to the given Widevine rights map, or an error
     */
    public static DrmStoredRightsOrError parse(final Map<String, Object> rightsMap) {
        // A null map fails fast with NullPointerException rather than being reported as a license
        // error.
        Preconditions.checkNotNull(rightsMap, "rights map must be nonnull");

        // Validation runs first because every later lookup calls toString directly on the map
        // values.
        if (!WidevineLicenseRightsValidator.validate(rightsMap)) {
            return new DrmStoredRightsOrError(LicenseError.INVALID_RIGHTS_MAP, "Rights map is not valid");
        }

        if (!checkPlaybackAllowed(rightsMap)) {
            return new DrmStoredRightsOrError(LicenseError.RIGHTS_PLAYBACK_NOT_ALLOWED, "License does not allow playback");
        }

        // Only Offline and Streaming are accepted, in any letter case; another type such as
        // "Rental" returns INVALID_LICENSE_TYPE with the value in the message.
        final String licenseType = rightsMap.get(WidevineConstants.LICENSE_TYPE).toString();
        if (!licenseType.equalsIgnoreCase(WidevineLicenseType.LICENSE_TYPE_OFFLINE) &&
            !licenseType.equalsIgnoreCase(WidevineLicenseType.LICENSE_TYPE_STREAMING)) {
            final String errorMsg = String.format(Locale.US, "Invalid Widevine license type %s", licenseType);
            PlayerDLog.errorf(errorMsg);
            return new DrmStoredRightsOrError(LicenseError.INVALID_LICENSE_TYPE, errorMsg);
        }

        // These are declared before the try so both can be assigned inside it. If either value is
        // not a plain integer string, for example "3600.0", the whole parse fails with
        // LICENSE_PARSING_FAILED.
        final long playbackDurationRemainingInSeconds;
        final long licenseDurationRemainingInSeconds;

        try {
            playbackDurationRemainingInSeconds = Long.parseLong(
                    rightsMap.get(WidevineConstants.PLAYBACK_DURATION_REMAINING).toString());

            licenseDurationRemainingInSeconds = Long.parseLong(
                    rightsMap.get(WidevineConstants.LICENSE_DURATION_REMAINING).toString());
        } catch (NumberFormatException e) {
            final String message = String.format(Locale.US,
                    "Exception when parsing playback or license durations: %s", e);
            PlayerDLog.errorf(message);
            return new DrmStoredRightsOrError(LicenseError.LICENSE_PARSING_FAILED, message);
        }

        // An expired value may also have an expired license duration
        if (playbackDurationRemainingInSeconds <= 0L && licenseDurationRemainingInSeconds <= 0L) {
            final String message = String.format(Locale.US,
                    "Expired license: Invalid or expired playback and license durations returned, "
                            + "playbackDurationRemainingInSeconds: %s, licenseDurationRemainingInSeconds: %s",
                    playbackDurationRemainingInSeconds, licenseDurationRemainingInSeconds);
            PlayerDLog.errorf(message);
            return new DrmStoredRightsOrError(LicenseError.LICENSE_RIGHTS_EXPIRED, message);
        }

        // This comes after the combined check, so a map with both durations at or below zero
        // reports LICENSE_RIGHTS_EXPIRED rather than only the playback clock error.
        if (playbackDurationRemainingInSeconds <= 0L) {
            final String message = String.format(Locale.US,
                    "Expired license: Invalid or expired playback duration returned, "
                            + "playbackDurationRemainingInSeconds: %s", playbackDurationRemainingInSeconds);
            PlayerDLog.errorf(message);
            return new DrmStoredRightsOrError(LicenseError.LICENSE_RIGHTS_PLAYBACK_CLOCK_EXPIRED, message);
        }

        // Reached only with a positive playback duration, so this isolates an expired license
        // clock.
        if (licenseDurationRemainingInSeconds <= 0L) {
            final String message = String.format(Locale.US,
                    "Expired license: Invalid or expired license duration returned, "
                            + "licenseDurationRemainingInSeconds: %s", licenseDurationRemainingInSeconds);
            PlayerDLog.errorf(message);
            return new DrmStoredRightsOrError(LicenseError.LICENSE_RIGHTS_LICENSE_CLOCK_EXPIRED, message);
        }

        // A playback duration that is a multiple of the non-started rental factor marks a rental whose playback has not started
        final long configuredWidevineRentalFactor = LicensingConfig.getInstance().getWidevineNonStartedRentalFactorInSeconds();
        // Example with a factor of 3600: a playback duration of 172800 leaves remainder 0 and
        // selects expires-after-first-use, while 172799 leaves remainder 3599 and falls through to
        // a fixed period.
        boolean doesPlaybackExpireAfterLicense = (playbackDurationRemainingInSeconds % configuredWidevineRentalFactor) == 0;

        // Both durations are positive here; for example, license 2592000 and playback 172800 give
        // 172800, so a fixed-period license never outlives the playback window.
        final long licenseDurationToUse = Math.min(licenseDurationRemainingInSeconds, playbackDurationRemainingInSeconds);

        final DrmStoredRights licensedRights;

        // Checked before the rental-factor branch, so two Long.MAX_VALUE durations always yield an
        // eternal license whatever the remainder above.
        if (playbackDurationRemainingInSeconds == Long.MAX_VALUE &&
            licenseDurationRemainingInSeconds == Long.MAX_VALUE) {
            licensedRights = getEternalLicense();
        } else if (doesPlaybackExpireAfterLicense) {
            // Keeps the full license duration for the absolute expiry, while the playback window
            // uses the smaller of the two durations.
            licensedRights = getExpiresAfterFirstUseLicense(
                    licenseDurationRemainingInSeconds, licenseDurationToUse);
        } else {
            licensedRights = getFixedPeriodLicense(licenseDurationToUse);
        }

        return new DrmStoredRightsOrError(licensedRights);
    }
}
