/*
 * Maps a style attribute string to its constant by a case-insensitive comparison, returning
 * UNRECOGNIZED for null or any value no constant names.
 */
package com.amazon.avod.core.subtitle;

/**
 * The TTML tts:fontStyle values of a subtitle style.
 */
public enum SubtitleFontStyleType {
    NORMAL("normal"),

    ITALIC("italic"),

    OBLIQUE("oblique"),
    /**
     * Its attribute is null, and equalsIgnoreCase(null) is false, so the loop never returns
     * UNRECOGNIZED by a match.
     */
    UNRECOGNIZED(null);

    private final String mAttribute;

    SubtitleFontStyleType(final String attribute) {
        mAttribute = attribute;
    }

    public static SubtitleFontStyleType findMatch(final String match) {
        if (match == null) {
            return UNRECOGNIZED;
        }

        for (final SubtitleFontStyleType item : SubtitleFontStyleType.values()) {
            // For example, "Italic" matches ITALIC.
            if (match.equalsIgnoreCase(item.mAttribute)) {
                return item;
            }
        }

        return UNRECOGNIZED;
    }
}
