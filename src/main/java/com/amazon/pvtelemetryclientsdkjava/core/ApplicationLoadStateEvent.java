/*
 * Application load state event with a fixed schema of Rover and timestamp and reltime both 0; only
 * seq varies, and toJSON builds the map Jackson writes for the event.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.identity.auth.device.MapFactory;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents an application load state event.
 */
public class ApplicationLoadStateEvent implements PVEvent {
    /**
     * Public and mutable, so setSeq or a direct write decides what toJSON emits under seq.
     */
    public int seq;

    @Override
    public int getSeq() {
        return seq;
    }
    
    @Override
    public void setSeq(final int seq) {
        this.seq = seq;
    }
    
    @Override
    public final String getSchema() {
        return "Rover";
    }
    
    @Override
    public final long getTimestamp() {
        return 0L;
    }
    
    @Override
    public final long getReltime() {
        return 0L;
    }
    
    // Exposed to Jackson as a property
    @JsonProperty
    public final Object toJSON() {
        Map<String, Object> json = MapFactory.createMap("_schema", getSchema(), "_type", "ApplicationLoadState");
        json.put("timestamp", getTimestamp());
        json.put("reltime", getReltime());
        json.put("seq", getSeq());
        // sequence stays 0 whatever seq holds, so setSeq(5) yields seq 5 and sequence 0.
        json.put("sequence", 0); // Default sequence
        
        Map<String, Object> body = new HashMap<>();
        // The body always has a state key, with a null value.
        body.put("state", null);
        json.put("body", body);
        
        // Prints on every call, so each serialization adds a line to standard output.
        System.out.println("[Reporting flow] ApplicationLoadStateEvent JSON: schema=" + json.get("_schema") + ", type=" + json.get("_type"));
        return json;
    }
    
    @Override
    public final String toString() {
        // Leaves out seq, so two events differing only in seq print the same.
        return "ApplicationLoadStateEvent{" +
                "schema='" + getSchema() + '\'' +
                ", state=" + null +
                ", timestamp=" + getTimestamp() +
                ", reltime=" + getReltime() +
                '}';
    }
}
