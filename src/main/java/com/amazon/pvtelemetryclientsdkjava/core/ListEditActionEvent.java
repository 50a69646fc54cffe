/*
 * List edit action event with a fixed Rover schema and zero timestamp and reltime; its JSON body
 * always holds five keys, listType, listAction, listName, titleId and pageContext, each set to
 * null, and seq is the only value a caller controls.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.identity.auth.device.MapFactory;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a list edit action event.
 */
public class ListEditActionEvent implements PVEvent {
    /**
     * Public field read by getSeq, so both setSeq and direct assignment change the emitted seq.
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
        Map<String, Object> json = MapFactory.createMap("_schema", getSchema(), "_type", "ListEditAction");
        json.put("timestamp", getTimestamp());
        json.put("reltime", getReltime());
        json.put("seq", getSeq());
        // Fixed 0 for every instance; seq 3 still gives sequence 0.
        json.put("sequence", 0); // Default sequence
        
        Map<String, Object> body = new HashMap<>();
        // Every body key is put with null, so the keys appear even without values.
        body.put("listType", null);
        body.put("listAction", null);
        final String listName = null;
        body.put("listName", listName);
        final String titleId = null;
        body.put("titleId", titleId);
        // Typed as PageContext yet null, so no PageContext instance reaches the body.
        final com.amazon.pvtelemetryclientsdkjava.core.PageContext pageContext = null;
        body.put("pageContext", pageContext);
        json.put("body", body);
        
        // Each call prints one line to standard output.
        System.out.println("[Reporting flow] ListEditActionEvent JSON: schema=" + json.get("_schema") + ", type=" + json.get("_type"));
        return json;
    }
    
    @Override
    public final String toString() {
        // Prints the five body fields as null plus schema and times, without seq.
        return "ListEditActionEvent{" +
                "schema='" + getSchema() + '\'' +
                ", listType=" + null +
                ", listAction=" + null +
                ", listName='" + null + '\'' +
                ", titleId='" + null + '\'' +
                ", pageContext=" + null +
                ", timestamp=" + getTimestamp() +
                ", reltime=" + getReltime() +
                '}';
    }
}
