package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * The kind of playback session a presentation runs on, counted once a presentation is prepared.
 */
public enum PresentationMetrics implements MetricParameter {
    /**
     * A session whose workflow is a graph (DAG) of tasks.
     */
    DAG;

    @Override
    public String toReportableString() {
        // Reports the constant name, so renaming DAG changes the reported metric.
        return name();
    }
}
