package com.amazon.avod.playbackclient.views.videocontrols;

/**
 * Interface for resources in the playbackclient module to externally control the PlaybackActivity.
 */
public interface PlaybackActivityControls {

    /**
     * Responsible for handling backpress events.
     */
    void onBackPressed();

    /**
     * Called when an entity other than the playbackActivity wishes to exit playback.
     */
    void playbackExitRequested();

    /**
     * Whether the playbackActivity should currently ignore focus change events.
     * @return whether to ignore a focus change event or not.
     */
    boolean shouldIgnoreFocusChange();
}
