package com.amazon.avod.perf;

import com.google.common.collect.ImmutableList;

/**
 * Encapsulates a set of related metrics. {@link RegistrableProfilerMetric}
 * allows metrics to be registered with {@link Profiler} only as needed.
 */
public abstract class RegistrableProfilerMetric {

    /**
     * Guarded by this object's lock; set only after Profiler accepts the list, so a throwing
     * addMetrics or registerMetrics leaves it false and a later call retries.
     */
    private boolean mIsRegistered = false;

    /**
     * Registers the metrics returned by {@link #addMetrics(ImmutableList.Builder)} if required
     */
    public synchronized void registerMetricsIfNeeded() {
        if (mIsRegistered) {
            // Already registered, nothing more to do
            return;
        }

        // Retrieve this class's metrics, and register them with the profiler
        final ImmutableList.Builder<MarkerMetric> builder = ImmutableList.builder();
        // The returned builder is ignored; subclasses must add into the passed builder rather than
        // a new one.
        addMetrics(builder);
        Profiler.registerMetrics(builder.build());
        mIsRegistered = true;
    }

    /**
     * Appends the metrics to the builder that will be registered with {@link Profiler}.
     *
     * @param metricListBuilder
     *            The {@link ImmutableList.Builder} containing the list of metrics to be registered
     * @return The modified builder with all the metrics that need to be registered with
     *         {@link Profiler}
     */
    public abstract ImmutableList.Builder<MarkerMetric> addMetrics(ImmutableList.Builder<MarkerMetric> metricListBuilder);

}
