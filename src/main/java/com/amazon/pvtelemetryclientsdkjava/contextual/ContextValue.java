/*
 * Immutable context payload with its absolute timestamp and relative time, as stored in
 * ContextState. Change detection and equality both look only at the payload, never at the two
 * times.
 */
package com.amazon.pvtelemetryclientsdkjava.contextual;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Objects;

/**
 * Context value with timestamp
 */
public final class ContextValue {
    @JsonProperty("value")
    public final Object value;

    @JsonProperty("timestamp")
    public final long timestamp;

    @JsonProperty("reltime")
    public final long reltime;

    @JsonCreator
    public ContextValue(@JsonProperty("timestamp") long timestamp,
                       @JsonProperty("reltime") long reltime,
                       @JsonProperty("value") Object value) {
        this.value = value;
        this.timestamp = timestamp;
        this.reltime = reltime;
    }

    /**
     * Compares the JSON text of both payloads, using a fresh ObjectMapper on each call. Integer 1
     * and Long 1 count as the same, as do int[]{1,2} and a List of 1 and 2. Maps with the same
     * entries in a different iteration order count as different. If either payload cannot be
     * serialized, it falls back to Objects.deepEquals.
     */
    public final boolean isDifferentFrom(ContextValue other) {
        // Use JSON comparison for deep compatibility first
        try {
            ObjectMapper mapper = new ObjectMapper();
            String json1 = mapper.writeValueAsString(this.value);
            String json2 = mapper.writeValueAsString(other.value);
            return !json1.equals(json2);
        } catch (JsonProcessingException e) {
            // Fallback to deepEquals if JSON comparison fails
            System.out.println("[ContextValue] JSON comparison failed, using deepEquals: " + e.getMessage());
            return !Objects.deepEquals(this.value, other.value);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContextValue that = (ContextValue) o;
        // Use deepEquals to handle array values properly
        return Objects.deepEquals(this.value, that.value);
    }

    /**
     * Built from value alone, leaving out the two times just as equals does.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(value);
    }

    @Override
    public final String toString() {
        return "ContextValue{timestamp=" + timestamp + ", reltime=" + reltime + "}";
    }
}
