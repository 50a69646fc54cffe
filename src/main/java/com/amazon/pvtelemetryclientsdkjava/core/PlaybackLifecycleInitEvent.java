/*
 * Playback lifecycle initialization event: Rover schema, timestamp and reltime 0, a settable seq,
 * and a JSON body of playerId, titleId, pageContext and clientId, all four null on every call.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.identity.auth.device.MapFactory;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a playback lifecycle initialization event.
 */
public class PlaybackLifecycleInitEvent implements PVEvent {
    /**
     * Public; setSeq and direct writes both change the seq that toJSON emits.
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
        Map<String, Object> json = MapFactory.createMap("_schema", getSchema(), "_type", "PlaybackLifecycleInit");
        json.put("timestamp", getTimestamp());
        json.put("reltime", getReltime());
        json.put("seq", getSeq());
        // Constant 0, not derived from seq; seq 8 still gives sequence 0.
        json.put("sequence", 0); // Default sequence
        
        Map<String, Object> body = new HashMap<>();
        // Each body value is a null local, so all four keys are present with null values.
        final String playerId = null;
        body.put("playerId", playerId);
        final String titleId = null;
        body.put("titleId", titleId);
        // Declared as PageContext but null, so no PageContext object is serialized.
        final com.amazon.pvtelemetryclientsdkjava.core.PageContext pageContext = null;
        body.put("pageContext", pageContext);
        final String clientId = null;
        body.put("clientId", clientId);
        json.put("body", body);
        
        // Logs to standard output on each call.
        System.out.println("[Reporting flow] PlaybackLifecycleInitEvent JSON: schema=" + json.get("_schema") + ", type=" + json.get("_type"));
        return json;
    }
    
    @Override
    public final String toString() {
        // Lists the four body fields as null with schema and times; seq is not shown.
        return "PlaybackLifecycleInitEvent{" +
                "schema='" + getSchema() + '\'' +
                ", playerId='" + null + '\'' +
                ", titleId='" + null + '\'' +
                ", pageContext=" + null +
                ", clientId='" + null + '\'' +
                ", timestamp=" + getTimestamp() +
                ", reltime=" + getReltime() +
                '}';
    }
}
