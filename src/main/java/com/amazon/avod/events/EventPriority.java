package com.amazon.avod.events;

/**
 * How urgently a stored event is sent. Events are sent in the declaration order of the priorities,
 * and the priority is stored by its ordinal.
 */
public enum EventPriority {
    /**
     * The priority is stored by ordinal: append new priorities, and never reorder or remove one.
     */
    High,
    Medium,
    MediumLow,
    Low
}
