/*
 * Receives profiler callbacks and, for timer, counter, custom-metric and marker events, builds a
 * string or reads event fields; the start, stop and trace callbacks have empty bodies.
 */
package com.amazon.avod.perf.internal;

import android.content.Context;

import com.amazon.avod.perf.CounterMetric;
import com.amazon.avod.perf.CustomMetricEvent;
import com.amazon.avod.perf.Extra;
import com.amazon.avod.perf.Marker;
import com.amazon.avod.perf.TimerMetric;

import dagger.internal.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * A profiler listener that formats metric and marker events for logcat output.
 */
public final class LogcatReporter implements ProfilerListener {

    @Override
    public void onProfilerStart() {
    }

    @Override
    public void onProfilerStop(final Context context) {
    }

    @Override
    public void onTimerMetric(final TimerMetric metrics) {
        metrics.toString();
    }

    @Override
    public void onCounterMetric(@Nonnull final CounterMetric metric) {
        metric.toString();
    }

    @Override
    public void onCustomMetricEvent(@Nonnull final CustomMetricEvent metricEvent) {
        // Throws NullPointerException carrying the name "metricEvent" if the event is null, before
        // any of its fields are read.
        Preconditions.checkNotNull(metricEvent, "metricEvent");
        metricEvent.getMetricGroupId();
        metricEvent.getSchemaId();
    }

    @Override
    public void onMarker(@Nonnull final Marker marker, @Nonnull final Extra extra) {
        // Locale.US keeps the format independent of the device locale; marker and extra are
        // rendered through their toString, separated by one space.
        String.format(Locale.US, "%s %s", marker, extra);
    }

    @Override
    public void onTraceBegin(final Trace trace) {
        // NO OP for now
    }

    @Override
    public void onTraceEnd(final Trace trace) {
        // NO OP for now
    }

}
