/*
 * Holds the fields of one built metric event, all set once in the constructor, which also captures
 * the emitting package from MetricsHelper; a subclass decides how record() stores or sends the
 * event, and toString() renders every field as name=value pairs for logging.
 */
package com.amazon.identity.auth.device;

/**
 * A built metric event, ready to record: its name and sub-name, outcome, optional details, and the
 * client (application package) that emits it.
 */
public abstract class BaseMetric {
    public final String eventName;
    public final String subEventName;
    public final String reasonCode;
    public final String url;
    public final String configKey;
    public final String configValue;
    /**
     * Count, duration and success are boxed, so each may be null; toString prints such a field as
     * the text null.
     */
    public final Long count;
    public final Double durationMs;
    public final Boolean success;
    public final String thrownClassName;
    public final String counters;
    /**
     * The package of the application the metrics helper was set up with, or null before that.
     */
    public final String clientIdentifier;

    public BaseMetric(final String eventName, final String subEventName, final String reasonCode, final String url, final String configKey, final String configValue, final Long count, final Double durationMs, final Boolean success, final String thrownClassName, final String counters) {
        this.eventName = eventName;
        this.subEventName = subEventName;
        this.reasonCode = reasonCode;
        this.url = url;
        this.configKey = configKey;
        this.configValue = configValue;
        this.count = count;
        this.durationMs = durationMs;
        this.success = success;
        this.thrownClassName = thrownClassName;
        this.counters = counters;
        // Read once at construction: an event built before MetricsHelper has an app context keeps
        // a null client identifier even after that setup.
        this.clientIdentifier = MetricsHelper.appContext != null ? MetricsHelper.appContext.getPackageName() : null;
    }

    /**
     * Each backend's subclass decides where the event is written; the fields above are its whole
     * content.
     */
    public abstract void record();

    @Override
    public String toString() {
        return "eventName=" + this.eventName + ", subEventName=" + this.subEventName + ", reasonCode=" + this.reasonCode
                + ", url=" + this.url + ", configKey=" + this.configKey + ", configValue=" + this.configValue
                + ", count=" + this.count + ", durationMs=" + this.durationMs + ", success=" + this.success
                + ", thrownClassName=" + this.thrownClassName + ", counters=" + this.counters
                + ", clientIdentifier=" + this.clientIdentifier;
    }
}
