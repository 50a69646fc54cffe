package com.amazon.avod.core.subtitle;

/**
 * The text alignment attribute determines how inline content is aligned within its line. For more information
 * check the TTML spec: http://www.w3.org/TR/ttaf1-dfxp/#content-attribute-block-herit-tts-textAlign
 */
public enum SubtitleTextAlignmentType {
    LEFT("left"),
    RIGHT("right"),
    CENTER("center"),
    START("start"),
    END("end"),
    JUSTIFY("justify"),
    /**
     * The null attribute keeps this constant out of the matches, since equalsIgnoreCase(null) is
     * false.
     */
    UNRECOGNIZED(null);

    private final String mAttribute;

    SubtitleTextAlignmentType(@SuppressWarnings("SameParameterValue") final String attribute) {
        mAttribute = attribute;
    }

    /**
     * Looks up the enum that has this String attribute.
     *
     * @param attribute String attribute to match
     * @return enum with this matching attribute, or UNRECOGNIZED.
     */
    public static SubtitleTextAlignmentType findMatch(final String attribute) {
        // Null input returns UNRECOGNIZED instead of throwing.
        if (attribute == null) {
            return UNRECOGNIZED;
        }

        for (final SubtitleTextAlignmentType item : SubtitleTextAlignmentType.values()) {
            // Case-insensitive, so "START" gives START.
            if (attribute.equalsIgnoreCase(item.mAttribute)) {
                return item;
            }
        }

        return UNRECOGNIZED;
    }
}
