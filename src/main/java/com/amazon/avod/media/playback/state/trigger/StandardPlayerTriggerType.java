package com.amazon.avod.media.playback.state.trigger;

/**
 * The triggers every player reacts to.
 */
public enum StandardPlayerTriggerType implements PlayerTriggerType {
    PREPARE,
    PREPARED,
    PLAY,
    PAUSE,
    /**
     * Raised by SeekTrigger, which carries the target position.
     */
    SEEK,
    COMPLETED,
    ERROR,
    RESTART,
    SHUTDOWN
}
