/*
 * Application visibility state event: the schema is always Rover, timestamp and reltime are always
 * 0, and seq is the only value a caller can change; toJSON assembles the map Jackson writes.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.identity.auth.device.MapFactory;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents an application visibility state event.
 */
public class ApplicationVisibilityStateEvent implements PVEvent {
    /**
     * Set through setSeq or directly, since the field is public; toJSON reads it via getSeq.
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
        Map<String, Object> json = MapFactory.createMap("_schema", getSchema(), "_type", "ApplicationVisibilityState");
        json.put("timestamp", getTimestamp());
        json.put("reltime", getReltime());
        json.put("seq", getSeq());
        // Independent of seq and always 0; with seq 7 the map has seq 7 and sequence 0.
        json.put("sequence", 0); // Default sequence
        
        Map<String, Object> body = new HashMap<>();
        // state is put with a null value, so the key is present but carries nothing.
        body.put("state", null);
        json.put("body", body);
        
        // Writes to standard output on each call, including every Jackson serialization.
        System.out.println("[Reporting flow] ApplicationVisibilityStateEvent JSON: schema=" + json.get("_schema") + ", type=" + json.get("_type"));
        return json;
    }
    
    @Override
    public final String toString() {
        // seq does not appear here, only the fixed schema, null state and zero times.
        return "ApplicationVisibilityStateEvent{" +
                "schema='" + getSchema() + '\'' +
                ", state=" + null +
                ", timestamp=" + getTimestamp() +
                ", reltime=" + getReltime() +
                '}';
    }
}
