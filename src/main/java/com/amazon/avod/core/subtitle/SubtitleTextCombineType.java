package com.amazon.avod.core.subtitle;

/**
 * Defines the combining of characters into a single character cell.
 */
public enum SubtitleTextCombineType {
    /**
     * Renders the text normally avoiding combining the content.
     */
    NONE("none"),

    /**
     * Combines the entire contents of the text area as though it were a single character.
     */
    ALL("all"),

    /**
     * Not in the spec. This item is returned for unrecognized values so that we are not forced to use null.
     */
    UNRECOGNIZED(null);

    private final String mAttribute;

    SubtitleTextCombineType(final String attribute) {
        mAttribute = attribute;
    }

    /**
     * Looks up the enum that has this String attribute.
     *
     * @param match String to lookup for an enum
     * @return the enum with this matching attribute, or UNRECOGNIZED.
     */
    public static SubtitleTextCombineType findMatch(final String match) {
        // Null input returns UNRECOGNIZED instead of throwing.
        if (match == null) {
            return UNRECOGNIZED;
        }

        for (final SubtitleTextCombineType item : SubtitleTextCombineType.values()) {
            // Case-insensitive; "none" gives the NONE constant, not UNRECOGNIZED.
            if (match.equalsIgnoreCase(item.mAttribute)) {
                return item;
            }
        }

        // Any unknown string, including an empty one, returns UNRECOGNIZED.
        return UNRECOGNIZED;
    }
}
