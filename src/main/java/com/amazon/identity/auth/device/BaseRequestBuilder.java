package com.amazon.identity.auth.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the fields of one metric event; build() makes the event of the metrics backend in use
 * (MetricsHelper.createMetricEvent picks the builder).
 */
public abstract class BaseRequestBuilder {
    public String eventName;
    public String subeventName;
    public String reasonCode;
    public String url;
    public String configKey;
    public String configValue;
    public Long count;
    public Double durationInMs;
    public Boolean success;
    public String thrownClassName;
    /**
     * Starts empty and is only ever added to. The list itself is never replaced.
     */
    public final List<String> tags = new ArrayList<String>();
    /** Null means the primary store. */
    public TokenInfo metricContext;

    public abstract BaseMetric build();
}
