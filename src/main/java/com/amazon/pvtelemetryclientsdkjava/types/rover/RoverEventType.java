/*
 * Lists the high-level Rover event kinds. Each constant carries a string that getValue() returns,
 * and that string matches the constant's name exactly.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover;

/**
 * High-level event types for Rover events
 */
public enum RoverEventType {
    Fault("Fault"),
    ResourceUsage("ResourceUsage"),
    Lifecycle("Lifecycle"),
    Impression("Impression"),
    UiAction("UiAction");
    
    private final String value;
    
    RoverEventType(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return value;
    }
}
