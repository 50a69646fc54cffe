package com.amazon.avod.playback.sye.listeners;

/**
 * Listener to listen to the playback state change due to an action.
 */
public interface SyePlaybackStateChangeListener {
    /**
     * Which user action caused the playback state change.
     */
    enum Action {NONE, PAUSE, RESUME, SEEK}

    void onPlaybackStateChangedBy(Action action, long posInMilli);
}
