package com.amazon.avod.media.framework.config.profiles;

/**
 * Specifies the DRM level of a profile.
 */
public enum DrmProfile {
    /**
     * Widevine security levels and software PlayReady.
     */
    WIDEVINE_L1,
    WIDEVINE_L3,
    PLAYREADY_SOFTWARE,
}
