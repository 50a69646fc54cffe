package com.amazon.avod.media.playback.support;

/**
 * Why a renderer scheme can or cannot play on this device; see {@link AvailabilityStatus}.
 */
public enum AvailabilityCode {
    /**
     * Every constant other than AVAILABLE names a reason the scheme cannot play.
     */
    AVAILABLE,
    OFF_BY_CONFIG,
    NOT_FOUND_UPON_REFLECTION,
    AUDIO_CODEC_UNSUPPORTED,
    VIDEO_AVC_CODEC_UNSUPPORTED,
    HDCP_INSUFFICIENT_SECURITY_LEVEL,
    VISUAL_ON_LICENSE_ASSET_MISSING,
    UNKNOWN_ERROR
}
