package com.amazon.avod.perf.internal;

import android.content.Context;

import com.amazon.avod.perf.CounterMetric;
import com.amazon.avod.perf.CustomMetricEvent;
import com.amazon.avod.perf.Extra;
import com.amazon.avod.perf.Marker;
import com.amazon.avod.perf.TimerMetric;

import javax.annotation.Nonnull;

/**
 * Interface implemented by reporters to handle the metric and trace data.
 */
public interface ProfilerListener {
    /**
     * Method invoked when profiler collection is started.
     */
    void onProfilerStart();

    /**
     * Method invoked when profiler collection has completed.
     * @param context application context to perform required IO operations
     */
    void onProfilerStop(@Nonnull Context context);

    /**
     * Method invoked when a timer metric event has been caught and subsequently dispatched to registered
     * listeners.
     * @param timerMetric data object representing the timer metric data that was recorded.
     */
    void onTimerMetric(@Nonnull TimerMetric timerMetric);

    /**
     * Method invoked when a counter metric event has been caught and subsequently dispatched to registered
     * listeners.
     * @param counterMetric data object representing the counter metric data that was recorded.
     */
    void onCounterMetric(@Nonnull CounterMetric counterMetric);

    /**
     * Method invoked when a custom metric event has been caught and subsequently dispatched to registered
     * listeners.
     * @param customMetricEvent data object representing the custom metric data that was recorded.
     */
    void onCustomMetricEvent(@Nonnull CustomMetricEvent customMetricEvent);

    /**
     * Method invoked when a marker event has been caught and subsequently dispatched to registered
     * listeners.
     * @param marker The type of marker.
     * @param extra The data associated with the marker.
     */
    void onMarker(@Nonnull Marker marker, @Nonnull Extra extra);

    /**
     * Method invoked when a trace (the beginning of a scoped timer) has been entered.
     * @param data data object representing the trace of execution in the calling thread of operation.
     */
    void onTraceBegin(final Trace data);

    /**
     * Method invoked when a trace (the end of a scoped timer) has been exited.
     * @param data data object representing the trace of execution in the calling thread of operation.
     */
    void onTraceEnd(final Trace data);
}
