package com.amazon.avod.media.framework.config.profiles;

/**
 * Specifies the color space of a profile.
 */

public enum ColorSpaceProfile {
    /**
     * Only HDR is defined so far.
     */
    HDR,
}
