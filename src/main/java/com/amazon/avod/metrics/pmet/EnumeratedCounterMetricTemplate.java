package com.amazon.avod.metrics.pmet;

import com.amazon.avod.metrics.pmet.internal.ValidatedCounterMetric;
import com.google.common.collect.ImmutableList;

/**
 * An interface for templates of counter metrics.
 */
public interface EnumeratedCounterMetricTemplate {

    /**
     * Provide a single prebuilt list for metrics that only measure counters.
     */
    ImmutableList<String> COUNTER_ONLY = ImmutableList.of("Counter");

    /**
     * Format this template with the provided parameters and create a new metric for reporting.
     *
     * @param nameMetricParameters The metric parameters to use when populating the name template of
     * this metric.
     * @param listSeparatedMetricValueParameters The metric parameters to place in value lists of this metric, with each
     * call to format occupying a different value list.
     * @param value The value to which the counter is incremented for this datapoint.
     */
    default ValidatedCounterMetric format(final ImmutableList<MetricParameter> nameMetricParameters,
            final ImmutableList<ImmutableList<MetricParameter>> listSeparatedMetricValueParameters,
            final long value) {
        // Delegates to the two-argument form without using value; implementations that want the
        // increment value must override this method.
        return format(nameMetricParameters, listSeparatedMetricValueParameters);
    }

    /**
     * Format this template with the provided parameters and create a new metric for reporting.
     *
     * @param nameMetricParameters The metric parameters to use when populating the name template of
     * this metric.
     * @param listSeparatedMetricValueParameters The metric parameters to place in value lists of this metric, with each
     * call to format occupying a different value list.
     */
    ValidatedCounterMetric format(
            final ImmutableList<MetricParameter> nameMetricParameters,
            final ImmutableList<ImmutableList<MetricParameter>> listSeparatedMetricValueParameters);
}
