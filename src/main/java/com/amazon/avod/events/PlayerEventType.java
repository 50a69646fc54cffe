package com.amazon.avod.events;

/**
 * Defines the player event types.
 */
public enum PlayerEventType implements EventType {
    QOS,

    QOS_BATCHED,

    QOS_IMMEDIATE,
    ;

    @Override
    public String getName() {
        // The enum constant name is the stored type name, so renaming a constant changes what
        // existing stored events match.
        return this.name();
    }
}
