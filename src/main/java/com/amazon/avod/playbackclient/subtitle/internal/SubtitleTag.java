/*
 * Maps subtitle markup tag names to enum constants, with UNRECOGNIZED as the fallback for any
 * other name.
 */
package com.amazon.avod.playbackclient.subtitle.internal;

/**
 * Represents a subtitle markup tag.
 */
enum SubtitleTag {
    BODY("body"),
    BR("br"),
    DIV("div"),
    HEAD("head"),
    INITIAL("initial"),
    METADATA("metadata"),
    P("p"),
    SPAN("span"),
    TT("tt"),
    STYLE("style"),
    STYLING("styling"),
    LAYOUT("layout"),
    REGION("region"),
    INFORMATION("information"),
    UNRECOGNIZED(null);

    private String mTag;

    SubtitleTag(String tag) {
        mTag = tag;
    }

    /**
     * Performs a case-insensitive linear search, so "SPAN" yields SPAN. The null name of
     * UNRECOGNIZED never matches, so null or unknown input falls through to it.
     */
    public static SubtitleTag findMatch(String tag) {
        if (tag == null) {
            return UNRECOGNIZED;
        }

        for (SubtitleTag keyword : SubtitleTag.values()) {
            if (tag.equalsIgnoreCase(keyword.mTag)) {
                return keyword;
            }
        }
        return UNRECOGNIZED;
    }
}
