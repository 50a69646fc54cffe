/*
 * Turns the key/value rights map from PlayReady's getConstraints() query into either stored rights
 * or a LicenseError with a message. parse() works through the map in order. It handles an "Error"
 * entry first, then runs the validator. Next it reads the hex-encoded date and count entries and
 * adjusts the first date by the gap between the DRM clock ("CurrTime") and the device clock.
 * Finally it dispatches on the "Category" license type to one handleLicenseType* method. Each
 * handler compares its dates against the DRM time, or the system time when that is null, but only
 * logs what it finds; apart from the first-use handler's rounding of the count, the rights it
 * returns come from the dates alone.
 */
package com.amazon.avod.drm.playready;

import com.amazon.avod.drm.DrmStoredRightsOrError;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.media.framework.error.LicenseError;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static methods and no fields, so calls share no state and need no instance.
 */
public class PlayReadyRightsParser {
    /**
     * Returns the DRM-supplied time in epoch milliseconds, or the device clock when the DRM layer
     * gave none (null).
     */
    private static long getCurrentTimeInMillis(final Date currentTime) {
        final long realCurrentTimeInMillis;
        if (currentTime == null) {
            // No current time from the Drm Framework, so fall back to the device's System time.
            realCurrentTimeInMillis = new Date().getTime();
        } else {
            // Use the CurrentTime as supplied by the Drm Framework
            realCurrentTimeInMillis = currentTime.getTime();
        }
        return realCurrentTimeInMillis;
    }

    /**
     * Builds first-use rights from an optional start date, an optional play-before deadline and a
     * playback window taken from the license's first count; every date check here only logs.
     */
    public static DrmStoredRights handleLicenseTypeExpirationAfterFirstUse(final Date startTime,
                                                                           final Date expIfPlayedBeforeTime,
                                                                           int maxSecsAfterFirstPlay,
                                                                           final Date currentTime) {
        String licInfo =
                String.format(Locale.US,
                        "EXPIRATION_AFTER_FIRSTUSE license: valid for %d hours",
                        maxSecsAfterFirstPlay);
        // Either date may be null depending on how many dates the license carried, so each is
        // appended only when present.
        if (startTime != null) {
            licInfo += " from " + startTime.toString();
        }
        if (expIfPlayedBeforeTime != null) {
            licInfo += " until " + expIfPlayedBeforeTime.toString();
        }
        licInfo += String.format(Locale.US, "current time as returned by drm framework: %s, current system time: %s",
                currentTime, new Date());

        PlayerDLog.logf(licInfo);

        final long realCurrentTimeInMillis = getCurrentTimeInMillis(currentTime);

        // A start time ahead of the clock is logged as an error but does not stop the rights from
        // being created.
        if (startTime != null && startTime.getTime() > realCurrentTimeInMillis) {
            PlayerDLog.errorf("Invalid EXPIRATION_AFTER_FIRSTUSE license: start time %s is in the future, " +
                            "current time as returned by drm framework: %s, current system time: %s",
                    startTime,
                    currentTime,
                    new Date());
        }

        long expiryTimeSecondsSinceEpoch;
        if (expIfPlayedBeforeTime != null) {
            //play expiryTime is expiration time for playback. We need number of seconds since epoch here
            expiryTimeSecondsSinceEpoch = TimeUnit.MILLISECONDS.toSeconds(expIfPlayedBeforeTime.getTime());

            // An already-passed deadline only produces a warning; the returned rights still carry
            // that past expiry.
            if (expIfPlayedBeforeTime.getTime() < realCurrentTimeInMillis) {
                PlayerDLog.warnf("EXPIRATION_AFTER_FIRSTUSE license has expired without being played: expiry time was %s , " +
                                "current time as returned by drm framework: %s, current system time: %s",
                        expIfPlayedBeforeTime,
                        currentTime,
                        new Date());
            }
        } else {
            // -1 is the value handed on when the license has no play-before date (zero or one date
            // in parse()'s mapping leaves it null only for zero dates).
            expiryTimeSecondsSinceEpoch = -1;
        }
        // Round an odd value up to the next even number.
        maxSecsAfterFirstPlay = maxSecsAfterFirstPlay % 2 != 0 ? maxSecsAfterFirstPlay + 1 : maxSecsAfterFirstPlay;
        // With maxSecsAfterFirstPlay 7201 the rounding above passes 7202; 7200 passes unchanged.
        return DrmStoredRights.newExpiresAfterFirstUseLicense(expiryTimeSecondsSinceEpoch, maxSecsAfterFirstPlay);
    }

