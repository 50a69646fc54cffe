package com.amazon.avod.media.ads;

/**
 * Where an ad break stands in the content: before it, within it, or after it.
 */
public enum AdPositionType {
    /**
     * Declared in playback order, so ordinal order is position order.
     */
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL
}
