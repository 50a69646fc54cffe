package com.amazon.avod.playback.event.playback;

/**
 * Signals that an ad clip played to its end.
 */
public class AdCompletedEvent {
}
