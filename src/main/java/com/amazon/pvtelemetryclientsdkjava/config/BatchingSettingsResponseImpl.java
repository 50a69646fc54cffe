/*
 * Immutable pair of batching settings, depth and period, set either from fixed defaults or by
 * Jackson through the annotated constructor. equals, hashCode and toString all use both fields.
 * equals accepts only this exact class.
 */
package com.amazon.pvtelemetryclientsdkjava.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class BatchingSettingsResponseImpl implements BatchingSettingsResponse {

    public final Integer depth;
    public final Long period;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null)
            || (getClass() != obj.getClass())) {
            return false;
        }
        BatchingSettingsResponseImpl thatObj = (BatchingSettingsResponseImpl) obj;
        return (Objects.equals(this.depth, thatObj.depth))
            && (Objects.equals(this.period, thatObj.period));
    }

    /**
     * Defaults are depth 250 and period 60000, the same values
     * DefaultTelemetryEmitterSettings.batching passes in.
     */
    public BatchingSettingsResponseImpl() {
        this.depth = 250;
        this.period = 60000L;
    }

    /**
     * Unboxes period, so if the JSON constructor stored a null period this throws
     * NullPointerException.
     */
    public final long getPeriod() {
        return period;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(
            this.depth,
            this.period);
    }

    @Override
    public final String toString() {
        return "BatchingSettingsResponseImpl{"
            + "depth=" + depth
            + ", " + "period=" + period
            + "}";
        }

    @JsonCreator
    public BatchingSettingsResponseImpl(
        @JsonProperty("depth") Integer depth,
        @JsonProperty("period") Long period
        ) {
        super();
        this.depth = depth;
        this.period = period;
    }

}
