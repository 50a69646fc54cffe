/*
 * Maps root text to PLAYSTART or LIVEHEAD, ignoring case; anything else, including null, yields
 * null rather than an exception.
 */
package com.amazon.avod.media.playback.util;

public enum LiveLookbackRoot {
    PLAYSTART,
    LIVEHEAD;

    public static LiveLookbackRoot fromLiveLookbackRootString(String liveLookbackRoot) {
        if (PLAYSTART.name().equalsIgnoreCase(liveLookbackRoot)) {
            return PLAYSTART;
        }
        if (LIVEHEAD.name().equalsIgnoreCase(liveLookbackRoot)) {
            return LIVEHEAD;
        }
        return null;
    }
}
