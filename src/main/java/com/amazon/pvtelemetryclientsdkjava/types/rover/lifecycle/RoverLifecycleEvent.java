/*
 * Implements PVEvent for a Rover lifecycle record, holding only a mutable seq. toJSON builds an
 * outer map with schema, type "Lifecycle", timing fields fixed at 0 and seq, plus a body map whose
 * sole entity key is null. Unlike the impression and UI action events, it prints nothing to
 * standard output.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.lifecycle;

import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * RoverLifecycleEvent
 * 
 * Represents a Rover lifecycle event with schema, type, timestamp, and body fields.
 */
public class RoverLifecycleEvent implements PVEvent {
    
    public int seq;
    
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
    
    @Override
    public int getSeq() {
        return seq;
    }
    
    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }
    
    @JsonProperty
    public final Object toJSON() {
        Map<String, Object> outerObject = new HashMap<>();
        outerObject.put("_schema", "Rover");
        outerObject.put("_type", "Lifecycle");
        
        outerObject.put("timestamp", 0L);
        outerObject.put("reltime", 0L);
        outerObject.put("seq", seq);
        // sequence stays 0 no matter what seq holds.
        outerObject.put("sequence", 0);
        
        Map<String, Object> body = new HashMap<>();
        body.put("entity", null);
        outerObject.put("body", body);
        
        return outerObject;
    }
}
