package com.amazon.avod.core.subtitle;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * An enum to represent a Subtitle Subtype.
 * One of COMMENTARY, DESCRIPTIVE, FILTERED_CONTENT, DIALOG
 */
public enum SubtitleSubtype {

    COMMENTARY,
    DESCRIPTIVE,
    FILTERED_CONTENT,
    DIALOG;

    /**
     * Converts the provided String representation of a subtitle subtype to a corresponding SubtitleSubtype enum value.
     * If the value does not represent a subtype in the SubtitleSubtype enum, "DIALOG" will be returned.
     * 
     * @param  type The String representation of a subtitle subtype to convert.
     * @return      The SubtitleSubtype represented by the value passed in.
     */
    public static SubtitleSubtype lookup(final String type) {
        Preconditions.checkNotNull(type, "subtype");
        try {
            // Locale.US keeps upper-casing stable on devices whose default locale maps letters
            // differently, so "commentary" still becomes COMMENTARY.
            return SubtitleSubtype.valueOf(type.toUpperCase(Locale.US));
        } catch (final IllegalArgumentException e) {
            // Unknown names fall back to DIALOG instead of throwing, so a new server value does
            // not break parsing; null still fails the check above.
            return DIALOG;
        }
    }

}
