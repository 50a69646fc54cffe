/*
 * Implements PVEvent for a Rover resource-usage record, keeping only a mutable seq. toJSON returns
 * an outer map with schema, type "ResourceUsage", timing fields fixed at 0 and seq, plus a body
 * map whose memory, diskUtil, battery and cpuUtil keys all hold null. It then prints a summary
 * line to standard output.
 */
package com.amazon.pvtelemetryclientsdkjava.types.rover.resourceusage;

import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

public class RoverResourceUsageEvent implements PVEvent {
    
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
        outerObject.put("_type", "ResourceUsage");
        
        outerObject.put("timestamp", 0L);
        outerObject.put("reltime", 0L);
        outerObject.put("seq", seq);
        outerObject.put("sequence", 0);
        
        Map<String, Object> body = new HashMap<>();
        body.put("memory", null);
        body.put("diskUtil", null);
        body.put("battery", null);
        body.put("cpuUtil", null);
        outerObject.put("body", body);
        
        // Debug logging
        MemoryUtilization memory = (MemoryUtilization) body.get("memory");
        // Casting the null memory entry yields null without error, so the conditional prints
        // "NULL"; battery and cpu appear as fixed "NULL" text rather than being read from the
        // body.
        System.out.println("[Reporting flow] RoverResourceUsageEvent JSON: schema=" + outerObject.get("_schema") + ", type=" + outerObject.get("_type")
                + ", battery=" + "NULL" + ", cpu=" + "NULL"
                + ", memory=" + (memory != null ? memory.getUsage() : "NULL"));
        
        return outerObject;
    }
}
