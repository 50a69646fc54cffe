package com.amazon.avod.core.subtitle;

/**
 * A showBackground attribute for a subtitle region represents when it should be rendered with a background color. For more information check: http://www.w3.org/TR/ttaf1-dfxp/#content-attribute-region-values-tts-showBackground
 */
public enum SubtitleShowBackgroundStatus {
    ALWAYS("always"),
    /**
     * The string is camel case, but matching ignores case, so "whenactive" also gives WHEN_ACTIVE.
     */
    WHEN_ACTIVE("whenActive"),
    UNRECOGNIZED(null);

    private final String mAttribute;

    /**
     * Builds a SubtitleShowBackgroundStatus enum which has a String attribute.
     *
     * @param attribute The String attribute of the enum.
     */
    SubtitleShowBackgroundStatus(final String attribute) {
        mAttribute = attribute;
    }

    /**
     * Looks up the enum that has this String attribute.
     *
     * @param attribute String attribute to match
     * @return enum with this matching attribute, or UNRECOGNIZED.
     */
    public static SubtitleShowBackgroundStatus findMatch(final String attribute) {
        // Null input returns UNRECOGNIZED instead of throwing.
        if (attribute == null) {
            return UNRECOGNIZED;
        }

        for (final SubtitleShowBackgroundStatus item : SubtitleShowBackgroundStatus.values()) {
            // Case-insensitive match; UNRECOGNIZED, with its null attribute, is only reached
            // through the fallback.
            if (attribute.equalsIgnoreCase(item.mAttribute)) {
                return item;
            }
        }

        return UNRECOGNIZED;
    }
}
