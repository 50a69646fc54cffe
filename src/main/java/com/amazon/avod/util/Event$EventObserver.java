package com.amazon.avod.util;

/**
 * Responsible for observing events.
 */
public interface Event$EventObserver {
}
