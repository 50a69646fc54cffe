/*
 * Maps the hexadecimal category code of a PlayReady license to a type carrying that code, whether
 * the rights validator accepts it, and a display name that toString returns.
 */
package com.amazon.avod.drm.playready;

/**
 * PlayReady license categories.
 */
public enum PlayReadyLicenseType {
    NORIGHT(0, true, "Playback not permitted"),
    UNLIM(1, true, "Playback unlimited"),
    COUNT(2, false, "Playback valid <n> times"),
    FROM(3, true, "Playback valid from <date>"),
    UNTIL(4, true, "Playback valid until <date>"),
    FROM_UNTIL(5, true, "Playback valid from <date> until <date>"),
    COUNT_FROM(6, false, "Playback valid <n> times from <date>"),
    COUNT_UNTIL(7, false, "Playback valid <n> times until <date>"),
    COUNT_FROM_UNTIL(8, false, "Playback valid <n> times from <date> until <date>"),
    EXPIRATION_AFTER_FIRSTUSE(9, true, "Playback valid for <n> hours from first use"),
    FORCE_SYNC(10, false, "Internal error: unexpected code FORCE_SYNC"),
    NOT_FOUND(11, false, "Internal error: unexpected code NOT_FOUND"),
    ENTRY_MARKED_FOR_DELETION(12, false, "Internal error: unexpected code ENTRY_MARKED_FOR_DELETION"),
    INDEX_OUT_OF_RANGE(13, false, "Internal error: license type out of valid range");

    /**
     * Indexed by category code, so each entry must sit at the position equal to its code;
     * INDEX_OUT_OF_RANGE is left out because it is only returned for codes outside this table.
     */
    private static final PlayReadyLicenseType[] TYPES_BY_INDEX = {
            NORIGHT,
            UNLIM,
            COUNT,
            FROM,
            UNTIL,
            FROM_UNTIL,
            COUNT_FROM,
            COUNT_UNTIL,
            COUNT_FROM_UNTIL,
            EXPIRATION_AFTER_FIRSTUSE,
            FORCE_SYNC,
            NOT_FOUND,
            ENTRY_MARKED_FOR_DELETION
    };

    private final int mCategory;
    /**
     * False for every count-based type and for codes 10 to 13, which makes the validator reject
     * those licenses.
     */
    private final boolean mExpected;
    private final String mDisplayName;

    private PlayReadyLicenseType(final int category, final boolean expected, final String displayName) {
        mCategory = category;
        mExpected = expected;
        mDisplayName = displayName;
    }

    /**
     * Parses the code as hex, so "C" gives ENTRY_MARKED_FOR_DELETION while "D" (13) or any
     * negative value gives INDEX_OUT_OF_RANGE; a non-hex string throws NumberFormatException.
     */
    public static PlayReadyLicenseType fromNumericString(final String sCategory) {
        final int category = Integer.parseInt(sCategory, 16);
        if (category < 0 || category >= PlayReadyLicenseType.INDEX_OUT_OF_RANGE.mCategory) {
            return PlayReadyLicenseType.INDEX_OUT_OF_RANGE;
        } else {
            return TYPES_BY_INDEX[category];
        }
    }

    public int getCategoryCode() {
        return mCategory;
    }

    public boolean isExpected() {
        return mExpected;
    }

    @Override
    public String toString() {
        return mDisplayName;
    }
}
