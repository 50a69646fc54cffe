package com.amazon.avod.media.playback.state;

/**
 * The states every player goes through.
 */
public enum StandardPlayerStateType implements PlayerStateType {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    UNINITIALIZED,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    SEEKING,
    COMPLETED,
    ERROR,
    SHUTDOWN
}
