/*
 * Playback lifecycle end event with a fixed Rover schema and zero times; the body from toJSON
 * holds only playerId, always null, and seq is the single value callers set.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.identity.auth.device.MapFactory;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a playback lifecycle end event.
 */
public class PlaybackLifecycleEndEvent implements PVEvent {
    /**
     * Set via setSeq or direct assignment; emitted through getSeq in toJSON.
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
        Map<String, Object> json = MapFactory.createMap("_schema", getSchema(), "_type", "PlaybackLifecycleEnd");
        json.put("timestamp", getTimestamp());
        json.put("reltime", getReltime());
        json.put("seq", getSeq());
        // Always 0 and separate from seq: seq 1 yields sequence 0.
        json.put("sequence", 0); // Default sequence
        
        Map<String, Object> body = new HashMap<>();
        // A null local, so the one body key is present with a null value.
        final String playerId = null;
        body.put("playerId", playerId);
        json.put("body", body);
        
        // Printed once per call to standard output.
        System.out.println("[Reporting flow] PlaybackLifecycleEndEvent JSON: schema=" + json.get("_schema") + ", type=" + json.get("_type"));
        return json;
    }
    
    @Override
    public final String toString() {
        // Omits seq and shows playerId as null.
        return "PlaybackLifecycleEndEvent{" +
                "schema='" + getSchema() + '\'' +
                ", playerId='" + null + '\'' +
                ", timestamp=" + getTimestamp() +
                ", reltime=" + getReltime() +
                '}';
    }
}
