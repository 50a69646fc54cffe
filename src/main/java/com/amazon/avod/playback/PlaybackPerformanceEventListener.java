package com.amazon.avod.playback;

/**
 * Callback interface for the playback's performance: fired when the player performs poorly.
 */
public interface PlaybackPerformanceEventListener {
    /**
     * Receives the report of the poor performance that triggered this callback.
     */
    void onLowPerformance(PlaybackPerformanceReport playbackPerformanceReport);
}
