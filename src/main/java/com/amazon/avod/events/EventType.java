package com.amazon.avod.events;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * The type of a stored event; events are stored, looked up and handled by its name.
 */
public interface EventType extends MetricParameter {
    /**
     * Stored rows are matched to their type by this name, and the first match wins.
     */
    String getName();

    /** Metrics name an event type by its stored name. */
    @Override
    default String toReportableString() {
        return getName();
    }
}
