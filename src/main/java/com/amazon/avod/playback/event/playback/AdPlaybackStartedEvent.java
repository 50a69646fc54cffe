package com.amazon.avod.playback.event.playback;

/**
 * Signals that an ad clip of a client-inserted break started; the Aloysius playback reporter tracks the ad's state from it.
 */
public class AdPlaybackStartedEvent {
}
