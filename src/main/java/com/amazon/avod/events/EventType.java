package com.amazon.avod.events;

/**
 * The type of a stored event; events are stored, looked up and handled by its name.
 */
public interface EventType {
    String getName();
}
