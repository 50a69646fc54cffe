package com.amazon.avod.core.subtitle;

/**
 * An enumeration of possible values for an attribute which defines the alignment of a region in the
 * subtitle container.
 */
public enum SubtitleDisplayAlignment {
    BEFORE("before"),
    AFTER("after"),
    CENTER("center"),
    JUSTIFY("justify"),
    /**
     * A null attribute never matches, because equalsIgnoreCase returns false for a null argument.
     */
    UNRECOGNIZED(null);

    private final String mAttribute;

    SubtitleDisplayAlignment(@SuppressWarnings("SameParameterValue") final String attribute) {
        mAttribute = attribute;
    }

    /**
     * Looks up the enum that has this String attribute.
     *
     * @param attribute String attribute to match
     * @return enum with this matching attribute, or UNRECOGNIZED.
     */
    public static SubtitleDisplayAlignment findMatch(final String attribute) {
        // Null input returns UNRECOGNIZED instead of throwing.
        if (attribute == null) {
            return UNRECOGNIZED;
        }

        for (final SubtitleDisplayAlignment item : SubtitleDisplayAlignment.values()) {
            // Case-insensitive match, so "Center" gives CENTER.
            if (attribute.equalsIgnoreCase(item.mAttribute)) {
                return item;
            }
        }

        return UNRECOGNIZED;
    }
}
