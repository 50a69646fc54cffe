/*
 * Holds one immutable license record: its type, an expiry in epoch seconds and an allotment of
 * viewing hours. The constructor checks that the values fit the type, and a MISSING type throws
 * away whatever values are passed in. The static factories build each type. fromPersistedData
 * rebuilds a record from stored values, so those values get the same checks. The expiry checks
 * compare the wall clock, in whole seconds, with the stored expiry, and playability also needs a
 * 30-second margin. The nested LicenseType enum maps stored names to constants and falls back to
 * MISSING for names it does not know.
 */
package com.amazon.avod.drm.db;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Struct representing what we remember about PlayReady rights.
 * PlayReady rights are specified by a pair of numbers: the time until which the content may be watched, and (optionally)
 * the hours of total viewing that are allotted.
 */
public class DrmStoredRights {
    /** Used for the expiry time or viewing hours when the value is not meaningful. */
    public static final long MEANINGLESS = -1;

    /**
     * Margin taken off the expiry in isExpiredOrExpiringSoon, so a license less than 30 seconds
     * from expiry already counts as not playable.
     */
    private static final long MIN_VIEWING_PERIOD_SECONDS = 30L;

    /**
     * Type of the license.
     */
    private final LicenseType mLicenseType;

    /**
     * Seconds since the Unix epoch (the formatters multiply by 1000 to build a Date), or
     * MEANINGLESS when there is no expiry.
     */
    private final long mExpiryTimeInSeconds;

    /**
     * Set only for EXPIRES_AFTER_FIRST_USE; the constructor forces MEANINGLESS for every other
     * type.
     */
    private final long mViewingHours;

    public DrmStoredRights(final LicenseType licenseType, final long expiryTimeInSeconds, final long viewingHours) {
        // A null type fails here with a NullPointerException before any field is assigned.
        Preconditions.checkNotNull(licenseType, "Bad DRM content rights [%s]: null license type field", this);
        // Forcing both values to MEANINGLESS makes every missing license equal to every other one,
        // whatever the caller passed.
        if (licenseType == LicenseType.MISSING) {
            // Ignore expiry and viewing hours, we don't want a caller to ever see a missing license with actual data.
            PlayerDLog.logf(
                    "Returning Missing license, passed in expiry time %s, passed in viewing hours %s",
                    expiryTimeInSeconds,
                    viewingHours);
            mLicenseType = licenseType;
            mExpiryTimeInSeconds = MEANINGLESS;
            mViewingHours = MEANINGLESS;
        } else {
            // Only the exact sentinel -1 means "no expiry"; zero or any other negative value
            // counts as a real expiry.
            boolean expiryTimeMatters = expiryTimeInSeconds != MEANINGLESS;
            if (licenseType == LicenseType.FIXED_PERIOD) {
                // checkState throws IllegalStateException when a fixed-period license has no
                // expiry.
                Preconditions.checkState(expiryTimeMatters,
                        "Bad content rights: '%s' license with no expiry time",
                        licenseType);
            }
            // An eternal license must carry no expiry at all.
            if (licenseType == LicenseType.ETERNAL && expiryTimeMatters) {
                throw new IllegalStateException(
                        Strings.lenientFormat("Bad content rights: '%s' license with expiry time = %ss",
                                licenseType,
                                expiryTimeInSeconds));
            }
            // Viewing hours must be present exactly when the type is EXPIRES_AFTER_FIRST_USE. For
            // example, FIXED_PERIOD with 48 hours throws, and EXPIRES_AFTER_FIRST_USE with -1
            // hours also throws.
            if ((licenseType == LicenseType.EXPIRES_AFTER_FIRST_USE) != (viewingHours != MEANINGLESS)) {
                throw new IllegalStateException(Strings.lenientFormat("Bad content rights: '%s' license with viewing hours = %s",
                        licenseType,
                        viewingHours));
            }
            mLicenseType = licenseType;
            mExpiryTimeInSeconds = expiryTimeInSeconds;
            mViewingHours = viewingHours;
        }
    }

