/*
 * Implements every ProfilerListener callback with an empty body, so a subclass overrides only the
 * events it cares about and the rest stay no-ops.
 */
package com.amazon.avod.perf.internal;

import android.content.Context;

import com.amazon.avod.perf.CounterMetric;
import com.amazon.avod.perf.CustomMetricEvent;
import com.amazon.avod.perf.Extra;
import com.amazon.avod.perf.Marker;
import com.amazon.avod.perf.TimerMetric;

import javax.annotation.Nonnull;

/**
 * NOOP implementation of ProfilerListener.
 * Can be overridden to be notified of perf data events.
 */
public class VisibleProfilerListener implements ProfilerListener {
    @Override
    public void onProfilerStart() {
    }

    /**
     * Leaves the context unused; an override can use it for IO when collection stops.
     */
    @Override
    public void onProfilerStop(@Nonnull final Context context) {
    }

    @Override
    public void onTimerMetric(@Nonnull final TimerMetric metrics) {
    }

    @Override
    public void onCounterMetric(@Nonnull final CounterMetric metric) {
    }

    @Override
    public void onCustomMetricEvent(@Nonnull final CustomMetricEvent metricEvent) {
    }

    @Override
    public void onMarker(@Nonnull final Marker marker, @Nonnull final Extra extra) {
    }

    @Override
    public void onTraceBegin(final Trace data) {
    }

    /**
     * Begin and end reach an override as separate calls, so pairing them is left to the subclass.
     */
    @Override
    public void onTraceEnd(final Trace data) {
    }
}
