/*
 * End-of-playback-intent event: schema is Rover, timestamp and reltime return 0, seq is settable,
 * and the body built by toJSON holds playerId and pageContext, both null every time.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.identity.auth.device.MapFactory;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents the end of a playback intent.
 */
public class PlaybackIntentEndEvent implements PVEvent {
    /**
     * Mutable through setSeq or direct assignment; toJSON copies it into seq.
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
        Map<String, Object> json = MapFactory.createMap("_schema", getSchema(), "_type", "PlaybackIntentEnd");
        json.put("timestamp", getTimestamp());
        json.put("reltime", getReltime());
        json.put("seq", getSeq());
        // Not tied to seq: seq 9 still pairs with sequence 0.
        json.put("sequence", 0); // Default sequence
        
        Map<String, Object> body = new HashMap<>();
        // playerId and pageContext are null locals, so the body carries both keys without values.
        final String playerId = null;
        body.put("playerId", playerId);
        final com.amazon.pvtelemetryclientsdkjava.core.PageContext pageContext = null;
        body.put("pageContext", pageContext);
        json.put("body", body);
        
        // One standard-output line per call.
        System.out.println("[Reporting flow] PlaybackIntentEndEvent JSON: schema=" + json.get("_schema") + ", type=" + json.get("_type"));
        return json;
    }
    
    @Override
    public final String toString() {
        // Reports playerId and pageContext as null alongside schema and times; seq is omitted.
        return "PlaybackIntentEndEvent{" +
                "schema='" + getSchema() + '\'' +
                ", playerId='" + null + '\'' +
                ", pageContext=" + null +
                ", timestamp=" + getTimestamp() +
                ", reltime=" + getReltime() +
                '}';
    }
}
