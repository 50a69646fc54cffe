package com.amazon.identity.auth.device;

import java.util.ArrayList;

/**
 * Collects the fields of one metric event; build turns them into the metric of the backend in use.
 */
public abstract class MetricEvent2 {
    public String eventName;
    public String subEventName;
    public String reasonCode;
    public String url;
    public String configKey;
    public String configValue;
    public Long count;
    public Double durationMs;
    public Boolean success;
    public String thrownClassName;
    public final ArrayList<String> tags = new ArrayList<>();
    /**
     * Names the metric program; the backend uses its default when this is null.
     */
    public TokenInfo metricContext;

    public abstract BaseMetric build();
}