    /**
     * Requires a non-null startTime, since it is dereferenced without a check; the result is
     * eternal rights whatever the start date is.
     */
    public static DrmStoredRights handleLicenseTypeFrom(final Date startTime,
                                                        final Date currentTime) {
        PlayerDLog.logf("FROM license: valid from %s onward", startTime);

        final long realCurrentTimeInMillis = getCurrentTimeInMillis(currentTime);

        // A future start time is only logged; it does not make the license invalid here.
        if (startTime.getTime() > realCurrentTimeInMillis) {
            PlayerDLog.errorf("Invalid FROM license: start time: %s is in the future, " +
                            "current time as returned by drm framework: %s, current system time: %s",
                    startTime,
                    currentTime,
                    new Date());
        }

        return DrmStoredRights.newEternalLicense();
    }

    /**
     * @param startTime     starting range of the license date
     * @param expiryTime    expiry time of the license
     * @param currentTime   current time as returned from the DRM system
     * @return {@link DrmStoredRights} for FROM_UNTIL license
     */
    public static DrmStoredRights handleLicenseTypeFromUntil(final Date startTime,
                                                             final Date expiryTime,
                                                             final Date currentTime) {
        PlayerDLog.logf("FROM_UNTIL license: valid from %s to %s, current time as returned from DRMSystem %s",
                startTime,
                expiryTime,
                currentTime);
        // startTime and expiryTime are dereferenced without null checks, so parse() must supply
        // both dates.
        final long realCurrentTimeInMillis = getCurrentTimeInMillis(currentTime);

        if (startTime.getTime() > realCurrentTimeInMillis) {
            PlayerDLog.errorf("Invalid FROM_UNTIL license: start time %s is in the future, " +
                            "current time as returned by drm framework: %s, current system time: %s",
                    startTime,
                    currentTime,
                    new Date());
        }

        // Conversion truncates toward zero, e.g. an expiry of 1,700,000,000,999 ms becomes
        // 1,700,000,000 s.
        final long expiryTimeSecondsSinceEpoch = TimeUnit.MILLISECONDS.toSeconds(expiryTime.getTime());
        // A past expiry is only warned about; the fixed-period rights are still built from that
        // expiry.
        if (expiryTime.getTime() < realCurrentTimeInMillis) {
            PlayerDLog.warnf("Surprising FROM_UNTIL license: expiry date %s is in the past, " +
                            "current time as returned by drm framework: %s, current system time: %s",
                    expiryTime,
                    currentTime,
                    new Date());
        }
        return DrmStoredRights.newFixedPeriodLicense(expiryTimeSecondsSinceEpoch);
    }

    /**
     * @return eternal {@link DrmStoredRights} for an UNLIM license
     */
    public static DrmStoredRights handleLicenseTypeUnlim() {
        PlayerDLog.logf("UNLIM license: valid for all time");
        return DrmStoredRights.newEternalLicense();
    }

    /**
     * Expects a non-null expiryTime; currentTime may be null and then falls back to the device
     * clock.
     */
    public static DrmStoredRights handleLicenseTypeUntil(final Date expiryTime,
                                                         final Date currentTime) {
        PlayerDLog.logf("UNTIL license: valid until %s", expiryTime);

        final long realCurrentTimeInMillis = getCurrentTimeInMillis(currentTime);

        // The whole-second expiry computed here is what gets stored, whether or not the warning
        // below fires.
        final long expiryTimeSecondsSinceEpoch = TimeUnit.MILLISECONDS.toSeconds(expiryTime.getTime());
        if (expiryTime.getTime() < realCurrentTimeInMillis) {
            PlayerDLog.warnf("Surprising UNTIL license: expiry date %s is in the past, " +
                            "current time as returned by drm framework: %s, current system time: %s" +
                            ",  creating a new fixedPeriodLicense with expiryTime as 0",
                    expiryTime,
                    currentTime,
                    new Date());
        }

        return DrmStoredRights.newFixedPeriodLicense(expiryTimeSecondsSinceEpoch);
    }

