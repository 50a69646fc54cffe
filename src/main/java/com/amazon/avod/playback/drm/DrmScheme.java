package com.amazon.avod.playback.drm;

import com.amazon.avod.util.PlayerDLog;

/**
 * DRM schemes known to the player.
 */
public enum DrmScheme {
    PLAYREADY,
    WIDEVINE,
    NONE;

    /**
     * Return the matching DRM enum per input given.
     *
     * @param schemeString Input DRM scheme string to find the matching DrmScheme enum.
     * @return Matching {@link DrmScheme} based on input, null if no match found.
     */
    public static DrmScheme fromSchemeString(final String schemeString) {
        if (schemeString == null) {
            PlayerDLog.warnf("Input scheme string was null, returning null!");
            return null;
        } else if (schemeString.trim().equalsIgnoreCase(PLAYREADY.toString())) {
            return PLAYREADY;
        } else if (schemeString.trim().equalsIgnoreCase(WIDEVINE.toString())) {
            return WIDEVINE;
        } else if (schemeString.trim().equalsIgnoreCase(NONE.toString())) {
            return NONE;
        }

        // Any unrecognised string, including an empty one, is logged and yields null, so callers
        // must null-check.
        PlayerDLog.warnf("No matching Drm scheme found for: %s", schemeString);

        return null;
    }

    /**
     * Parsing in fromSchemeString depends on this returning name(); changing it changes which
     * strings are accepted.
     */
    @Override
    public String toString() {
        return name();
    }
}
