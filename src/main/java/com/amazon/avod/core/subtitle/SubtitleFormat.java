package com.amazon.avod.core.subtitle;

import com.google.common.base.Preconditions;

/**
 * An enumeration of known subtitle formats.
 */
public enum SubtitleFormat {
    /**
     * TTML subtitle representation.
     */
    DFXP,

    /**
     * TTMLv2 subtitle representation.
     */
    TTMLv2,

    /**
     * This constant is named the same as the enum type, so lookup("subtitleformat") returns it.
     */
    SubtitleFormat;

    /**
     * Determine the format whose name matches the string passed, ignoring case.
     * @param format subtitle format string
     * @return format within which to parse this subtitle file format.
     */
    public static SubtitleFormat lookup(final String format) {
        // Null throws, unlike the findMatch lookups, which return a fallback.
        Preconditions.checkNotNull(format, "format");

        for (final SubtitleFormat item : values()) {
            if (item.name().equalsIgnoreCase(format)) {
                // Matches the constant name ignoring case, so "ttmlv2" gives TTMLv2.
                return item;
            }
        }

        // Unknown formats fall back to DFXP.
        return DFXP;
    }
}
