/*
 * Maps mode text to FIXED or ROLLING, ignoring case; unmatched or null text yields null, so
 * callers need their own default.
 */
package com.amazon.avod.media.playback.util;

public enum LiveLookbackRootMode {
    FIXED,
    ROLLING;

    public static LiveLookbackRootMode fromLiveLookbackRootModeString(String liveLookbackRootMode) {
        if (FIXED.name().equalsIgnoreCase(liveLookbackRootMode)) {
            return FIXED;
        }
        if (ROLLING.name().equalsIgnoreCase(liveLookbackRootMode)) {
            return ROLLING;
        }
        return null;
    }
}
