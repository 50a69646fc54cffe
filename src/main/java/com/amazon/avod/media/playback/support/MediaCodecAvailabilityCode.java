/*
 * Lists codec availability outcomes: AVAILABLE on success, the others an unsupported feature or
 * evaluation error.
 */
package com.amazon.avod.media.playback.support;

public enum MediaCodecAvailabilityCode
{
    AVAILABLE,
    CODEC_UNSUPPORTED,
    HE_AAC_V2_UNSUPPORTED,
    HE_AAC_V2_EVALUATION_ERROR,
    SIZE_AND_RATE_UNSUPPORTED,
    INSUFFICIENT_FRAMERATE,
    VIDEO_CAPABILITY_EVALUATION_ERROR,
    SANITY_EVALUATION_ERROR,
}