    /**
     * Creates rights from values previously stored in the DB.
     */
    public static DrmStoredRights fromPersistedData(final LicenseType licenseType, final long expiryTimeInSeconds, final long viewingHours) {
        // Goes through the constructor, so a stored row whose values do not fit its type throws
        // instead of loading.
        return new DrmStoredRights(licenseType, expiryTimeInSeconds, viewingHours);
    }

    public static DrmStoredRights newEternalLicense() {
        return new DrmStoredRights(LicenseType.ETERNAL, MEANINGLESS, MEANINGLESS);
    }

    /**
     * viewingHours must not be MEANINGLESS, or the constructor throws.
     */
    public static DrmStoredRights newExpiresAfterFirstUseLicense(final long expiryTimeInSeconds, final long viewingHours) {
        return new DrmStoredRights(LicenseType.EXPIRES_AFTER_FIRST_USE, expiryTimeInSeconds, viewingHours);
    }

    /**
     * expiryTimeInSeconds must not be MEANINGLESS, or the constructor throws.
     */
    public static DrmStoredRights newFixedPeriodLicense(final long expiryTimeInSeconds) {
        return new DrmStoredRights(LicenseType.FIXED_PERIOD, expiryTimeInSeconds, MEANINGLESS);
    }

    public static DrmStoredRights newMissingLicense() {
        return new DrmStoredRights(LicenseType.MISSING, MEANINGLESS, MEANINGLESS);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final DrmStoredRights rights = (DrmStoredRights) obj;
        if (!Objects.equal(mLicenseType, rights.mLicenseType)) {
            return false;
        }
        // Objects.equal boxes the long values and compares them by value, in line with the boxed
        // array that hashCode hashes.
        if (!Objects.equal(mExpiryTimeInSeconds, rights.mExpiryTimeInSeconds)) {
            return false;
        }
        if (!Objects.equal(mViewingHours, rights.mViewingHours)) {
            return false;
        }
        return true;
    }

    public long getExpiryTimeInSeconds() {
        return mExpiryTimeInSeconds;
    }

    public LicenseType getLicenseType() {
        return mLicenseType;
    }

    public long getViewingHours() {
        return mViewingHours;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal records get equal hashes.
        return Arrays.hashCode(new Object[] {mLicenseType, mExpiryTimeInSeconds, mViewingHours});
    }

    /**
     * Only these two types carry an expiry; ETERNAL and MISSING never expire.
     */
    public boolean isExpirable() {
        return mLicenseType == LicenseType.FIXED_PERIOD || mLicenseType == LicenseType.EXPIRES_AFTER_FIRST_USE;
    }

    public boolean isExpired() {
        if (!isExpirable()) {
            return false;
        }
        final long nowInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // The license counts as expired from its exact expiry second. With an expiry of 1000 and a
        // current time of 1000, this returns true.
        return nowInSeconds >= mExpiryTimeInSeconds;
    }

    public boolean isExpiredOrExpiringSoon() {
        if (!isExpirable()) {
            return false;
        }
        final long nowInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // With an expiry of 1000 seconds, a current time of 970 gives 970 >= 970, which is true,
        // so the license is treated as expired 30 seconds early.
        return nowInSeconds >= mExpiryTimeInSeconds - MIN_VIEWING_PERIOD_SECONDS;
    }

    public boolean isMissing() {
        return mLicenseType == LicenseType.MISSING;
    }

    public boolean isPlayable() {
        // An ETERNAL license is always playable. Expirable licenses are playable only while at
        // least 30 seconds remain before expiry.
        return !isMissing() && !isExpiredOrExpiringSoon();
    }

