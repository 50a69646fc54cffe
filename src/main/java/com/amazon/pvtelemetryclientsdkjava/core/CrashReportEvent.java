/*
 * Crash report event whose JSON body carries componentType, componentSubType, message and
 * stackTrace; the first three are always null, and stackTrace starts as the shared immutable empty
 * list. Schema, timestamp and reltime are fixed, and seq is the only value with a setter.
 */
package com.amazon.pvtelemetryclientsdkjava.core;

import com.amazon.identity.auth.device.MapFactory;
import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.amazon.pvtelemetryclientsdkjava.util.MutableCollectionDeserializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a crash report event.
 */
public class CrashReportEvent implements PVEvent {
    /** List of additional details (stack frames) to include in the stack trace */
    @JsonDeserialize(using = MutableCollectionDeserializer.class)
    @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
    public final List<String> stackTrace = Collections.EMPTY_LIST;
    
    /**
     * Written to the envelope through getSeq; the sequence key does not follow it.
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
        Map<String, Object> json = MapFactory.createMap("_schema", getSchema(), "_type", "CrashReport");
        json.put("timestamp", getTimestamp());
        json.put("reltime", getReltime());
        json.put("seq", getSeq());
        // sequence is put as 0 on every call, so with seq 4 the envelope has seq 4 and sequence 0.
        json.put("sequence", 0); // Default sequence
        
        Map<String, Object> body = new HashMap<>();
        // componentType, componentSubType and message are null locals, so these three keys are
        // always present with null values.
        final String componentType = null;
        body.put("componentType", componentType);
        final String componentSubType = null;
        body.put("componentSubType", componentSubType);
        // The list object is put into the body as is; while it is the initial empty list it is
        // written as an empty JSON array.
        body.put("stackTrace", stackTrace);
        final String message = null;
        body.put("message", message);
        json.put("body", body);
        
        // Logs each call to standard output.
        System.out.println("[Reporting flow] CrashReportEvent JSON: schema=" + json.get("_schema") + ", type=" + json.get("_type"));
        return json;
    }
    
    @Override
    public final String toString() {
        // stackTraceSize reports stackTrace.size(), which is 0 while the field holds its initial
        // empty list; seq is not printed.
        return "CrashReportEvent{" +
                "schema='" + getSchema() + '\'' +
                ", componentType=" + null +
                ", componentSubType='" + null + '\'' +
                ", timestamp=" + getTimestamp() +
                ", reltime=" + getReltime() +
                ", message='" + null + '\'' +
                ", stackTraceSize=" + stackTrace.size() +
                '}';
    }
}
