package com.amazon.avod.media.playback.support;

/**
 * The type of failover which should be triggered, if any.
 */
public enum PlayerStackFailoverType {
    /**
     * Only these two kinds exist; the absence of a failover is shown by no value, not by a
     * constant.
     */
    TEMPORARY,
    PERMANENT;
}
