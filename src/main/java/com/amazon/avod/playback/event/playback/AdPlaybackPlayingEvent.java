package com.amazon.avod.playback.event.playback;

/**
 * Signals that an ad clip of a client-inserted break is playing; the Aloysius playback reporter tracks the ad's state from it.
 */
public class AdPlaybackPlayingEvent {
}
