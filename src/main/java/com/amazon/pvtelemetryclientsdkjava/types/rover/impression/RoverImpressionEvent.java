/*
 * Implements PVEvent for a Rover impression record whose only mutable state is the public seq
 * field, while schema, timestamp and reltime come back as fixed values. toJSON builds an outer map
 * of header keys plus a nested body of fixed placeholder values, and prints a one-line trace to
 * standard output before returning.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.impression;

import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

public class RoverImpressionEvent implements PVEvent {
    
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
        // Both maps are HashMaps, so serialized key order follows hash order rather than insertion
        // order.
        Map<String, Object> outerObject = new HashMap<>();
        outerObject.put("_schema", "Rover");
        outerObject.put("_type", "Impression");
        
        outerObject.put("timestamp", 0L);
        outerObject.put("reltime", 0L);
        // seq reflects the last setSeq call, whereas sequence is always written as 0.
        outerObject.put("seq", seq);
        outerObject.put("sequence", 0);
        
        Map<String, Object> body = new HashMap<>();
        body.put("focus", false);
        body.put("report", null);
        body.put("components", null);
        body.put("intent", "unknown");
        outerObject.put("body", body);
        
        System.out.println("[Reporting flow] RoverImpressionEvent JSON: schema=" + outerObject.get("_schema") + ", type=" + outerObject.get("_type"));
        
        return outerObject;
    }
}
