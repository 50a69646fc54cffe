package com.amazon.avod.playback.event.playback;

/**
 * Signals that an ad clip was paused; the Aloysius playback reporter tracks the ad's state from it.
 */
public class AdPlaybackPausedEvent {
}
