package com.amazon.avod.perf;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * The basic CounterMetric implementation that is driven by marker/extra pairs.
 */
public abstract class CounterMetricStateMachine implements MarkerMetric, CounterMetric {

    private static final String METRIC_TYPE = "Counter";
    private static final long DEFAULT_INCREMENT = 1;

    private final String mMetricName;
    private final Conditional mConditional;
    private final long mIncrementValue;
    private long mCount = 0;

    /**
     * The simplest possible Counter metric implementation:
     * Each time the conditional is {@code FINISHED}, the count will increase.
     * @param name      Counter name
     * @param cond      The condition to watch
     */
    public CounterMetricStateMachine(final String name, final Conditional cond) {
        this(name, cond, DEFAULT_INCREMENT);
    }

    /**
     * A basic CounterMetric implementation:
     * Each time the conditional is {@code FINISHED}, the count will increase.
     * @param name      Counter name
     * @param cond      The condition to watch
     * @param incrementValue    The counter value to increment
     */
    public CounterMetricStateMachine(final String name, final Conditional cond, final long incrementValue) {
        Preconditions.checkNotNull(name, "name");
        // Commas and spaces are banned in metric names, e.g. "a b" is rejected while "a_b" is
        // allowed.
        Preconditions.checkState(!name.contains(",") && !name.contains(" "), "metric names can not contain commas or spaces");
        mMetricName = name;
        Preconditions.checkNotNull(cond, "conditional");
        mConditional = cond;
        // The increment is not range-checked, so zero or negative values are accepted.
        mIncrementValue = incrementValue;
    }

    // Metric
    @Override
    public String getName() {
        return mMetricName;
    }

    @Override
    public ImmutableList<String> getTypeList() {
        return ImmutableList.of(METRIC_TYPE);
    }

    @Override
    public MetricPriority getPriority() {
        return MetricPriority.NORMAL;
    }

    // MarkerMetric
    @Override
    public boolean onMarker() {
        // The conditional advances on every marker, whether or not the counter changes.
        Conditional.Result result = mConditional.evaluate();
        boolean didIncrement = false;
        switch (result) {
            case FINISHED:
                // With the default increment of 1, three FINISHED results give a count of 3.
                mCount += mIncrementValue;
                didIncrement = true;
                break;
            case START:
                break;
            case FAILED:
                break;
            default:
                break;
        }
        return didIncrement;
    }

    @Override
    public void reset() {
        mCount = 0;
        // The conditional is reset as well, so a partly matched sequence starts over.
        mConditional.reset();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "Metric[name=%s, type=%s, count=%d]", mMetricName, METRIC_TYPE, mCount);
    }

    @Override
    public long getIncrementValue() {
        return mIncrementValue;
    }
}
