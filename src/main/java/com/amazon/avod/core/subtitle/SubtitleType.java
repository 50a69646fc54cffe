package com.amazon.avod.core.subtitle;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * An enum to represent a Subtitle Type.
 * One of AUDIO, CAPTION, SDH, SUBTITLE, FORCEDNARRATIVE, or SUBTITLEMACHINEGENERATED
 */
public enum SubtitleType {
    AUDIO,
    CAPTION,
    SDH,
    SUBTITLE,
    FORCEDNARRATIVE,
    SUBTITLEMACHINEGENERATED;

    /**
     * Converts the provided String representation of a subtitle type to a corresponding SubtitleType enum value.
     * If the value does not represent a type in the SubtitleType enum, "SUBTITLE" will be returned.
     * 
     * @param  type The String representation of a subtitle type to convert.
     * @return      The SubtitleType represented by the value passed in.
     */
    public static SubtitleType lookup(final String type) {
        Preconditions.checkNotNull(type, "type");
        try {
            // Locale.US keeps upper-casing stable under any default locale, so "sdh" becomes SDH.
            return SubtitleType.valueOf(type.toUpperCase(Locale.US));
        } catch (final IllegalArgumentException e) {
            // Unknown names fall back to SUBTITLE instead of throwing; null still fails the check
            // above.
            return SUBTITLE;
        }
    }

}
