package com.amazon.avod.playback.player.actions;

/**
 * The kinds of {@link Action} that drive the playback state machine.
 */
public enum ActionType {
    Initialize,
    InitialLoad,
    LaunchPlayback,
    Play,
    Pause,
    Buffer,
    Seek,
    Shutdown
}
