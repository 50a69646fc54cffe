package com.amazon.avod.content.smoothstream.streamstate;

/**
 * Notified when the state of a stream changes: its fragments (downloaded, errored, released) or the position the
 * player reads it at.
 */
public interface StreamStateObserver {
    /**
     * Called when the fragments change (downloaded, errored or released).
     */
    void onStreamStateChanged();

    /**
     * Called when the position the player reads at changes.
     */
    void onStreamPositionChanged();
}
