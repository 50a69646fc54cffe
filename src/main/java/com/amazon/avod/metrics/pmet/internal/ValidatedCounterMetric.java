/*
 * Carries a counter metric's name, value strings and increment through SimpleCounterMetric and
 * adds the source and priority it reports. Every constructor funnels into the six-argument one,
 * filling in defaults: increment 1, NORMAL priority and, when no event data is given, the
 * profiler's legacy event data.
 */
package com.amazon.avod.metrics.pmet.internal;

import com.amazon.avod.metrics.pmet.MetricSource;
import com.amazon.avod.perf.MetricPriority;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * A counter metric with a validated name and values, tracked by its {@link MetricSource} and {@link MetricPriority}.
 *
 * Use {@link com.amazon.avod.metrics.pmet.ValidatedCounterMetricBuilder} to create and report a {@link ValidatedCounterMetric}.
 */
public class ValidatedCounterMetric extends SimpleCounterMetric {
    private final MetricSource mSource;
    private final MetricPriority mPriority;

    /**
     * A counter that names no Minerva group of its own; it goes with the other legacy metrics.
     */
    public ValidatedCounterMetric(final String name, final ImmutableList<String> values, final MetricSource source) {
        this(name, values, source, Profiler.LEGACY_EVENT_DATA);
    }

    public ValidatedCounterMetric(final String name, final ImmutableList<String> values, final MetricSource source, final MinervaEventData minervaEventData) {
        this(name, values, 1, source, MetricPriority.NORMAL, minervaEventData);
    }

    public ValidatedCounterMetric(final String name, final ImmutableList<String> values, final MetricSource source, final MetricPriority priority, final MinervaEventData minervaEventData) {
        this(name, values, 1, source, priority, minervaEventData);
    }

    /**
     * Keeps the name, values, source, priority and event data of metric but replaces its
     * increment; the builder uses this to apply a custom increment to a freshly formatted metric.
     */
    public ValidatedCounterMetric(final ValidatedCounterMetric metric, final long incrementValue) {
        this(metric.getName(), metric.getTypeList(), incrementValue, metric.getSource(), metric.getPriority(), metric.getMinervaEventData());
    }

    public ValidatedCounterMetric(final String name, final ImmutableList<String> values, final long incrementValue, final MetricSource source, final MetricPriority priority, final MinervaEventData minervaEventData) {
        // Name and values are null-checked inline because the superclass call must come first;
        // source and priority are checked only after it, each throwing NullPointerException when
        // null.
        super(Preconditions.checkNotNull(name, "name"), Preconditions.checkNotNull(values, "values"), incrementValue, minervaEventData);

        Preconditions.checkNotNull(source, "source");
        mSource = source;

        Preconditions.checkNotNull(priority, "priority");
        mPriority = priority;
    }

    /**
     * Returns the priority fixed at construction in place of the superclass value.
     */
    @Override
    public MetricPriority getPriority() {
        return mPriority;
    }

    public MetricSource getSource() {
        return mSource;
    }
}
