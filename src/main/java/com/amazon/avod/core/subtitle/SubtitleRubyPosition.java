package com.amazon.avod.core.subtitle;

/**
 * Defines different locations for the Ruby annotation text.
 */
public enum SubtitleRubyPosition {

    /**
     * Ruby text appears after the base text.
     */
    AFTER("after"),

    /**
     * Ruby text appears before the base text.
     */
    BEFORE("before"),

    /**
     * Ruby text appears outside the base text.
     */
    OUTSIDE("outside"),

    /**
     * Not in the spec. This item is returned for unrecognized values so that we are not forced to use null.
     */
    UNRECOGNIZED(null);

    /**
     * Null only for UNRECOGNIZED, and that constant can never be returned by the match loop.
     */
    private final String mAttribute;

    SubtitleRubyPosition(final String attribute) {
        mAttribute = attribute;
    }

    /**
     * Looks up the enum that has this String attribute.
     *
     * @param attribute String attribute to match
     * @return enum with this matching attribute, or UNRECOGNIZED.
     */
    public static SubtitleRubyPosition findMatch(final String attribute) {
        // Null input returns UNRECOGNIZED instead of throwing.
        if (attribute == null) {
            return UNRECOGNIZED;
        }

        for (final SubtitleRubyPosition item : SubtitleRubyPosition.values()) {
            // Case-insensitive comparison; UNRECOGNIZED's null attribute never equals the input.
            if (attribute.equalsIgnoreCase(item.mAttribute)) {
                return item;
            }
        }

        return UNRECOGNIZED;
    }
}
