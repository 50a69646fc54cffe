/*
 * Holds one Aloysius-schema telemetry event and renders it as a flat map. Type, timing, ids and
 * body are fixed at construction, while two counters stay mutable: sequence comes from the
 * constructor, and seq is set separately through setSeq. Both counters are written to the map.
 * PVBatch.toJSON calls this class's toJSON for each such event in a batch.
 */
package com.amazon.pvtelemetryclientsdkjava.types.aloysius;

import com.amazon.pvtelemetryclientsdkjava.types.PVEvent;
import com.amazon.pvtelemetryclientsdkjava.util.MutableCollectionDeserializer;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.HashMap;

public class AloysiusEvent implements PVEvent {
    public final long reltime;
    public final long timestamp;
    public final String watchSessionId;
    public final String playerInstanceId;
    public final AloysiusEventType type;
    /**
     * Jackson reads body with MutableCollectionDeserializer. JsonTypeInfo NONE means no type id is
     * written or expected for this Object-typed field.
     */
    @JsonDeserialize(
            using = MutableCollectionDeserializer.class
    )
    @JsonTypeInfo(
            use = JsonTypeInfo.Id.NONE
    )
    public final Object body;
    public int sequence;
    /**
     * Neither constructor sets this field, so it stays 0 until setSeq is called.
     */
    public int seq;

    public AloysiusEvent(AloysiusEventType type, long timestamp, long reltime, int sequence, String watchSessionId, String playerInstanceId, Object body) {
        this.type = type;
        this.timestamp = timestamp;
        this.reltime = reltime;
        this.sequence = sequence;
        this.watchSessionId = watchSessionId;
        this.playerInstanceId = playerInstanceId;
        this.body = body;
    }

    /**
     * All references are null and all numbers 0, so toJSON gives _type "Unknown", omits both id
     * keys and writes an empty body.
     */
    public AloysiusEvent() {
        this.type = null;
        this.timestamp = 0L;
        this.reltime = 0L;
        this.sequence = 0;
        this.watchSessionId = null;
        this.playerInstanceId = null;
        this.body = null;
    }

    @Override
    public final long getReltime() {
        return this.reltime;
    }

    @Override
    public final String getSchema() {
        // Returns the same schema name whatever the event type.
        return "Aloysius";
    }

    @Override
    public int getSeq() {
        return this.seq;
    }

    @Override
    public void setSeq(int val) {
        this.seq = val;
    }

    public int getSequence() {
        return this.sequence;
    }

    public void setSequence(int val) {
        this.sequence = val;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @JsonProperty
    public final Object toJSON() {
        HashMap<String, Object> json = new HashMap<>();

        json.put("_schema", "Aloysius");

        // An enum's toString returns the constant name, e.g. Stall gives "Stall". A null type
        // becomes the literal "Unknown".
        String typeValue = (this.type != null) ? this.type.toString() : "Unknown";
        json.put("_type", typeValue);

        json.put("timestamp", this.timestamp);

        json.put("reltime", this.reltime);

        json.put("seq", this.seq);

        json.put("sequence", this.sequence);

        // A null id is left out of the map rather than written with a null value.
        if (this.watchSessionId != null) {
            json.put("watchSessionId", this.watchSessionId);
        }

        if (this.playerInstanceId != null) {
            json.put("playerInstanceId", this.playerInstanceId);
        }

        if (this.body != null) {
            json.put("body", this.body);
        } else {
            // A null body is replaced with a new empty map, so the "body" key is always present.
            HashMap<String, Object> defaultBody = new HashMap<>();
            json.put("body", defaultBody);
        }
        System.out.println("[Reporting flow] AloysiusEvent JSON: " +
                "schema=" + json.get("_schema") +
                ", type=" + json.get("_type") +
                ", timestamp=" + json.get("timestamp") +
                ", reltime=" + json.get("reltime") +
                ", seq=" + json.get("seq") +
                ", sequence=" + json.get("sequence") +
                ", body=" + json.get("body"));
        System.out.println("[Reporting flow] AloysiusEvent JSON map: " + json);
        return json;
    }
}
