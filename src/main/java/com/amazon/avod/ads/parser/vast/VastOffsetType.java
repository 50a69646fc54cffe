package com.amazon.avod.ads.parser.vast;

/**
 * Used in the {@link VastOffset} class to distinguish between offsets in a video represented as a time,
 * percentage or position and time spans
 */
public enum VastOffsetType {
    /**
     *  Percent through the video's length, eg. n%
     */
    PERCENT,
    /**
     * An offset or span represented as time, eg. hh:mm:ss[.mmm]
     */
    TIME_SPAN,
    /**
     *  Position in the video, eg. #n
     */
    POSITION,
    /**
     * The start of the video.
     */
    START,
    /**
     * The end of the video.
     */
    END
}
