package com.amazon.avod.event;

import com.amazon.avod.media.framework.event.SingleThreadedEventDispatcher;

/**
 * Carries the events of one playback session (state changes, buffering, errors, audio track
 * changes, ...) from the player to its reporters and listeners.
 */
public class PlaybackEventTransport extends SingleThreadedEventDispatcher {
    public PlaybackEventTransport() {
        // The dispatcher takes this class's name as its label, as AdEventTransport does.
        super("PlaybackEventTransport");
    }
}
