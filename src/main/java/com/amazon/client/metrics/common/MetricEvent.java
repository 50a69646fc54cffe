package com.amazon.client.metrics.common;

/**
 * A metric event to which timers, counters and string attributes can be added.
 */
public interface MetricEvent {
    
    /**
     * Adds a timer to the MetricEvent with the given counter name and value.
     * 
     * @param name The counter name
     * @param value The counter value
     */
    public void addTimer(String name, double value);

    /**
     * Adds a counter to the MetricEvent with the given counter name and value.
     * 
     * @param name The counter name
     * @param value The counter value
     */
    public void addCounter(String name, double value);

    /**
     * Increments a counter to the MetricEvent with the given counter name by the given value.
     * 
     * @param name The counter name.
     * @param value The counter value.
     */
    public void incrementCounter(String name, double value);

    /**
     * Adds a string attribute to the metric.
     * 
     * @param name The name of the attribute.
     * @param value The value of the attribute.
     */
    public void addString(String name, String value);
}
