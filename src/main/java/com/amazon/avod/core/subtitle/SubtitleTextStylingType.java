package com.amazon.avod.core.subtitle;

/**
 * The scope to which text styling effects are applied.
 */
public enum SubtitleTextStylingType {
    /**
     * No text effects are applied.
     */
    NONE("none"),

    /**
     * Effects apply to the container.
     */
    CONTAINER("container"),

    /**
     * Effects apply to the base text.
     */
    BASE("base"),

    /**
     * Effects apply to the base container.
     */
    BASE_CONTAINER("baseContainer"),

    /**
     * Effects apply to the text.
     */
    TEXT("text"),

    /**
     * Effects apply to the text container.
     */
    TEXT_CONTAINER("textContainer"),

    /**
     * Matched like the others through its attribute string "delimiter".
     */
    DELIMITER("delimiter"),
    /**
     * Not in the spec. This item is returned for unrecognized values so that we are not forced to use null.
     */
    UNRECOGNIZED(null);

    private final String mAttribute;

    SubtitleTextStylingType(final String attribute) {
        mAttribute = attribute;
    }

    /**
     * Looks up the enum that has this String attribute.
     *
     * @param match String to lookup for an enum
     * @return the enum with this matching attribute, or UNRECOGNIZED.
     */
    public static SubtitleTextStylingType findMatch(final String match) {
        // Null input returns UNRECOGNIZED instead of throwing.
        if (match == null) {
            return UNRECOGNIZED;
        }

        for (final SubtitleTextStylingType item : SubtitleTextStylingType.values()) {
            // Case-insensitive, so "basecontainer" gives BASE_CONTAINER.
            if (match.equalsIgnoreCase(item.mAttribute)) {
                return item;
            }
        }

        return UNRECOGNIZED;
    }
}
