package com.amazon.avod.content.image;

/**
 * Why a live trick-play (thumbnail) download was cancelled; reported by name.
 */
public enum LiveTrickplayCancellationCause {
    /**
     * Causes are reported by name, so renaming a constant changes the reported value.
     */
    QUALITY_LEVEL_UNINITIALIZED,
    NULL_OR_EMPTY_URL,
    ZERO_IMAGE_DURATION,
    MULTIPERIOD_MANIFEST,
    NO_QUALITY_LEVELS,
    NO_FINEST_QUALITY_LEVEL,
    THUMBNAIL_DOWNLOAD_FAILURE_THRESHOLD_EXCEEDED
}
