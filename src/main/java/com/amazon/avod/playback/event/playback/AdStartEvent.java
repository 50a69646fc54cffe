package com.amazon.avod.playback.event.playback;

/**
 * Signals that an ad clip started playing.
 */
public class AdStartEvent {
}
