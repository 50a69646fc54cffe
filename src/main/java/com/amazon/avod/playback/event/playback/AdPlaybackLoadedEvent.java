package com.amazon.avod.playback.event.playback;

/**
 * Signals that an ad clip was loaded; the Aloysius playback reporter tracks the ad's state from it.
 */
public class AdPlaybackLoadedEvent {
}