    /**
     * Reads a rights map and returns either rights or an error. It returns errors for malformed
     * entries but throws IllegalStateException when the date or count totals don't fit the license
     * type, and NullPointerException for a null map.
     */
    public static DrmStoredRightsOrError parse(final Map<String, Object> rightsData) {
        Preconditions.checkNotNull(rightsData, "rights map must be nonnull");

        // An "Error" entry is handled before any validation, so a map that reports an error needs
        // no other keys.
        if (rightsData.containsKey("Error")) {
            final String errorValue = rightsData.get("Error").toString();

            final LicenseError licenseError = LicenseError.fromErrorString(errorValue);
            String errorMessage = "No license currently available for this content";
            // Any real error returns right away. UNKNOWN_PLAYREADY_ERROR and other errors get a
            // formatted message, while DRM_E_LICENSENOTFOUND keeps the default text.
            if(licenseError != LicenseError.NO_ERROR) {
                PlayerDLog.devf("The rights map contains an Error key with value \"%s\"", errorValue);
                if (licenseError == LicenseError.UNKNOWN_PLAYREADY_ERROR) {
                    errorMessage = String.format(Locale.US,"Unrecognized error \"%s\" from PlayReady's getConstraints()", errorValue);
                    PlayerDLog.errorf(errorMessage);
                } else if (licenseError == LicenseError.DRM_E_LICENSENOTFOUND) {
                    PlayerDLog.logf("No license currently available for this content");
                } else {
                    errorMessage = String.format(Locale.US,"License error parsing rights: %s", licenseError);
                    PlayerDLog.warnf(errorMessage);
                }
                return new DrmStoredRightsOrError(licenseError, errorMessage);
            } else {
                PlayerDLog.devf("The rights map incorrectly contains an Error key with a non-error value; ignoring");
                // Drops the harmless entry from the caller's map so parsing can go on, which
                // requires that map to be modifiable.
                rightsData.remove("Error");
            }
        }

        // Only a map the validator accepts reaches the lookups below, which call toString() on
        // "NumDates", "NumCounts" and "Category" without null checks.
        if (!PlayReadyLicenseRightsValidator.validate(rightsData)) {
            final LicenseError licenseError = LicenseError.INVALID_RIGHTS_MAP;
            return new DrmStoredRightsOrError(licenseError, "Rights map is not valid");
        }

        // determine the number of 'Date' type keys
        final String numDatesStr = rightsData.get("NumDates").toString();

        final int numDates;
        final Date[] dates;
        try {
            // The value is hex, so "2" gives 2 dates and "10" gives 16.
            numDates = Integer.parseInt(numDatesStr, 16); //number of dates is represented in hex.
            dates = new Date[numDates];
            for (int i = 0; i < numDates; i++) {
                // Keys are 1-based, so with NumDates "2" the loop reads "datetime1" and
                // "datetime2" into dates[0] and dates[1].
                final String dateKey = "datetime" + Integer.toString(i + 1);
                // dateKey starts from 1 and not from 0
                final Object datetimeObj = rightsData.get(dateKey);
                if (datetimeObj != null && datetimeObj.toString() != null) {
                    dates[i] = PlayReadyDate.javaDateFromPlayReadyDate(datetimeObj.toString());
                } else {
                    final String errorMessage = String.format(Locale.US, "Did not find expected key \"%s\" in getConstraints() response", dateKey);
                    PlayerDLog.errorf(errorMessage);
                    // A missing date key ends parsing with LICENSE_PARSING_FAILED rather than
                    // leaving a null slot in the array.
                    return new DrmStoredRightsOrError(LicenseError.LICENSE_PARSING_FAILED, errorMessage);
                }
            }
        } catch (final NumberFormatException ex) {
            final String errorMessage = String.format(Locale.US, "Invalid number of dates entry in the license: %s", numDatesStr);
            PlayerDLog.errorf(errorMessage);
            return new DrmStoredRightsOrError(LicenseError.LICENSE_PARSING_FAILED, errorMessage);
        }

        // determine the number of keys in the license
        final String numKeysStr = rightsData.get("NumCounts").toString();

        final int numKeys;
        final int[] counts;
        try {
            // Also hex; the loop then reads "Count1" to "CountN", each parsed as hex too.
            numKeys = Integer.parseInt(numKeysStr, 16);
            counts = new int[numKeys];

            for (int i = 0; i < numKeys; i++) {
                final String keyName = "Count" + Integer.toString(i + 1);
                final Object countObj = rightsData.get(keyName);
                if (countObj != null) {
                    counts[i] = Integer.parseInt(countObj.toString(), 16);
                } else {
                    final String errorMessage = String.format(Locale.US, "The license doesn't contain key count entry: %s", keyName);
                    PlayerDLog.errorf(errorMessage);
                    // A missing count key is reported as INVALID_KEY_COUNT.
                    return new DrmStoredRightsOrError(LicenseError.INVALID_KEY_COUNT, errorMessage);
                }
            }
        } catch (final NumberFormatException ex) {
            final String errorMessage = String.format(Locale.US, "Invalid number of keys in the license: %s", numKeysStr);
            PlayerDLog.errorf(errorMessage);
            return new DrmStoredRightsOrError(LicenseError.INVALID_KEY_COUNT, errorMessage);
        }


        // Stays null when "CurrTime" is absent, and every handler then measures against the device
        // clock instead.
        Date currTime = null;
        final Object currTimeObj = rightsData.get("CurrTime");
        if(currTimeObj != null) {
            currTime = PlayReadyDate.javaDateFromAndroidTimeStamp(currTimeObj.toString());
            // Only the first date is shifted; any second date keeps its parsed value.
            if(numDates > 0 && dates[0] != null) {
                // Shift the first date by the difference between 'currTime' and the device's system time.
                final long offsetTime = dates[0].getTime() - (currTime.getTime() - System.currentTimeMillis());
                dates[0] = new Date(offsetTime);
            }
        } else {
            PlayerDLog.warnf("Did not find expected key \"%s\" in getConstraints() response", "CurrTime");
        }

        final String licenseTypeStr = rightsData.get("Category").toString();

        final PlayReadyLicenseType licenseType;
        try {
            // A category string that cannot be read as a number maps to INVALID_LICENSE_TYPE.
            licenseType = PlayReadyLicenseType.fromNumericString(licenseTypeStr);
        }
        catch (final NumberFormatException ex) {
            final String errorMessage = String.format(Locale.US, "Invalid license type string: %s", licenseTypeStr);
            PlayerDLog.errorf(errorMessage);
            return new DrmStoredRightsOrError(LicenseError.INVALID_LICENSE_TYPE, errorMessage);
        }

        // NORIGHT is reported as NO_LICENSE_AVAILABLE rather than as a parsing failure.
        if (licenseType == PlayReadyLicenseType.NORIGHT) {
            PlayerDLog.logf("No license currently available for this content");
            return new DrmStoredRightsOrError(LicenseError.NO_LICENSE_AVAILABLE, "No license currently available for this content");
        }

        final DrmStoredRights rights;
        // Each branch checks that the date and count totals fit its type with checkState, which
        // throws rather than returning an error value.
        if (licenseType == PlayReadyLicenseType.UNLIM) {
            Preconditions.checkState(numDates == 0, "Invalid numDates value %s; must be 0 for UNLIM licenses", numDates);
            Preconditions.checkState(numKeys == 0, "Invalid numCounts value %s; must be 0 for UNLIM licenses", numKeys);
            rights = handleLicenseTypeUnlim();
        } else if (licenseType == PlayReadyLicenseType.FROM) {
            Preconditions.checkState(numDates == 1, "Invalid numDates value %s; must be 1 for FROM licenses", numDates);
            Preconditions.checkState(numKeys == 0, "Invalid numCounts value %s; must be 0 for FROM licenses", numKeys);
            rights = handleLicenseTypeFrom(dates[0], currTime);
        } else if (licenseType == PlayReadyLicenseType.UNTIL) {
            Preconditions.checkState(numDates == 1, "Invalid numDates value %s; must be 1 for UNTIL licenses", numDates);
            Preconditions.checkState(numKeys == 0, "Invalid numCounts value %s; must be 0 for UNTIL licenses", numKeys);
            rights = handleLicenseTypeUntil(dates[0], currTime);
        } else if (licenseType == PlayReadyLicenseType.FROM_UNTIL) {
            Preconditions.checkState(numDates == 2, "Invalid numDates value %s; must be 2 for FROM_UNTIL licenses", numDates);
            Preconditions.checkState(numKeys == 0, "Invalid numCounts value %s; must be 0 for FROM_UNTIL licenses", numKeys);
            rights = handleLicenseTypeFromUntil(dates[0], dates[1], currTime);
        } else if (licenseType == PlayReadyLicenseType.EXPIRATION_AFTER_FIRSTUSE) {
            // Up to two dates are allowed, and exactly one count, which becomes the playback
            // window.
            Preconditions.checkState(numDates <= 2, "Invalid numDates value %s; must be <= 2 for EXPIRATION_AFTER_FIRSTUSE licenses", numDates);
            Preconditions.checkState(numKeys == 1, "Invalid numCounts value %s; must be 1 for EXPIRATION_AFTER_FIRSTUSE licenses", numKeys);
            final Date startDate;
            final Date expIfPlayedBeforeDate;
            // Two dates mean start plus deadline, one date is only the deadline, and zero dates
            // leave both null.
            if (numDates == 2) {
                startDate = dates[0];
                expIfPlayedBeforeDate = dates[1];
            } else if (numDates == 1) {
                startDate = null;
                expIfPlayedBeforeDate = dates[0];
            } else {
                startDate = null;
                expIfPlayedBeforeDate = null;
            }
            rights = handleLicenseTypeExpirationAfterFirstUse(startDate, expIfPlayedBeforeDate, counts[0], currTime);
        } else {
            PlayerDLog.errorf("Unexpected license type: %s", licenseType);
            final LicenseError licenseError = LicenseError.INVALID_LICENSE_TYPE;
            final String errorMessage = String.format(Locale.US, "Unexpected license type: %s", licenseType);
            return new DrmStoredRightsOrError(licenseError, errorMessage);
        }

        // Reached only after one of the known license-type branches has produced rights.
        return new DrmStoredRightsOrError(rights);
    }
}
