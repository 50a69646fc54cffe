package com.amazon.avod.playback.event.playback;

/**
 * Signals that an ad clip played to its end; the Aloysius playback reporter tracks the ad's state from it.
 */
public class AdPlaybackCompletedEvent {
}
