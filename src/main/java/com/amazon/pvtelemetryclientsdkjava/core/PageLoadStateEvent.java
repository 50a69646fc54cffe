/*
 * Page load state event with Rover schema, timestamps at 0 and a settable seq; toJSON puts state
 * and pageContext in the body, both always null.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.identity.auth.device.MapFactory;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a page load state event.
 */
public class PageLoadStateEvent implements PVEvent {
    /**
     * Exposed publicly and through setSeq; getSeq feeds it to toJSON.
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
        Map<String, Object> json = MapFactory.createMap("_schema", getSchema(), "_type", "PageLoadState");
        json.put("timestamp", getTimestamp());
        json.put("reltime", getReltime());
        json.put("seq", getSeq());
        // Stays 0 regardless of seq, so seq 2 gives sequence 0.
        json.put("sequence", 0); // Default sequence
        
        Map<String, Object> body = new HashMap<>();
        // Both body keys are put even though their values are null.
        body.put("state", null);
        final com.amazon.pvtelemetryclientsdkjava.core.PageContext pageContext = null;
        body.put("pageContext", pageContext);
        json.put("body", body);
        
        // Printed to standard output every time toJSON runs.
        System.out.println("[Reporting flow] PageLoadStateEvent JSON: schema=" + json.get("_schema") + ", type=" + json.get("_type"));
        return json;
    }
    
    @Override
    public final String toString() {
        // seq is left out; state and pageContext print as null.
        return "PageLoadStateEvent{" +
                "schema='" + getSchema() + '\'' +
                ", state=" + null +
                ", pageContext=" + null +
                ", timestamp=" + getTimestamp() +
                ", reltime=" + getReltime() +
                '}';
    }
}
