package com.amazon.avod.userdownload;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Where a download's files are stored: the device's internal storage, its emulated (shared) storage or an SD card.
 * The persistence name is what the downloads database stores.
 */
public enum UserDownloadLocation implements MetricParameter {
    /**
     * Persistence names are stored in the database; renaming one makes rows with the old name read
     * back as INTERNAL_STORAGE.
     */
    INTERNAL_STORAGE("InternalStorage", "Int"),
    EMULATED_STORAGE("EmulatedStorage", "Emu"),
    SD_CARD("SdCard", "SD");

    private final String mPersistenceName;
    private final String mShortName;

    UserDownloadLocation(final String persistenceName, final String shortName) {
        mPersistenceName = persistenceName;
        mShortName = shortName;
    }

    /**
     * @return the location a stored name names (any case); INTERNAL_STORAGE, after a weak failure, for an unknown
     * name.
     */
    @Nonnull
    public static UserDownloadLocation fromPersistenceName(@Nonnull final String persistenceName) {
        Preconditions.checkNotNull(persistenceName, "persistenceName");
        for (final UserDownloadLocation location : values()) {
            // Case is ignored, so "sdcard" reads back as SD_CARD.
            if (location.mPersistenceName.equalsIgnoreCase(persistenceName)) {
                return location;
            }
        }
        // An unknown or empty name falls back instead of throwing, so a row with a bad location
        // still loads.
        final UserDownloadLocation defaultLocation = INTERNAL_STORAGE;
        Preconditions2.failWeakly("UserDownloadLocation corresponding to persistenceName %s was not found returning %s",
                persistenceName, defaultLocation);
        return defaultLocation;
    }

    @Nonnull
    public String getPersistenceName() {
        return mPersistenceName;
    }

    /**
     * @return a short name for notes and logs.
     */
    @Nonnull
    public String getShortName() {
        return mShortName;
    }

    /**
     * Reported as a metric dimension under its persistence name.
     */
    @Override
    public String toReportableString() {
        // The same string as the persistence name, so metrics and the database use one spelling.
        return mPersistenceName;
    }
}
