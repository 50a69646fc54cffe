package com.amazon.avod.drm.widevine;

import com.amazon.avod.util.PlayerDLog;

import java.util.Map;

/**
 * Validates the rights map of a Widevine license: each key {@link WidevineRightsParser} reads must be present with a
 * value.
 */
public class WidevineLicenseRightsValidator {
    /**
     * The keys are checked in this order, and only the first missing one is logged.
     */
    private static final String[] REQUIRED_KEYS = {
            WidevineConstants.PLAY_ALLOWED,
            WidevineConstants.LICENSE_TYPE,
            WidevineConstants.PLAYBACK_DURATION_REMAINING,
            WidevineConstants.LICENSE_DURATION_REMAINING
    };

    /**
     * @param rightsMap the Widevine rights map
     * @return true if every key the parser reads has a value, false otherwise
     */
    public static boolean validate(final Map<String, Object> rightsMap) {
        for (final String key : REQUIRED_KEYS) {
            // A key that is absent and a key mapped to null both fail.
            if (rightsMap.get(key) == null) {
                PlayerDLog.errorf("Widevine rights map did not return the %s key", key);
                return false;
            }
        }
        return true;
    }
}
