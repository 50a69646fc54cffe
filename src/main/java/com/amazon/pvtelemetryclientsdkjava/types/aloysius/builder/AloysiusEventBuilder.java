/*
 * Collects the fields of an Aloysius event in public mutable fields and turns them into an
 * AloysiusEvent through build(). Callers assign the fields directly and then call build(), which
 * checks them in a fixed order and stops at the first failure. A failure prints a message and
 * returns null instead of throwing.
 */
package com.amazon.pvtelemetryclientsdkjava.types.aloysius.builder;

import com.amazon.avod.media.events.model.MediaEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEvent;
import com.amazon.pvtelemetryclientsdkjava.types.aloysius.AloysiusEventType;

/**
 * Builder for Aloysius events with validation
 */
public class AloysiusEventBuilder {
    /**
     * type, timestamp, reltime and body must be set before build(); watchSessionId and
     * playerInstanceId may stay null and are passed through unchanged.
     */
    public AloysiusEventType type;
    public Long timestamp;
    public Long reltime;
    /**
     * A primitive int defaults to 0, which passes the check; only a negative value such as -1
     * makes build() return null.
     */
    public int sequence;
    public String watchSessionId = null;
    public String playerInstanceId = null;
    public MediaEvent body;
    
    /**
     * Callers must null-check the result, because every failed check returns null rather than
     * throwing. The reason goes to standard output and a second line goes to standard error.
     */
    public final AloysiusEvent build() {
        // Basic validation
        if (this.type == null) {
            System.out.println("[AloysiusEventBuilder] Event type is required");
            System.err.println("[AloysiusEventBuilder] Validation failed, returning null");
            return null;
        }
        
        if (this.timestamp == null) {
            System.out.println("[AloysiusEventBuilder] Event timestamp is required");
            System.err.println("[AloysiusEventBuilder] Validation failed, returning null");
            return null;
        }
        
        if (this.reltime == null) {
            System.out.println("[AloysiusEventBuilder] Event relative time is required");
            System.err.println("[AloysiusEventBuilder] Validation failed, returning null");
            return null;
        }
        
        if (this.sequence < 0) {
            System.out.println("[AloysiusEventBuilder] Event sequence must be >= 0");
            System.err.println("[AloysiusEventBuilder] Validation failed, returning null");
            return null;
        }
        
        if (this.body == null) {
            System.out.println("[AloysiusEventBuilder] Event body is required");
            System.err.println("[AloysiusEventBuilder] Validation failed, returning null");
            return null;
        }
        
        return new AloysiusEvent(this.type, this.timestamp, this.reltime, this.sequence, 
                               this.watchSessionId, this.playerInstanceId, this.body);
    }
}
