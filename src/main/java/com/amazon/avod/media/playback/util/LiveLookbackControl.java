/*
 * Parses a control name case-insensitively into one of the two constants, returning null for any
 * other text and for null input.
 */
package com.amazon.avod.media.playback.util;

public enum LiveLookbackControl {
    RESTRICTED,
    UNRESTRICTED;

    public static LiveLookbackControl fromLiveLookbackControlString(String liveLookbackControl) {
        if (RESTRICTED.name().equalsIgnoreCase(liveLookbackControl)) {
            return RESTRICTED;
        }
        if (UNRESTRICTED.name().equalsIgnoreCase(liveLookbackControl)) {
            return UNRESTRICTED;
        }
        return null;
    }
}
