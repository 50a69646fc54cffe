package com.amazon.avod.playback.player.states;

/**
 * The states of the playback state machine; {@link com.amazon.avod.playback.player.PlaybackStateTransitionTable}
 * says which action leads from one to the next.
 */
public enum PlaybackState {
    Uninitialized,
    Initializing,
    Loading,
    Launching,
    Playing,
    Buffering,
    Paused,
    Seeking,
    Error,
    Shutdown
}
