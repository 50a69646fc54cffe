/*
 * Value holder for a validated response's batching and retry settings, compared, hashed and
 * printed by value. The validator builds it with null for any missing section, or returns it with
 * both fields null as its default.
 */
package com.amazon.pvtelemetryclientsdkjava.network;

import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponse;
import com.amazon.pvtelemetryclientsdkjava.config.BatchingSettingsResponseImpl;
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponse;
import com.amazon.pvtelemetryclientsdkjava.config.RetrySettingsResponseImpl;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

public class TelemetryResponseImpl implements TelemetryResponse {
    /**
     * When Jackson binds this type directly, the interface-typed fields are built as their
     * concrete classes.
     */
    @JsonDeserialize(as = BatchingSettingsResponseImpl.class)
    public BatchingSettingsResponse batching;
    
    @JsonDeserialize(as = RetrySettingsResponseImpl.class)
    public RetrySettingsResponse retry;

    /**
     * Default response with both settings null; the validator returns it for null, empty,
     * unsupported or unparsable input.
     */
    public TelemetryResponseImpl() {
    }

    public TelemetryResponseImpl(BatchingSettingsResponseImpl batching, RetrySettingsResponseImpl retry) {
        this.batching = batching;
        this.retry = retry;
    }

    @Override
    public final BatchingSettingsResponse getBatching() {
        return batching;
    }

    @Override
    public final RetrySettingsResponse getRetry() {
        return retry;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        TelemetryResponseImpl that = (TelemetryResponseImpl) o;
        // Objects.equals treats two nulls as equal, so two default responses compare equal.
        return java.util.Objects.equals(batching, that.batching) &&
                java.util.Objects.equals(retry, that.retry);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0; for example, a batching hash of 2 with null retry gives 2*31 +
        // 0 = 62.
        int result = (batching != null ? batching.hashCode() : 0) * 31;
        return result + (retry != null ? retry.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TelemetryResponseImpl{" +
                "batching=" + batching +
                ", retry=" + retry +
                '}';
    }
}
