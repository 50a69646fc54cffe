/*
 * Implements PVEvent for a Rover UI action record whose only state is the public seq field. toJSON
 * builds an outer map with schema, type "UIAction", timing values fixed at 0, seq, and a sequence
 * constant of 0. It nests a body of placeholder values and prints the schema and type to standard
 * output before returning the map.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.uiaction;

import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * RoverUiActionEvent
 * 
 * Represents a Rover UI Action event with schema, type, timestamp, and body fields.
 */
public class RoverUiActionEvent implements PVEvent {
    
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
        outerObject.put("_type", "UIAction");
        
        outerObject.put("timestamp", 0L);
        outerObject.put("reltime", 0L);
        outerObject.put("seq", seq);
        outerObject.put("sequence", 0);
        
        Map<String, Object> body = new HashMap<>();
        // customer is written as false regardless of seq or any other state, and the remaining
        // body keys are null.
        body.put("customer", false);
        body.put("action", null);
        body.put("intents", null);
        body.put("component", null);
        outerObject.put("body", body);
        
        System.out.println("[Reporting flow] RoverUiActionEvent JSON: schema=" + outerObject.get("_schema") + ", type=" + outerObject.get("_type"));
        
        return outerObject;
    }
}
