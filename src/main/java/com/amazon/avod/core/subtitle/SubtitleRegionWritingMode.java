package com.amazon.avod.core.subtitle;

/**
 * A region writing mode of a subtitle represents its writing mode direction: left-to-right,
 * right-to-left, left-to-right with top-to-bottom orientation, etc. For more information check: http://www.w3.org/TR/ttaf1-dfxp/#content-attribute-region-values-tts-writingMode
 */
public enum SubtitleRegionWritingMode {

    /**
     * Left to right as the direction for each line of text, each new line below the last line.
     */
    LRTB("lrtb"),

    /**
     * Right to left as the direction for each line of text, each new line below the last line.
     */
    RLTB("rltb"),

    /**
     * Top to bottom as the direction for each line of text, each new line to the left of the last line.
     */
    TBRL("tbrl"),

    /**
     * Top to bottom as the direction for each line of text, each new line to the right of the last line.
     */
    TBLR("tblr"),

    /**
     * Left to right as the direction for each line of text.
     */
    LR("lr"),

    /**
     * Right to left as the direction for each line of text.
     */
    RL("rl"),

    /**
     * Top to bottom as the direction for each line of text.
     */
    TB("tb");

    private final String mAttribute;

    /**
     * Builds a SubtitleRegionWritingMode enum which has a String attribute.
     *
     * @param attribute The String attribute of the enum.
     */
    SubtitleRegionWritingMode(final String attribute) {
        mAttribute = attribute;
    }

    /**
     * Looks up the enum that has this String attribute.
     *
     * @param match String to lookup for an enum
     * @return the enum with this matching attribute, or the default, LRTB.
     */
    public static SubtitleRegionWritingMode findMatch(final String match) {
        // Null input falls back to LRTB instead of throwing.
        if (match == null) {
            return DEFAULT;
        }

        for (final SubtitleRegionWritingMode item : SubtitleRegionWritingMode.values()) {
            // Case-insensitive, so "TBRL" and "tbrl" both give TBRL.
            if (match.equalsIgnoreCase(item.mAttribute)) {
                return item;
            }
        }

        //per the default value mentioned in docs.
        return DEFAULT;
    }

    /**
     * Declared after the constants, so it is set by the time findMatch runs; all constants are
     * built first.
     */
    private static final SubtitleRegionWritingMode DEFAULT = LRTB;
}
