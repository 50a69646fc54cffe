package com.amazon.pvtelemetryclientsdkjava.types.rover;

import java.util.UUID;

/**
 * A unique identifier for a Rover interaction, with the time it was created.
 */
public class IntentToken {
    
    public final String tokenId;
    public final long timestamp;
    
    /**
     * Constructor for IntentToken which automatically sets a tokenId and timestamp
     */
    public IntentToken() {
        // Every instance gets a random UUID, so two tokens never share an id even when created in
        // the same millisecond.
        this.tokenId = UUID.randomUUID().toString();
        // The timestamp is wall-clock milliseconds since the epoch, set once at construction.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public final String toString() {
        return "IntentToken{" + "tokenId='" + tokenId + '\'' + ", timestamp=" + timestamp + '}';
    }
}
