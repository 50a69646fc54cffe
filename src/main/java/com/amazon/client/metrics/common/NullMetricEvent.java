package com.amazon.client.metrics.common;

/**
 * Simple MetricEvent class implementation that does nothing. This class should be used when we want
 * to discard all metrics.
 */
public class NullMetricEvent implements MetricEvent {
    /**
     * Nothing in this class ever assigns this field, so it stays null.
     */
    private MetricEvent mDelegateMetricEvent;

    /**
     * Every add method drops its arguments, so any name or value, null included, is accepted and
     * lost.
     */
    @Override
    public void addTimer(String name, double value) {
        // Intentionaly left empty
    }

    @Override
    public void addCounter(String name, double value) {
        // Intentionaly left empty
    }    
    
    @Override
    public void incrementCounter(String name, double value) {
        // Intentionaly left empty
    }
    
    @Override
    public void addString(String name, String value) {
        // Intentionaly left empty
    }

    /**
     * This is package-private and returns null unless the field is set within this package.
     */
    MetricEvent getDelegateMetricEvent() {
        return mDelegateMetricEvent;
    }

}
