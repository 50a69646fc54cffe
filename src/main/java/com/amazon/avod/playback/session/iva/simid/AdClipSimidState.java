package com.amazon.avod.playback.session.iva.simid;

/**
 * An internal state enum which denotes the status of a particular creative.
 */
public enum AdClipSimidState {
    /**
     * Grouped by phase: preload results, start results, then terminal states.
     */
    PENDING_PRELOAD, PRELOAD_SUCCEEDED, PRELOAD_FAILED,
    PLAYING, START_FAILED,
    ENDED, FATAL_ERROR
}
