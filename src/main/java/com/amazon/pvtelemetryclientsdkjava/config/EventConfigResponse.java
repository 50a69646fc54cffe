package com.amazon.pvtelemetryclientsdkjava.config;

/**
 * Per-event configuration.
 */
public interface EventConfigResponse {

    /**
     * Whether a specified event is enabled.
     *
     */
    Boolean getEnabled();

    /**
     * The period at which to throttle a specified event. Null if not throttled.
     *
     */
    Long getPeriod();

    /**
     * Whether to bypass request batching and dispatch the event immediately.
     *
     */
    Boolean getForceDispatch();
}
