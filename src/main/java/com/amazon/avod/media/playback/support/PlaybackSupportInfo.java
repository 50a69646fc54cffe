package com.amazon.avod.media.playback.support;

import com.amazon.avod.media.MediaApi;

/**
 * Enum which defines the various use cases of support for a specific hardware.
 *
 */
@MediaApi
public enum PlaybackSupportInfo {
    /**
     * Denotes if the video playback is fully supported by software but without full hardware acceleration.
     */
    SUPPORTED_SOFTWARE(true, 1),

    /**
     * Denotes if the video playback is fully supported by software but with performance degradation.
     */
    SUPPORTED_SOFTWARE_PERFORMANCE_DEGRADATION(true, 2),

    /**
     * Denotes if the video playback is fully supported with full hardware acceleration.
     */
    SUPPORTED_HARDWARE(true, 3),

    /**
     * Denotes if the video playback is supported by software drm with hardware acceleration.
     */
    SUPPORTED_HARDWARE_WITH_SOFTWARE_DRM(true, 4),

    /**
     * Device architecture is not supported.
     */
    NOT_SUPPORTED_HARDWARE_ARCHITECTURE(false, 5),

    /**
     * Playback not supported because of other limited capabilities.
     */
    NOT_SUPPORTED_LIMITED_CAPABILITIES(false, 6),

    /**
     * The OS version or the platform of the device will not support video playback.
     */
    NOT_SUPPORTED_PLATFORM_OS(false, 7),

    /**
     * The device is a blacklisted family to play video
     */
    NOT_SUPPORTED_BLOCK_LISTED(false, 8),

    /**
     * Failed to load native libraries due to a timeout
     */
    NOT_SUPPORTED_NATIVE_LIB_LOAD_TIMEOUT(false, 9),
    ;

    /**
     * The sign bit marks unsupported values. For example, NOT_SUPPORTED_BLOCK_LISTED is stored as
     * 8 | 0x80000000, so it is negative.
     */
    private static final int PLAYBACK_NOT_SUPPORTED = 1 << 31;
    private final int mSupportLevel;

    private PlaybackSupportInfo(final boolean playbackSupported, final int supportLevel) {
        int support = supportLevel;
        if (!playbackSupported) {
            support |= PLAYBACK_NOT_SUPPORTED;
        }
        mSupportLevel = support;
    }

    /**
     * Expects the encoded value from getSupportLevel, including the flag bit. Passing the plain
     * level 8 returns null, and so does any unknown value.
     */
    public static PlaybackSupportInfo lookup(final int supportLevel) {
        for (final PlaybackSupportInfo playbackSupportInfo : PlaybackSupportInfo.values()) {
            if (playbackSupportInfo.mSupportLevel == supportLevel) {
                return playbackSupportInfo;
            }
        }
        return null;
    }

    public int getSupportLevel() {
        return mSupportLevel;
    }

    /**
     * @return {@code true} if video playback is supported or {@code false} if not supported
     */
    public boolean isPlaybackSupported() {
        return (mSupportLevel & PLAYBACK_NOT_SUPPORTED) == 0;
    }

    public boolean isPlaybackSustainable() {
        // Degraded software playback counts as supported but not as sustainable.
        return isPlaybackSupported() && this != SUPPORTED_SOFTWARE_PERFORMANCE_DEGRADATION;
    }
}
