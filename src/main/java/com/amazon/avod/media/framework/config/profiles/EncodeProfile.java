package com.amazon.avod.media.framework.config.profiles;

/**
 * Specifies the video encoding of a profile.
 */
public enum EncodeProfile {
    /**
     * Codecs that a profile can select.
     */
    AVC,
    HEVC,
    AV1,
}