    public String toQosNote() {
        // The empty class name makes the output start directly with a brace, e.g. "{started,
        // ...}".
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("");
        helper.addValue(mLicenseType.getNameShort());
        if (mExpiryTimeInSeconds != MEANINGLESS) {
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);
            // add takes the label first, so the formatted time becomes the key and "until" its
            // value. The time uses the JVM default zone.
            helper.add(dateFormat.format(new Date(mExpiryTimeInSeconds * 1000)), "until");
        }
        if (mViewingHours != MEANINGLESS) {
            // Gives an entry like "48hrs=viewable" in the same key-and-value order as above.
            helper.add(String.format(Locale.US, "%dhrs", mViewingHours), "viewable");
        }

        return helper.toString();
    }

    @Override
    public String toString() {
        // mLicenseType appends its DB name, because LicenseType.toString returns getDBName.
        final StringBuilder builder = new StringBuilder().append("type '").append(mLicenseType).append("'");
        if (mExpiryTimeInSeconds != MEANINGLESS) {
            // Includes the zone name, since the Date is formatted in the JVM default zone.
            final DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd 'at' hh:mm z", Locale.US);
            builder.append(": valid until ").append(dateFormat.format(new Date(mExpiryTimeInSeconds * 1000)));
        }
        if (mViewingHours != MEANINGLESS) {
            builder.append(": viewable for ").append(mViewingHours).append(" hours");
        }
        return builder.toString();
    }

    /**
     * Each constant has a name used when saving to the DB and a short name used in QoS notes.
     * NAME_MAP allows a reverse lookup from the DB name.
     */
    public enum LicenseType {
        /**
         * Valid for eternity.
         */
        ETERNAL("eternal"),
        /**
         * Valid until a specific date.
         */
        FIXED_PERIOD("fixed_period", "started"),
        /**
         * Fixed number of hours to be used until a specific date.
         */
        EXPIRES_AFTER_FIRST_USE("expires_after_first_use", "unstarted"),
        /**
         * No license.
         */
        MISSING("missing"),
        ;

        /** The Map of all LicenseTypes, mapped by {@link #mNameInDB}. */
        private static final ImmutableMap<String, LicenseType> NAME_MAP = new ImmutableMap.Builder<String, LicenseType>()
                .put(ETERNAL.mNameInDB, ETERNAL)
                .put(FIXED_PERIOD.mNameInDB, FIXED_PERIOD)
                .put(EXPIRES_AFTER_FIRST_USE.mNameInDB, EXPIRES_AFTER_FIRST_USE)
                .put(MISSING.mNameInDB, MISSING)
                .build();

        /** What this LicenseType is saved as in the DB. */
        private final String mNameInDB;
        /** A shorter name used in QoS notes. */
        private final String mNameShort;

        LicenseType(final String name) {
            // Uses one string for both names, so ETERNAL shows "eternal" in QoS notes, while
            // FIXED_PERIOD shows "started".
            this(name, name);
        }

        LicenseType(final String nameInDB, final String nameShort) {
            mNameInDB = nameInDB;
            mNameShort = nameShort;
        }

        /**
         * @return The LicenseType which is saved as this field name is in the DB. If the LicenseType cannot be parsed, then
         * MISSING will be returned.
         */
        public static LicenseType fromString(final String licenseTypeString) {
            // Exact, case-sensitive match against the DB names.
            final LicenseType licenseType = NAME_MAP.get(licenseTypeString);
            if (licenseType != null) {
                return licenseType;
            } else {
                PlayerDLog.logf(
                        "Unknown licenseType, LicenseType for licenseTypeString %s not found in map. returning MISSING license",
                        licenseTypeString);
                // An unknown name gives MISSING instead of an exception, so an unrecognised stored
                // type loads as a missing license.
                return MISSING;
            }
        }

        /**
         * @return What this LicenseType is saved as in the DB.
         */
        public String getDBName() {
            return this.mNameInDB;
        }

        public String getNameShort() {
            return mNameShort;
        }

        @Override
        public String toString() {
            // String concatenation and logging therefore print the stored DB form, not the
            // constant name.
            return getDBName();
        }
    }
}
