package com.amazon.avod.playback;

/**
 * A common API for all ad state change listeners.
 */
public interface PlaybackAdStateChangeListener {
    /**
     * Callbacks for ad playback state changes.
     */
    void onAdPlaybackPlaying();
    void onAdPlaybackPaused();
    void onAdPlaybackCompleted();
    void onAdPlaybackLoaded();
}
