/*
 * Holds per-event settings: enabled, throttle period and force dispatch. Jackson builds it from
 * JSON through the annotated constructor, which fills in defaults for missing flags. The no-arg
 * constructor and the field initializers give the same defaults, so an empty JSON object and new
 * EventConfigResponseImpl() are equal. equals and hashCode cover all three fields.
 */
package com.amazon.pvtelemetryclientsdkjava.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

@JsonDeserialize(as = EventConfigResponseImpl.class)
public class EventConfigResponseImpl implements EventConfigResponse {

    /**
     * Whether a specified event is enabled.
     *
     */
    private Boolean enabled = true;

    /**
     * The period at which to throttle a specified event. Null if not throttled.
     *
     */
    private Long period = null;

    /**
     * Whether to bypass request batching and dispatch the event immediately.
     *
     */
    private Boolean forceDispatch = false;

    public EventConfigResponseImpl() {
    }

    /**
     * Two configs are equal only if both are this exact class and all three fields match, nulls
     * included.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null)
            || (getClass() != obj.getClass())) {
            return false;
        }
        EventConfigResponseImpl thatObj = (EventConfigResponseImpl) obj;
        return (Objects.equals(this.enabled, thatObj.enabled))
            && (Objects.equals(this.period, thatObj.period))
            && (Objects.equals(this.forceDispatch, thatObj.forceDispatch));
    }

    @Override
    public Boolean getEnabled() {
        return enabled;
    }

    @Override
    public Boolean getForceDispatch() {
        return forceDispatch;
    }

    @Override
    public Long getPeriod() {
        return period;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
            this.enabled,
            this.period,
            this.forceDispatch);
    }

    @Override
    public String toString() {
        return "EventConfigResponseImpl{"
            + "enabled=" + enabled
            + ", " + "period=" + period
            + ", " + "forceDispatch=" + forceDispatch
            + "}";
        }

    /**
     * Only the two Boolean flags get defaults; period stays null when absent, which means not
     * throttled. For example {"period":500} yields enabled=true, period=500, forceDispatch=false,
     * and {"enabled":false} yields enabled=false, period=null, forceDispatch=false.
     */
    @JsonCreator
    public EventConfigResponseImpl(
        @JsonProperty("enabled") Boolean enabled,
        @JsonProperty("period") Long period,
        @JsonProperty("forceDispatch") Boolean forceDispatch
    ) {
        super();
        this.enabled = (enabled != null) ? enabled : true;
        this.period = period;
        this.forceDispatch = (forceDispatch != null) ? forceDispatch : false;
    }

}
