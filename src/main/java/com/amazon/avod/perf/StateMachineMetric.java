/*
 * Times the interval between two points of a marker sequence. On each onMarker call, the metric
 * asks its Conditional to evaluate, records the elapsed-realtime clock on START, and on FINISHED
 * stores the difference as the duration and returns true. A FAILED result clears the start time.
 * reset returns both times to UNINITIALIZED_TIME and also resets the Conditional.
 */
package com.amazon.avod.perf;

import android.os.SystemClock;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

public abstract class StateMachineMetric implements MarkerMetric, TimerMetric {
    private static final String METRIC_TYPE = "Metric";

    /**
     * -1 marks a time not yet recorded, and getDurationMillis returns it until a FINISHED
     * evaluation.
     */
    public static final long UNINITIALIZED_TIME = -1;
    private final String mMetricName;
    private final Conditional mConditional;
    private long mStartTimeMillis = UNINITIALIZED_TIME;
    private long mDurationMillis = UNINITIALIZED_TIME;
    
    /**
     * Allows metrics to determine their duration
     * @param metricName The name to associate with the metric
     * @param conditional The conditional state machine to use
     */
    public StateMachineMetric(final String metricName, final Conditional conditional) {
        Preconditions.checkNotNull(metricName, "name");
        // Commas and spaces are refused at construction: "Subtitle-DownloadTime" passes, but
        // "Download Time" throws IllegalStateException.
        Preconditions.checkState(!metricName.contains(",") && !metricName.contains(" "),
                "metric names can not contain commas or spaces");
        mMetricName = metricName;
        Preconditions.checkNotNull(conditional, "conditional");
        mConditional = conditional;
    }

    @Override
    public final long getDurationMillis() {
        return mDurationMillis;
    }
    
    @Override
    public final String getName() {
        return mMetricName;
    }
    
    @Override
    public final long getStartTimeMillis() {
        return mStartTimeMillis;
    }
    
    @Override
    public ImmutableList<String> getTypeList() {
        return ImmutableList.of(METRIC_TYPE);
    }

    @Override
    public boolean onMarker() {
        switch (mConditional.evaluate()) {
            case START:
                mStartTimeMillis = SystemClock.elapsedRealtime();
                break;
            case FINISHED:
                // elapsedRealtime is monotonic, so wall-clock changes do not skew the result. For
                // example, a start of 1000 and a finish of 1450 give 450.
                mDurationMillis = SystemClock.elapsedRealtime() - mStartTimeMillis;
                return true;
            case FAILED:
                // Only the start is cleared here, so a duration from an earlier FINISHED stays
                // until reset.
                mStartTimeMillis = UNINITIALIZED_TIME;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void reset() {
        mStartTimeMillis = UNINITIALIZED_TIME;
        mDurationMillis = UNINITIALIZED_TIME;
        mConditional.reset();
    }
    
    @Override
    public String toString() {
        return String.format(Locale.US, "Metric[name=%s, type=%s, duration=%s]", mMetricName, METRIC_TYPE, mDurationMillis);
    }
}
